/*
 * Injects MallNearByShowActivity's presenter from one Dagger provider, writing directly into the
 * package-visible mPresenter field. injectMembers asks the provider each time it runs. The static
 * injectMPresenter sets the same field from a provider given per call and does not check the
 * instance for null.
 */
package com.selnerex.plum.activity.mall;

import com.selnerex.plum.mvp.presenter.MallNearByShowPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallNearByShowActivity_MembersInjector implements MembersInjector<MallNearByShowActivity> {
  private final Provider<MallNearByShowPresenterImpl> mPresenterProvider;

  public MallNearByShowActivity_MembersInjector(
      Provider<MallNearByShowPresenterImpl> mPresenterProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider fails later,
    // at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MallNearByShowActivity> create(
      Provider<MallNearByShowPresenterImpl> mPresenterProvider) {
    return new MallNearByShowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MallNearByShowActivity instance) {
    // Throws before the provider is asked, so nothing is fetched for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      MallNearByShowActivity instance, Provider<MallNearByShowPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
