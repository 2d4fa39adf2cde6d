package com.selnerex.plum.mvp.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the RxJava presenters: holds the attached view in mView and collects the requests'
 * subscriptions, which are all unsubscribed when the view is detached.
 */
public class BaseRxPresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {

    protected T mView;
    protected CompositeSubscription mCompositeSubscription;

    /**
     * Keeps a request's subscription so that detachView can cancel it.
     */
    protected void addSubscrebe(Subscription subscription) {
        // Created again after unSubscribe, because an unsubscribed CompositeSubscription would
        // unsubscribe anything added to it later.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // Requests are cancelled first, so no callback reaches a null mView.
        unSubscribe();
        this.mView = null;
    }
}
