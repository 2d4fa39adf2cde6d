/*
 * Supplies MallHotProV2PresenterImpl to Dagger. get() pulls an ApiService from the provider,
 * passes it to the presenter's constructor, then runs the members injector on the new object and
 * returns it. create() only calls the constructor, and each get() builds a new presenter.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MallHotProV2PresenterImpl_Factory
    implements Factory<MallHotProV2PresenterImpl> {
  private final MembersInjector<MallHotProV2PresenterImpl> mallHotProV2PresenterImplMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public MallHotProV2PresenterImpl_Factory(
      MembersInjector<MallHotProV2PresenterImpl> mallHotProV2PresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // With assertions disabled these checks are skipped, so a null provider or injector is only
    // noticed when get() dereferences it.
    assert mallHotProV2PresenterImplMembersInjector != null;
    this.mallHotProV2PresenterImplMembersInjector = mallHotProV2PresenterImplMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MallHotProV2PresenterImpl get() {
    return MembersInjectors.injectMembers(
        mallHotProV2PresenterImplMembersInjector,
        new MallHotProV2PresenterImpl(apiServiceProvider.get()));
  }

  public static Factory<MallHotProV2PresenterImpl> create(
      MembersInjector<MallHotProV2PresenterImpl> mallHotProV2PresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new MallHotProV2PresenterImpl_Factory(
        mallHotProV2PresenterImplMembersInjector, apiServiceProvider);
  }
}
