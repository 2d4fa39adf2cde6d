/*
 * Fills the fragment's mPresenter field from a Provider; each injection sets it to whatever the
 * provider's get() returns at that moment.
 */
package com.selnerex.plum.fragment.partner;

import com.selnerex.plum.mvp.presenter.PartnerEarnPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerEarnFragment_MembersInjector implements MembersInjector<PartnerEarnFragment> {
  private final Provider<PartnerEarnPresenterImpl> mPresenterProvider;

  public PartnerEarnFragment_MembersInjector(Provider<PartnerEarnPresenterImpl> mPresenterProvider) {
    // A null provider is rejected here only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PartnerEarnFragment> create(
      Provider<PartnerEarnPresenterImpl> mPresenterProvider) {
    return new PartnerEarnFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PartnerEarnFragment instance) {
    // injectMembers throws on a null fragment, but the static injectMPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      PartnerEarnFragment instance, Provider<PartnerEarnPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
