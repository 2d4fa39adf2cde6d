/*
 * Builds MallNearByShowPresenterImpl instances for Dagger. Each call to get() asks the provider
 * for an ApiService, constructs the presenter with it, then runs the members injector over the new
 * object before returning it. The static create method is a shorthand for the constructor.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MallNearByShowPresenterImpl_Factory implements Factory<MallNearByShowPresenterImpl> {
  private final MembersInjector<MallNearByShowPresenterImpl>
      mallNearByShowPresenterImplMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public MallNearByShowPresenterImpl_Factory(
      MembersInjector<MallNearByShowPresenterImpl> mallNearByShowPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // Both collaborators are checked for null with assert, which only takes effect when Java
    // assertions are enabled at runtime.
    assert mallNearByShowPresenterImplMembersInjector != null;
    this.mallNearByShowPresenterImplMembersInjector = mallNearByShowPresenterImplMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MallNearByShowPresenterImpl get() {
    // Members injection runs after construction, so any injected fields are set only once the
    // constructor has already assigned mApiService.
    return MembersInjectors.injectMembers(
        mallNearByShowPresenterImplMembersInjector,
        new MallNearByShowPresenterImpl(apiServiceProvider.get()));
  }

  public static Factory<MallNearByShowPresenterImpl> create(
      MembersInjector<MallNearByShowPresenterImpl> mallNearByShowPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new MallNearByShowPresenterImpl_Factory(
        mallNearByShowPresenterImplMembersInjector, apiServiceProvider);
  }
}
