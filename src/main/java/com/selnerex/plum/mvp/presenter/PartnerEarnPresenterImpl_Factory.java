/*
 * Builds PartnerEarnPresenterImpl instances for Dagger. get() takes an ApiService from the
 * provider, passes it to the presenter's constructor, then runs the members injector on the new
 * object and returns it. Each call to get() makes a new presenter. create is a static shortcut to
 * the constructor.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PartnerEarnPresenterImpl_Factory  implements Factory<PartnerEarnPresenterImpl> {
    private final MembersInjector<PartnerEarnPresenterImpl> partnerEarnPresenterImplMembersInjector;

    private final Provider<ApiService> apiServiceProvider;

    public PartnerEarnPresenterImpl_Factory(
            MembersInjector<PartnerEarnPresenterImpl> partnerEarnPresenterImplMembersInjector,
            Provider<ApiService> apiServiceProvider) {
        // These asserts run only when assertions are enabled, so with them off a null argument is
        // stored without any check.
        assert partnerEarnPresenterImplMembersInjector != null;
        this.partnerEarnPresenterImplMembersInjector = partnerEarnPresenterImplMembersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public PartnerEarnPresenterImpl get() {
        // Constructor injection happens first and member injection second, so members filled in by
        // the injector are not yet set while the presenter's constructor runs.
        return MembersInjectors.injectMembers(
                partnerEarnPresenterImplMembersInjector,
                new PartnerEarnPresenterImpl(apiServiceProvider.get()));
    }

    public static Factory<PartnerEarnPresenterImpl> create(
            MembersInjector<PartnerEarnPresenterImpl> partnerEarnPresenterImplMembersInjector,
            Provider<ApiService> apiServiceProvider) {
        return new PartnerEarnPresenterImpl_Factory(
                partnerEarnPresenterImplMembersInjector, apiServiceProvider);
    }
}
