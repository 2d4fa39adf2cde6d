/*
 * Sets PartnerEarnDetailActivity's presenter field from a Dagger Provider. injectMembers rejects a
 * null activity and takes a value from the provider on each call. The static injectMPresenter sets
 * the same field without that null check. create returns the same thing as calling the
 * constructor.
 */
package com.selnerex.plum.activity.partner;

import com.selnerex.plum.mvp.presenter.PartnerEarnDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerEarnDetailActivity_MembersInjector
    implements MembersInjector<PartnerEarnDetailActivity> {
  private final Provider<PartnerEarnDetailPresenterImpl> mPresenterProvider;

  public PartnerEarnDetailActivity_MembersInjector(
      Provider<PartnerEarnDetailPresenterImpl> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is accepted here
    // and fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PartnerEarnDetailActivity> create(
      Provider<PartnerEarnDetailPresenterImpl> mPresenterProvider) {
    return new PartnerEarnDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PartnerEarnDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      PartnerEarnDetailActivity instance,
      Provider<PartnerEarnDetailPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
