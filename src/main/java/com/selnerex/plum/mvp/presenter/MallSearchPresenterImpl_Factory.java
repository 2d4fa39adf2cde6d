/*
 * Dagger factory that builds MallSearchPresenterImpl instances. Each get() call constructs a new
 * presenter from the current Context and ApiService provider values, then runs the members
 * injector on it before returning it. The static create() method wraps the three dependencies in a
 * factory.
 */
package com.selnerex.plum.mvp.presenter;

import android.content.Context;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MallSearchPresenterImpl_Factory
    implements Factory<MallSearchPresenterImpl> {
  private final MembersInjector<MallSearchPresenterImpl> mallSearchPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public MallSearchPresenterImpl_Factory(
      MembersInjector<MallSearchPresenterImpl> mallSearchPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    // These null checks are Java assert statements, so they only run when the JVM has assertions
    // enabled.
    assert mallSearchPresenterImplMembersInjector != null;
    this.mallSearchPresenterImplMembersInjector = mallSearchPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MallSearchPresenterImpl get() {
    // injectMembers applies the members injector to the newly constructed presenter and returns
    // that presenter, so every call yields a fresh, injected instance.
    return MembersInjectors.injectMembers(
        mallSearchPresenterImplMembersInjector,
        new MallSearchPresenterImpl(contextProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<MallSearchPresenterImpl> create(
      MembersInjector<MallSearchPresenterImpl> mallSearchPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new MallSearchPresenterImpl_Factory(
        mallSearchPresenterImplMembersInjector, contextProvider, apiServiceProvider);
  }
}
