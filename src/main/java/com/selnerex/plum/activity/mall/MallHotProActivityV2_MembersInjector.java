/*
 * Fills the presenter and user-info fields of a MallHotProActivityV2 from two Dagger providers.
 * The constructor, or create, stores the providers, and injectMembers asks each provider for a
 * value, presenter first, and writes the values straight into the activity's fields, so those
 * fields must be visible from this package. Each static inject method sets one field from a
 * provider passed in per call.
 */
package com.selnerex.plum.activity.mall;

import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.presenter.MallHotProV2PresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallHotProActivityV2_MembersInjector implements MembersInjector<MallHotProActivityV2> {
  private final Provider<MallHotProV2PresenterImpl> mPresenterProvider;

  private final Provider<UserInfo> mUserInfoProvider;

  public MallHotProActivityV2_MembersInjector(
      Provider<MallHotProV2PresenterImpl> mPresenterProvider,
      Provider<UserInfo> mUserInfoProvider) {
    // The asserts only run when assertions are enabled, so without them a null provider is stored
    // and fails only when get is first called.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserInfoProvider != null;
    this.mUserInfoProvider = mUserInfoProvider;
  }

  public static MembersInjector<MallHotProActivityV2> create(
      Provider<MallHotProV2PresenterImpl> mPresenterProvider,
      Provider<UserInfo> mUserInfoProvider) {
    return new MallHotProActivityV2_MembersInjector(mPresenterProvider, mUserInfoProvider);
  }

  @Override
  public void injectMembers(MallHotProActivityV2 instance) {
    // The null check runs before either provider is asked, so no value is fetched for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserInfo = mUserInfoProvider.get();
  }

  public static void injectMPresenter(
      MallHotProActivityV2 instance, Provider<MallHotProV2PresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserInfo(
      MallHotProActivityV2 instance, Provider<UserInfo> mUserInfoProvider) {
    instance.mUserInfo = mUserInfoProvider.get();
  }
}
