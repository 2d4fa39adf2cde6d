/*
 * Sets a HomeFragment's mHomePresenter field for Dagger, drawing a new value from the provider on
 * each injection.
 */
package com.selnerex.plum.fragment;

import com.selnerex.plum.mvp.presenter.HomePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenterImpl> mHomePresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenterImpl> mHomePresenterProvider) {
    // The assert only runs with assertions enabled, so otherwise a null provider is first noticed
    // at injection time.
    assert mHomePresenterProvider != null;
    this.mHomePresenterProvider = mHomePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenterImpl> mHomePresenterProvider) {
    return new HomeFragment_MembersInjector(mHomePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHomePresenter = mHomePresenterProvider.get();
  }

  /**
   * Static variant for injecting just this field; unlike injectMembers it does not reject a null
   * instance.
   */
  public static void injectMHomePresenter(
      HomeFragment instance, Provider<HomePresenterImpl> mHomePresenterProvider) {
    instance.mHomePresenter = mHomePresenterProvider.get();
  }
}
