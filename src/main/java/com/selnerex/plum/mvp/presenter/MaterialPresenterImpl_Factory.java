/*
 * Builds MaterialPresenterImpl instances for Dagger. Each get call constructs a new presenter from
 * the Context and ApiService that the providers return at that moment. It then runs the members
 * injector on the new presenter before returning it. The static create method only wraps the
 * constructor.
 */
package com.selnerex.plum.mvp.presenter;

import android.content.Context;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaterialPresenterImpl_Factory implements Factory<MaterialPresenterImpl> {
  private final MembersInjector<MaterialPresenterImpl> materialPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public MaterialPresenterImpl_Factory(
      MembersInjector<MaterialPresenterImpl> materialPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise a null is stored and fails on first use in get.
    assert materialPresenterImplMembersInjector != null;
    this.materialPresenterImplMembersInjector = materialPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MaterialPresenterImpl get() {
    // Constructor injection happens first and member injection second, so injected fields are not
    // yet set while the presenter's constructor runs.
    return MembersInjectors.injectMembers(
        materialPresenterImplMembersInjector,
        new MaterialPresenterImpl(contextProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<MaterialPresenterImpl> create(
      MembersInjector<MaterialPresenterImpl> materialPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new MaterialPresenterImpl_Factory(
        materialPresenterImplMembersInjector, contextProvider, apiServiceProvider);
  }
}
