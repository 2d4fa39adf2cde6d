/*
 * Supplies MyRemindActivity's mPresenter field from a Provider. Each injection calls get() once
 * and assigns the result to the field.
 */
package com.selnerex.plum.activity.partner;

import com.selnerex.plum.mvp.presenter.MyRemindPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRemindActivity_MembersInjector
    implements MembersInjector<MyRemindActivity> {
  private final Provider<MyRemindPresenterImpl> mPresenterProvider;

  public MyRemindActivity_MembersInjector(Provider<MyRemindPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyRemindActivity> create(
      Provider<MyRemindPresenterImpl> mPresenterProvider) {
    return new MyRemindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyRemindActivity instance) {
    // A null activity is rejected with an explicit NullPointerException before the provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form of the same assignment. It has no null check on instance.
   */
  public static void injectMPresenter(
      MyRemindActivity instance, Provider<MyRemindPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
