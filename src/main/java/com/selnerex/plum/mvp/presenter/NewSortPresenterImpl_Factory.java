/*
 * Dagger factory that creates a new NewSortPresenterImpl whenever get() is called. It draws the
 * ApiService from its provider for the constructor, then runs the members injector on the new
 * presenter and returns it. Both collaborators are stored when the factory is built and are used
 * again on every get().
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewSortPresenterImpl_Factory implements Factory<NewSortPresenterImpl> {
  private final MembersInjector<NewSortPresenterImpl> newSortPresenterImplMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public NewSortPresenterImpl_Factory(
      MembersInjector<NewSortPresenterImpl> newSortPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // The null checks only take effect when assertions are enabled.
    assert newSortPresenterImplMembersInjector != null;
    this.newSortPresenterImplMembersInjector = newSortPresenterImplMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewSortPresenterImpl get() {
    // The ApiService provider is queried once per get(), so whether presenters share a service
    // depends on how that provider is scoped.
    return MembersInjectors.injectMembers(
        newSortPresenterImplMembersInjector, new NewSortPresenterImpl(apiServiceProvider.get()));
  }

  /**
   * Used by generated component code to wire this factory.
   */
  public static Factory<NewSortPresenterImpl> create(
      MembersInjector<NewSortPresenterImpl> newSortPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new NewSortPresenterImpl_Factory(newSortPresenterImplMembersInjector, apiServiceProvider);
  }
}
