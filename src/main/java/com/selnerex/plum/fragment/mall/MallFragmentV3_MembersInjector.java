/*
 * Fills the mPresenter and mUserInfo fields of a MallFragmentV3 from two providers held since
 * construction. injectMembers fetches from both providers on each call and assigns the results
 * directly, which needs package-visible fields on the fragment. The two static methods let a
 * caller set one field from a provider of its own.
 */
package com.selnerex.plum.fragment.mall;

import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.presenter.MallPresenterImplV3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallFragmentV3_MembersInjector implements MembersInjector<MallFragmentV3> {
  private final Provider<MallPresenterImplV3> mPresenterProvider;

  private final Provider<UserInfo> mUserInfoProvider;

  public MallFragmentV3_MembersInjector(
      Provider<MallPresenterImplV3> mPresenterProvider, Provider<UserInfo> mUserInfoProvider) {
    // The null checks act only with assertions enabled; without them a null provider is accepted
    // and surfaces as a NullPointerException at injection time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserInfoProvider != null;
    this.mUserInfoProvider = mUserInfoProvider;
  }

  public static MembersInjector<MallFragmentV3> create(
      Provider<MallPresenterImplV3> mPresenterProvider, Provider<UserInfo> mUserInfoProvider) {
    return new MallFragmentV3_MembersInjector(mPresenterProvider, mUserInfoProvider);
  }

  @Override
  public void injectMembers(MallFragmentV3 instance) {
    // This check throws before any provider is called, so a null fragment costs no presenter or
    // user-info lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserInfo = mUserInfoProvider.get();
  }

  public static void injectMPresenter(
      MallFragmentV3 instance, Provider<MallPresenterImplV3> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserInfo(
      MallFragmentV3 instance, Provider<UserInfo> mUserInfoProvider) {
    instance.mUserInfo = mUserInfoProvider.get();
  }
}
