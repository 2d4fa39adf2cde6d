/*
 * Fills NewSortActivity's sortPresenter field from a Provider. injectMembers rejects a null
 * target, then takes a presenter from the provider on each call and writes it into the activity's
 * package-private field. The static injectSortPresenter does the same assignment without an
 * injector instance and without the null check.
 */
package com.selnerex.plum.activity.mine.shop.optimize;

import com.selnerex.plum.mvp.presenter.NewSortPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NewSortActivity_MembersInjector implements MembersInjector<NewSortActivity> {
  private final Provider<NewSortPresenterImpl> sortPresenterProvider;

  public NewSortActivity_MembersInjector(Provider<NewSortPresenterImpl> sortPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert sortPresenterProvider != null;
    this.sortPresenterProvider = sortPresenterProvider;
  }

  public static MembersInjector<NewSortActivity> create(
      Provider<NewSortPresenterImpl> sortPresenterProvider) {
    return new NewSortActivity_MembersInjector(sortPresenterProvider);
  }

  @Override
  public void injectMembers(NewSortActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sortPresenter = sortPresenterProvider.get();
  }

  public static void injectSortPresenter(
      NewSortActivity instance, Provider<NewSortPresenterImpl> sortPresenterProvider) {
    instance.sortPresenter = sortPresenterProvider.get();
  }
}
