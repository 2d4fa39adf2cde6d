/*
 * Builds AllBargainPresenterImpl instances for Dagger. Each get call takes an ApiService from the
 * provider, constructs a new presenter with it, and runs the members injector on it before
 * returning it. Nothing is cached, so every call yields a fresh presenter.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllBargainPresenterImpl_Factory implements Factory<AllBargainPresenterImpl> {
  private final MembersInjector<AllBargainPresenterImpl> allBargainPresenterImplMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public AllBargainPresenterImpl_Factory(
      MembersInjector<AllBargainPresenterImpl> allBargainPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, when get dereferences it.
    assert allBargainPresenterImplMembersInjector != null;
    this.allBargainPresenterImplMembersInjector = allBargainPresenterImplMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AllBargainPresenterImpl get() {
    return MembersInjectors.injectMembers(
        allBargainPresenterImplMembersInjector, new AllBargainPresenterImpl(apiServiceProvider.get()));
  }

  public static Factory<AllBargainPresenterImpl> create(
      MembersInjector<AllBargainPresenterImpl> allBargainPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new AllBargainPresenterImpl_Factory(
        allBargainPresenterImplMembersInjector, apiServiceProvider);
  }
}
