/*
 * Builds PublishTopicPresenterImpl instances for Dagger. get() takes an ApiService from the
 * provider, constructs the presenter with it, then applies the members injector to the new object
 * before returning it. Every call to get() yields a new presenter. create is a static shortcut to
 * the constructor.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishTopicPresenterImpl_Factory implements Factory<PublishTopicPresenterImpl> {
    private final MembersInjector<PublishTopicPresenterImpl> publishTopicPresenterImplMembersInjector;

    private final Provider<ApiService> apiServiceProvider;

    public PublishTopicPresenterImpl_Factory(
            MembersInjector<PublishTopicPresenterImpl> publishTopicPresenterImplMembersInjector,
            Provider<ApiService> apiServiceProvider) {
        // These null checks run only when assertions are enabled, so otherwise a null is kept as
        // it is.
        assert publishTopicPresenterImplMembersInjector != null;
        this.publishTopicPresenterImplMembersInjector = publishTopicPresenterImplMembersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public PublishTopicPresenterImpl get() {
        // Member injection runs after the constructor returns, so anything it sets is not
        // available inside PublishTopicPresenterImpl's constructor.
        return MembersInjectors.injectMembers(
                publishTopicPresenterImplMembersInjector,
                new PublishTopicPresenterImpl(apiServiceProvider.get()));
    }

    public static Factory<PublishTopicPresenterImpl> create(
            MembersInjector<PublishTopicPresenterImpl> publishTopicPresenterImplMembersInjector,
            Provider<ApiService> apiServiceProvider) {
        return new PublishTopicPresenterImpl_Factory(
                publishTopicPresenterImplMembersInjector, apiServiceProvider);
    }
}
