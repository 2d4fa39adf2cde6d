/*
 * Supplies MallGeoPresenterImpl to Dagger. Each get() pulls a Context from the provider, builds
 * the presenter with it, and runs the members injector on the result before returning. Whether
 * that Context is shared or new each time depends on the bound provider, not on this class.
 */
package com.selnerex.plum.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MallGeoPresenterImpl_Factory implements Factory<MallGeoPresenterImpl> {
  private final MembersInjector<MallGeoPresenterImpl> mallGeoPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  public MallGeoPresenterImpl_Factory(
      MembersInjector<MallGeoPresenterImpl> mallGeoPresenterImplMembersInjector,
      Provider<Context> contextProvider) {
    assert mallGeoPresenterImplMembersInjector != null;
    this.mallGeoPresenterImplMembersInjector = mallGeoPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MallGeoPresenterImpl get() {
    // The constructor runs first and member injection second, so the presenter's constructor
    // cannot rely on injected fields.
    return MembersInjectors.injectMembers(
        mallGeoPresenterImplMembersInjector, new MallGeoPresenterImpl(contextProvider.get()));
  }

  public static Factory<MallGeoPresenterImpl> create(
      MembersInjector<MallGeoPresenterImpl> mallGeoPresenterImplMembersInjector,
      Provider<Context> contextProvider) {
    return new MallGeoPresenterImpl_Factory(mallGeoPresenterImplMembersInjector, contextProvider);
  }
}
