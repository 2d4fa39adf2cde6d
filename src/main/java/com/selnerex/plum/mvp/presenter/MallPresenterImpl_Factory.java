/*
 * Supplies MallPresenterImpl instances for Dagger: each get() builds one from a provided Context
 * and ApiService, then passes it through the members injector so its injected fields are filled
 * after the constructor has run. create() wraps the constructor for callers holding the three
 * dependencies.
 */
package com.selnerex.plum.mvp.presenter;

import android.content.Context;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MallPresenterImpl_Factory implements Factory<MallPresenterImpl> {
  private final MembersInjector<MallPresenterImpl> mallPresenterImplMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ApiService> apiServiceProvider;

  public MallPresenterImpl_Factory(
      MembersInjector<MallPresenterImpl> mallPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    // These null checks only run when Java assertions are enabled.
    assert mallPresenterImplMembersInjector != null;
    this.mallPresenterImplMembersInjector = mallPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MallPresenterImpl get() {
    // A new presenter is constructed on every call; the providers decide whether the Context and
    // ApiService are shared.
    return MembersInjectors.injectMembers(
        mallPresenterImplMembersInjector,
        new MallPresenterImpl(contextProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<MallPresenterImpl> create(
      MembersInjector<MallPresenterImpl> mallPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new MallPresenterImpl_Factory(
        mallPresenterImplMembersInjector, contextProvider, apiServiceProvider);
  }
}
