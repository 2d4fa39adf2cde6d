/*
 * Builds TopicDetailPresenterImpl instances for Dagger. get() constructs a presenter from an
 * ApiService taken from the provider, then runs the members injector on it before returning it.
 * create is the static entry that pairs the two dependencies into a factory.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicDetailPresenterImpl_Factory implements Factory<TopicDetailPresenterImpl> {
  private final MembersInjector<TopicDetailPresenterImpl> topicDetailPresenterImplMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public TopicDetailPresenterImpl_Factory(
      MembersInjector<TopicDetailPresenterImpl> topicDetailPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null slips through
    // and fails later, inside get().
    assert topicDetailPresenterImplMembersInjector != null;
    this.topicDetailPresenterImplMembersInjector = topicDetailPresenterImplMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TopicDetailPresenterImpl get() {
    // Each call builds a new presenter, because nothing is cached here; injectMembers returns the
    // same instance after injecting into it.
    return MembersInjectors.injectMembers(
        topicDetailPresenterImplMembersInjector,
        new TopicDetailPresenterImpl(apiServiceProvider.get()));
  }

  public static Factory<TopicDetailPresenterImpl> create(
      MembersInjector<TopicDetailPresenterImpl> topicDetailPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new TopicDetailPresenterImpl_Factory(
        topicDetailPresenterImplMembersInjector, apiServiceProvider);
  }
}
