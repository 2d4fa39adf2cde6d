/*
 * Fills a MaterialCenterActivity's mPresenter field with the value its MaterialPresenterImpl
 * provider returns. injectMembers rejects a null activity; the static injectMPresenter makes the
 * same assignment without that check.
 */
package com.selnerex.plum.activity.geekcollege;

import com.selnerex.plum.mvp.presenter.MaterialPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialCenterActivity_MembersInjector
    implements MembersInjector<MaterialCenterActivity> {
  private final Provider<MaterialPresenterImpl> mPresenterProvider;

  public MaterialCenterActivity_MembersInjector(
      Provider<MaterialPresenterImpl> mPresenterProvider) {
    // The assert runs only when assertions are enabled, so a null provider can otherwise get
    // through until get is called.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaterialCenterActivity> create(
      Provider<MaterialPresenterImpl> mPresenterProvider) {
    return new MaterialCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaterialCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per injection; whether each activity gets a new or a shared presenter
    // depends on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      MaterialCenterActivity instance, Provider<MaterialPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
