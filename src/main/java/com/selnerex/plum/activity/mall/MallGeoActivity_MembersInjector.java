/*
 * Supplies MallGeoActivity's mPresenter from a Provider, calling the provider once per injection.
 */
package com.selnerex.plum.activity.mall;

import com.selnerex.plum.mvp.presenter.MallGeoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallGeoActivity_MembersInjector
    implements MembersInjector<MallGeoActivity> {
  private final Provider<MallGeoPresenterImpl> mPresenterProvider;

  public MallGeoActivity_MembersInjector(Provider<MallGeoPresenterImpl> mPresenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MallGeoActivity> create(
      Provider<MallGeoPresenterImpl> mPresenterProvider) {  
      return new MallGeoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MallGeoActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form sets the field without the null check on the instance.
   */
  public static void injectMPresenter(MallGeoActivity instance, Provider<MallGeoPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
