package cn.finalteam.rxgalleryfinal.rxbus;

/*
 * Part of the working replacement for RxGalleryFinal, written from the app's callers: receives
 * the picker's result event in onEvent; onCompleted follows once the picker is done (also when
 * nothing was picked). An exception thrown by onEvent goes to onError.
 */

import android.util.Log;

import rx.Subscriber;

public abstract class RxBusResultSubscriber<T> extends Subscriber<T> {

    private static final String TAG = "RxBusResultSubscriber";

    @Override
    public void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "picker result failed", e);
    }

    protected abstract void onEvent(T t) throws Exception;
}
