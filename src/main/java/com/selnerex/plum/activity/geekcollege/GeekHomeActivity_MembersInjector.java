/*
 * Supplies GeekHomeActivity's presenter from a Provider: the injector is built with a non-null
 * provider, and injectMembers or the static injectMPresenter writes a provider value into
 * mPresenter.
 */
package com.selnerex.plum.activity.geekcollege;

import com.selnerex.plum.mvp.presenter.GeekHomePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeekHomeActivity_MembersInjector implements MembersInjector<GeekHomeActivity> {
  private final Provider<GeekHomePresenterImpl> mPresenterProvider;

  public GeekHomeActivity_MembersInjector(Provider<GeekHomePresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GeekHomeActivity> create(
      Provider<GeekHomePresenterImpl> mPresenterProvider) {
    return new GeekHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GeekHomeActivity instance) {
    // A null activity fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the presenter is shared depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      GeekHomeActivity instance, Provider<GeekHomePresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
