/*
 * Dagger factory for TopicAllCommentPresenterImpl: each get() takes an ApiService from the
 * provider, builds a new presenter with it, then runs the members injector on that instance before
 * returning it. create() wires the injector and the provider into a factory instance.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicAllCommentPresenterImpl_Factory
    implements Factory<TopicAllCommentPresenterImpl> {
  private final MembersInjector<TopicAllCommentPresenterImpl>
      topicAllCommentPresenterImplMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public TopicAllCommentPresenterImpl_Factory(
      MembersInjector<TopicAllCommentPresenterImpl> topicAllCommentPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored without any check.
    assert topicAllCommentPresenterImplMembersInjector != null;
    this.topicAllCommentPresenterImplMembersInjector =
        topicAllCommentPresenterImplMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TopicAllCommentPresenterImpl get() {
    // Every call returns a new presenter, and the provider is asked for an ApiService each time.
    return MembersInjectors.injectMembers(
        topicAllCommentPresenterImplMembersInjector,
        new TopicAllCommentPresenterImpl(apiServiceProvider.get()));
  }

  public static Factory<TopicAllCommentPresenterImpl> create(
      MembersInjector<TopicAllCommentPresenterImpl> topicAllCommentPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new TopicAllCommentPresenterImpl_Factory(
        topicAllCommentPresenterImplMembersInjector, apiServiceProvider);
  }
}
