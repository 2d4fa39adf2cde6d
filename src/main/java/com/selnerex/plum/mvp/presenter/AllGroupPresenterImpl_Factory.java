/*
 * Supplies AllGroupPresenterImpl instances to Dagger. get pulls an ApiService from its provider,
 * builds a new presenter with it, and passes that presenter through the members injector before
 * returning it, so no presenter is shared between calls.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllGroupPresenterImpl_Factory implements Factory<AllGroupPresenterImpl> {
  private final MembersInjector<AllGroupPresenterImpl> allGroupPresenterImplMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public AllGroupPresenterImpl_Factory(
      MembersInjector<AllGroupPresenterImpl> allGroupPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // Asserts fire only with assertions enabled. Otherwise a null injector or provider surfaces
    // later, when get dereferences it.
    assert allGroupPresenterImplMembersInjector != null;
    this.allGroupPresenterImplMembersInjector = allGroupPresenterImplMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AllGroupPresenterImpl get() {
    return MembersInjectors.injectMembers(
        allGroupPresenterImplMembersInjector, new AllGroupPresenterImpl(apiServiceProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<AllGroupPresenterImpl> create(
      MembersInjector<AllGroupPresenterImpl> allGroupPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new AllGroupPresenterImpl_Factory(allGroupPresenterImplMembersInjector, apiServiceProvider);
  }
}
