/*
 * Sets TopicAllCommentActivity's presenter field from a Provider, as Dagger's MembersInjector for
 * that activity, which the component runs each time it injects the activity.
 */
package com.selnerex.plum.activity.geek;

import com.selnerex.plum.mvp.presenter.TopicAllCommentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicAllCommentActivity_MembersInjector implements MembersInjector<TopicAllCommentActivity> {
  private final Provider<TopicAllCommentPresenterImpl> mPresenterProvider;

  public TopicAllCommentActivity_MembersInjector(
      Provider<TopicAllCommentPresenterImpl> mPresenterProvider) {
    // Checked only when Java assertions are turned on.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicAllCommentActivity> create(
      Provider<TopicAllCommentPresenterImpl> mPresenterProvider) {
    return new TopicAllCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicAllCommentActivity instance) {
    // Rejects a null activity with a NullPointerException and a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the Provider on every injection, so sharing of the presenter follows its binding scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that writes the field straight away and does not check the activity for null.
   */
  public static void injectMPresenter(
      TopicAllCommentActivity instance, Provider<TopicAllCommentPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
