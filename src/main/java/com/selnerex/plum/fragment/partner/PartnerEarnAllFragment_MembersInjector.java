/*
 * Supplies the presenter to a PartnerEarnAllFragment by assigning its mPresenter field from a
 * Provider. injectMembers rejects a null fragment, while the static injectMPresenter assigns the
 * field with no null check. Both call the provider's get on every injection.
 */
package com.selnerex.plum.fragment.partner;

import com.selnerex.plum.mvp.presenter.PartnerEarnPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerEarnAllFragment_MembersInjector implements MembersInjector<PartnerEarnAllFragment> {
  private final Provider<PartnerEarnPresenterImpl> mPresenterProvider;

  public PartnerEarnAllFragment_MembersInjector(Provider<PartnerEarnPresenterImpl> mPresenterProvider) {
    // A null provider is rejected only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PartnerEarnAllFragment> create(Provider<PartnerEarnPresenterImpl> mPresenterProvider) {
    return new PartnerEarnAllFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PartnerEarnAllFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(PartnerEarnAllFragment instance, Provider<PartnerEarnPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
