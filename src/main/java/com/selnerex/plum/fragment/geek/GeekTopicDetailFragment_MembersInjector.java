/*
 * Fills GeekTopicDetailFragment's mPresenter field from a Dagger Provider. injectMembers throws
 * NullPointerException for a null fragment and otherwise calls the provider's get on each
 * injection, while injectMPresenter sets the same field without the null check. The constructor's
 * non-null assert only runs when Java assertions are enabled.
 */
package com.selnerex.plum.fragment.geek;

import com.selnerex.plum.mvp.presenter.GeekTopicPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeekTopicDetailFragment_MembersInjector implements MembersInjector<GeekTopicDetailFragment> {
    private final Provider<GeekTopicPresenterImpl> mPresenterProvider;

    public GeekTopicDetailFragment_MembersInjector(Provider<GeekTopicPresenterImpl> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GeekTopicDetailFragment> create(Provider<GeekTopicPresenterImpl> mPresenterProvider) {
        return new GeekTopicDetailFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GeekTopicDetailFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = mPresenterProvider.get();
        }
    }

    public static void injectMPresenter(GeekTopicDetailFragment instance, Provider<GeekTopicPresenterImpl> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
