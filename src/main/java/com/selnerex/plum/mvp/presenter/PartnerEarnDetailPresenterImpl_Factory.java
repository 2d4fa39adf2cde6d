/*
 * Dagger factory that produces a PartnerEarnDetailPresenterImpl. Each get() call fetches an
 * ApiService from the provider and calls the presenter's package-private constructor, which this
 * factory can reach because both are in the same package. The members injector is then applied to
 * that instance before it is returned. The static create method is the usual way to obtain the
 * factory.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PartnerEarnDetailPresenterImpl_Factory
    implements Factory<PartnerEarnDetailPresenterImpl> {
  private final MembersInjector<PartnerEarnDetailPresenterImpl>
      partnerEarnDetailPresenterImplMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public PartnerEarnDetailPresenterImpl_Factory(
      MembersInjector<PartnerEarnDetailPresenterImpl> partnerEarnDetailPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // Asserts guard against null collaborators only when assertions are switched on.
    assert partnerEarnDetailPresenterImplMembersInjector != null;
    this.partnerEarnDetailPresenterImplMembersInjector =
        partnerEarnDetailPresenterImplMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PartnerEarnDetailPresenterImpl get() {
    // A new presenter is built on every call, and member injection runs after the constructor has
    // stored the service.
    return MembersInjectors.injectMembers(
        partnerEarnDetailPresenterImplMembersInjector,
        new PartnerEarnDetailPresenterImpl(apiServiceProvider.get()));
  }

  public static Factory<PartnerEarnDetailPresenterImpl> create(
      MembersInjector<PartnerEarnDetailPresenterImpl> partnerEarnDetailPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new PartnerEarnDetailPresenterImpl_Factory(
        partnerEarnDetailPresenterImplMembersInjector, apiServiceProvider);
  }
}
