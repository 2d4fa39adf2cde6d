/*
 * Builds GeneralizeEarnPresenterImpl objects for Dagger. Each get() asks the provider for an
 * ApiServiceInJava, passes it to the presenter's constructor, and then hands the new object to the
 * members injector, so field and method injection run only after construction. The static create
 * method just wraps the constructor, so both paths need the same two non-null inputs.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.ioc.api.ApiServiceInJava;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GeneralizeEarnPresenterImpl_Factory
    implements Factory<GeneralizeEarnPresenterImpl> {
  private final MembersInjector<GeneralizeEarnPresenterImpl>
      generalizeEarnPresenterImplMembersInjector;

  private final Provider<ApiServiceInJava> apiServiceProvider;

  public GeneralizeEarnPresenterImpl_Factory(
      MembersInjector<GeneralizeEarnPresenterImpl> generalizeEarnPresenterImplMembersInjector,
      Provider<ApiServiceInJava> apiServiceProvider) {
    // These asserts run only when the JVM has assertions enabled; with them off a null is stored
    // and get() throws NullPointerException when it uses it.
    assert generalizeEarnPresenterImplMembersInjector != null;
    this.generalizeEarnPresenterImplMembersInjector = generalizeEarnPresenterImplMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GeneralizeEarnPresenterImpl get() {
    return MembersInjectors.injectMembers(
        generalizeEarnPresenterImplMembersInjector,
        new GeneralizeEarnPresenterImpl(apiServiceProvider.get()));
  }

  public static Factory<GeneralizeEarnPresenterImpl> create(
      MembersInjector<GeneralizeEarnPresenterImpl> generalizeEarnPresenterImplMembersInjector,
      Provider<ApiServiceInJava> apiServiceProvider) {
    return new GeneralizeEarnPresenterImpl_Factory(
        generalizeEarnPresenterImplMembersInjector, apiServiceProvider);
  }
}
