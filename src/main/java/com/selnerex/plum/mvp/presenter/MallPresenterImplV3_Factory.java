/*
 * Supplies MallPresenterImplV3 instances for Dagger: get() takes a Context and an ApiService from
 * their providers, builds a new presenter with them, then runs the members injector over it before
 * returning, so field injection happens after construction. create() is a static shortcut for the
 * constructor.
 */
package com.selnerex.plum.mvp.presenter;

import android.content.Context;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MallPresenterImplV3_Factory implements Factory<MallPresenterImplV3> {
  private final MembersInjector<MallPresenterImplV3> mallPresenterImplV3MembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ApiService> apiServiceProvider;

  public MallPresenterImplV3_Factory(
      MembersInjector<MallPresenterImplV3> mallPresenterImplV3MembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    // These null checks only run when Java assertions are enabled.
    assert mallPresenterImplV3MembersInjector != null;
    this.mallPresenterImplV3MembersInjector = mallPresenterImplV3MembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MallPresenterImplV3 get() {
    // Providers are queried on each call, so each get() constructs a new presenter.
    return MembersInjectors.injectMembers(
        mallPresenterImplV3MembersInjector,
        new MallPresenterImplV3(contextProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<MallPresenterImplV3> create(
      MembersInjector<MallPresenterImplV3> mallPresenterImplV3MembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new MallPresenterImplV3_Factory(
        mallPresenterImplV3MembersInjector, contextProvider, apiServiceProvider);
  }
}
