/*
 * Supplies MallSearchActivity's presenter from a Provider. injectMembers rejects a null activity
 * and then assigns provider.get() to mPresenter. The static injectMPresenter does the same
 * assignment without the null check, and create is a factory equal to the constructor.
 */
package com.selnerex.plum.activity.mall;

import com.selnerex.plum.mvp.presenter.MallSearchPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallSearchActivity_MembersInjector implements MembersInjector<MallSearchActivity> {
  private final Provider<MallSearchPresenterImpl> mPresenterProvider;

  public MallSearchActivity_MembersInjector(Provider<MallSearchPresenterImpl> mPresenterProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MallSearchActivity> create(
      Provider<MallSearchPresenterImpl> mPresenterProvider) {
    return new MallSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MallSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      MallSearchActivity instance, Provider<MallSearchPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
