/*
 * Creates MallPresenterImplV2 instances for the injection framework. Each get() call takes a
 * context and an API service from their providers, constructs a new presenter with them, then runs
 * the members injector on it before returning it.
 */
package com.selnerex.plum.mvp.presenter;

import android.content.Context;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MallPresenterImplV2_Factory implements Factory<MallPresenterImplV2> {
  private final MembersInjector<MallPresenterImplV2> mallPresenterImplV2MembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public MallPresenterImplV2_Factory(
      MembersInjector<MallPresenterImplV2> mallPresenterImplV2MembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts check for null only when Java assertions are enabled. Otherwise a null
    // argument is stored and only fails later, when get() uses it.
    assert mallPresenterImplV2MembersInjector != null;
    this.mallPresenterImplV2MembersInjector = mallPresenterImplV2MembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MallPresenterImplV2 get() {
    return MembersInjectors.injectMembers(
        mallPresenterImplV2MembersInjector,
        new MallPresenterImplV2(contextProvider.get(), apiServiceProvider.get()));
  }

  /**
   * Static entry point that wraps the three arguments in a new factory. No presenter is built
   * until get() is called.
   */
  public static Factory<MallPresenterImplV2> create(
      MembersInjector<MallPresenterImplV2> mallPresenterImplV2MembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new MallPresenterImplV2_Factory(
        mallPresenterImplV2MembersInjector, contextProvider, apiServiceProvider);
  }
}
