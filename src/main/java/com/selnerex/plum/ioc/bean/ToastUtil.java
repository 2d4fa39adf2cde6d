package com.selnerex.plum.ioc.bean;

import android.content.Context;

import com.selnerex.plum.util.ToastUtils;

/**
 * Injectable toast helper bound to one context (the application's for AppModule, the activity's
 * for ActivityModule).
 */
public class ToastUtil {

    private final Context context;

    public ToastUtil(Context context) {
        // Kept for the object's whole life. With an activity's context, the object should not
        // outlive that activity.
        this.context = context;
    }

    public void showShort(CharSequence text) {
        ToastUtils.makeShortText(context, text);
    }

    public void showLong(CharSequence text) {
        ToastUtils.makeLongText(context, text);
    }
}
