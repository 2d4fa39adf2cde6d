package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Factory for GeekTopicPresenterImpl. It combines constructor injection of ApiService with later
 * member injection.
 */
public final class GeekTopicPresenterImpl_Factory implements Factory<GeekTopicPresenterImpl> {
  private final MembersInjector<GeekTopicPresenterImpl> geekTopicPresenterImplMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public GeekTopicPresenterImpl_Factory(
      MembersInjector<GeekTopicPresenterImpl> geekTopicPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    assert geekTopicPresenterImplMembersInjector != null;
    this.geekTopicPresenterImplMembersInjector = geekTopicPresenterImplMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GeekTopicPresenterImpl get() {
    // The ApiService is fetched from the provider on every get, and the new instance then goes
    // through member injection.
    return MembersInjectors.injectMembers(
        geekTopicPresenterImplMembersInjector,
        new GeekTopicPresenterImpl(apiServiceProvider.get()));
  }

  /**
   * Static creator that the injection graph uses to obtain this factory.
   */
  public static Factory<GeekTopicPresenterImpl> create(
      MembersInjector<GeekTopicPresenterImpl> geekTopicPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new GeekTopicPresenterImpl_Factory(geekTopicPresenterImplMembersInjector, apiServiceProvider);
  }
}
