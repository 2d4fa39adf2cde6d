/*
 * Puts TopicDetailActivity's presenter into its mPresenter field from a Dagger provider. create
 * wraps a provider in this injector; injectMembers rejects a null activity and then sets the
 * field, and injectMPresenter sets it on a given activity without that check.
 */
package com.selnerex.plum.activity.geek;

import com.selnerex.plum.mvp.presenter.TopicDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailActivity_MembersInjector implements MembersInjector<TopicDetailActivity> {
  private final Provider<TopicDetailPresenterImpl> mPresenterProvider;

  public TopicDetailActivity_MembersInjector(
      Provider<TopicDetailPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicDetailActivity> create(
      Provider<TopicDetailPresenterImpl> mPresenterProvider) {
    return new TopicDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so whether activities share a presenter depends on
    // how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      TopicDetailActivity instance, Provider<TopicDetailPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
