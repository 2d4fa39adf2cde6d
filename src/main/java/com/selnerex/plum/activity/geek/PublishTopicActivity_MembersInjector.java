/*
 * Sets PublishTopicActivity's presenter field from a Provider, as Dagger's MembersInjector for
 * that activity, which the component calls on each injection.
 */
package com.selnerex.plum.activity.geek;

import com.selnerex.plum.mvp.presenter.PublishTopicPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishTopicActivity_MembersInjector implements MembersInjector<PublishTopicActivity> {
  private final Provider<PublishTopicPresenterImpl> mPresenterProvider;

  public PublishTopicActivity_MembersInjector(
      Provider<PublishTopicPresenterImpl> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishTopicActivity> create(
      Provider<PublishTopicPresenterImpl> mPresenterProvider) {
    return new PublishTopicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishTopicActivity instance) {
    // A null activity fails with a descriptive NullPointerException instead of failing on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the Provider again, so whether the presenter is shared depends on how it
    // is bound.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant that writes the field directly, with no null check on the activity.
   */
  public static void injectMPresenter(
      PublishTopicActivity instance, Provider<PublishTopicPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
