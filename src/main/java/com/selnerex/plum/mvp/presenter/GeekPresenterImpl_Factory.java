/*
 * Supplies GeekPresenterImpl instances to Dagger. It takes a fresh ApiService from the provider
 * for each get(), then runs the members injector on the new presenter.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GeekPresenterImpl_Factory implements Factory<GeekPresenterImpl> {
  private final MembersInjector<GeekPresenterImpl> geekPresenterImplMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public GeekPresenterImpl_Factory(
      MembersInjector<GeekPresenterImpl> geekPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    assert geekPresenterImplMembersInjector != null;
    this.geekPresenterImplMembersInjector = geekPresenterImplMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GeekPresenterImpl get() {
    // Construction comes first and member injection second, so the constructor must not rely on
    // injected members.
    return MembersInjectors.injectMembers(
        geekPresenterImplMembersInjector, new GeekPresenterImpl(apiServiceProvider.get()));
  }

  public static Factory<GeekPresenterImpl> create(
      MembersInjector<GeekPresenterImpl> geekPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new GeekPresenterImpl_Factory(geekPresenterImplMembersInjector, apiServiceProvider);
  }
}
