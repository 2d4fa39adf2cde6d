/*
 * Builds TopicReplyCommentPresenterImpl for the graph. Each get() takes an ApiService from its
 * provider, constructs a new presenter with it, runs the members injector on that instance and
 * returns it; nothing is cached here.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicReplyCommentPresenterImpl_Factory implements Factory<TopicReplyCommentPresenterImpl> {
  private final MembersInjector<TopicReplyCommentPresenterImpl> topicReplyCommentPresenterImplMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public TopicReplyCommentPresenterImpl_Factory(
      MembersInjector<TopicReplyCommentPresenterImpl> topicReplyCommentPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These asserts take effect only when Java assertions are enabled.
    assert topicReplyCommentPresenterImplMembersInjector != null;
    this.topicReplyCommentPresenterImplMembersInjector = topicReplyCommentPresenterImplMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TopicReplyCommentPresenterImpl get() {
    // The constructor runs before member injection, so injected fields are set on the object the
    // constructor built.
    return MembersInjectors.injectMembers(
        topicReplyCommentPresenterImplMembersInjector,
        new TopicReplyCommentPresenterImpl(apiServiceProvider.get()));
  }

  /**
   * Gives the same factory as the constructor, typed as Factory.
   */
  public static Factory<TopicReplyCommentPresenterImpl> create(
      MembersInjector<TopicReplyCommentPresenterImpl> topicReplyCommentPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new TopicReplyCommentPresenterImpl_Factory(
        topicReplyCommentPresenterImplMembersInjector, apiServiceProvider);
  }
}
