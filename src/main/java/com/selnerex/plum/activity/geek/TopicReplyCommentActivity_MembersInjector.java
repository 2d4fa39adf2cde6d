/*
 * Fills the presenter field of TopicReplyCommentActivity from a Provider. The instance form keeps
 * the provider given at construction, and the static helper takes one per call.
 */
package com.selnerex.plum.activity.geek;

import com.selnerex.plum.mvp.presenter.TopicReplyCommentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicReplyCommentActivity_MembersInjector implements MembersInjector<TopicReplyCommentActivity> {
  private final Provider<TopicReplyCommentPresenterImpl> mPresenterProvider;

  public TopicReplyCommentActivity_MembersInjector(
      Provider<TopicReplyCommentPresenterImpl> mPresenterProvider) {
    // Java assertions run only when enabled, so otherwise a null provider passes here and fails
    // later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicReplyCommentActivity> create(
      Provider<TopicReplyCommentPresenterImpl> mPresenterProvider) {
    return new TopicReplyCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicReplyCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per injection; whether that yields a shared or a new presenter is up to the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      TopicReplyCommentActivity instance,
      Provider<TopicReplyCommentPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
