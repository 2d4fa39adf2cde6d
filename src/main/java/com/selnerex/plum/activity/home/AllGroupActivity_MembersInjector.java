/*
 * Fills AllGroupActivity's injected presenter field from a Provider. It does this either through
 * an instance built by create() and then injectMembers, or directly through the static
 * injectMPresenter. Each call to get() supplies the presenter object that is assigned.
 */
package com.selnerex.plum.activity.home;

import com.selnerex.plum.mvp.presenter.AllGroupPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllGroupActivity_MembersInjector implements MembersInjector<AllGroupActivity> {
  private final Provider<AllGroupPresenterImpl> mPresenterProvider;

  public AllGroupActivity_MembersInjector(Provider<AllGroupPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllGroupActivity> create(Provider<AllGroupPresenterImpl> mPresenterProvider) {
    return new AllGroupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllGroupActivity instance) {
    // Rejects a null activity before writing the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant with no null check on the instance.
   */
  public static void injectMPresenter(AllGroupActivity instance, Provider<AllGroupPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
