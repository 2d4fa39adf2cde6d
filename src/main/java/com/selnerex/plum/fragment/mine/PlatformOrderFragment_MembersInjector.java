/*
 * Supplies PlatformOrderFragment's ApiService field from a Provider; injectMembers and the static
 * injectMApiService both call get() each time they run.
 */
package com.selnerex.plum.fragment.mine;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformOrderFragment_MembersInjector
    implements MembersInjector<PlatformOrderFragment> {
  private final Provider<ApiService> mApiServiceProvider;

  public PlatformOrderFragment_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    // The assert only runs when Java assertions are enabled.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<PlatformOrderFragment> create(
      Provider<ApiService> mApiServiceProvider) {
    return new PlatformOrderFragment_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(PlatformOrderFragment instance) {
    // A null fragment fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMApiService(
      PlatformOrderFragment instance, Provider<ApiService> mApiServiceProvider) {
    // Unlike injectMembers, this does no null check on the instance.
    instance.mApiService = mApiServiceProvider.get();
  }
}
