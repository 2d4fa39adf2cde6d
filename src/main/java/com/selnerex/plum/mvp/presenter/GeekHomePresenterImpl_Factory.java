/*
 * Supplies GeekHomePresenterImpl instances to Dagger. Each get() builds a new presenter from an
 * ApiService taken from the provider, then runs the members injector on that presenter before
 * returning it.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GeekHomePresenterImpl_Factory implements Factory<GeekHomePresenterImpl> {
  private final MembersInjector<GeekHomePresenterImpl> geekHomePresenterImplMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public GeekHomePresenterImpl_Factory(
      MembersInjector<GeekHomePresenterImpl> geekHomePresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails only once get() calls it.
    assert geekHomePresenterImplMembersInjector != null;
    this.geekHomePresenterImplMembersInjector = geekHomePresenterImplMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GeekHomePresenterImpl get() {
    // The constructor argument is resolved first, and member injection runs on the finished
    // object, so injected members are set after the constructor body has run.
    return MembersInjectors.injectMembers(
        geekHomePresenterImplMembersInjector,
        new GeekHomePresenterImpl(apiServiceProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same two dependencies.
   */
  public static Factory<GeekHomePresenterImpl> create(
      MembersInjector<GeekHomePresenterImpl> geekHomePresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new GeekHomePresenterImpl_Factory(
        geekHomePresenterImplMembersInjector, apiServiceProvider);
  }
}
