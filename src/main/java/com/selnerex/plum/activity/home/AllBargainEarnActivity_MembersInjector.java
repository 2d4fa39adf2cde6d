/*
 * Fills AllBargainEarnActivity's injected presenter field from a Provider. This happens either
 * through an instance built by create() and then injectMembers, or directly through the static
 * injectMPresenter. Each injection calls get() once; whether that returns a shared presenter
 * depends on the provider.
 */
package com.selnerex.plum.activity.home;

import com.selnerex.plum.mvp.presenter.AllBargainPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllBargainEarnActivity_MembersInjector implements MembersInjector<AllBargainEarnActivity> {
  private final Provider<AllBargainPresenterImpl> mPresenterProvider;

  public AllBargainEarnActivity_MembersInjector(Provider<AllBargainPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllBargainEarnActivity> create(Provider<AllBargainPresenterImpl> mPresenterProvider) {
    return new AllBargainEarnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllBargainEarnActivity instance) {
    // Fails fast on a null activity instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant with no null check on the instance.
   */
  public static void injectMPresenter(AllBargainEarnActivity instance, Provider<AllBargainPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
