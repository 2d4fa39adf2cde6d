package com.selnerex.plum.pay.wx_brodcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the WeChat payment result broadcast (ACTION, extra EXTRA_CODE with WeChat's error
 * code: 0 paid, -2 cancelled, anything else failed) and passes it to the listener.
 */
public class WxReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.selnerex.kansyun.wxcode";
    public static final String EXTRA_CODE = "code";

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR = -1;
    public static final int CODE_CANCEL = -2;

    public interface OnWxPayResultListener {
        void onWxPayError();

        void onWxPaySuccess();

        void onWxPayCancel();
    }

    private OnWxPayResultListener listener;

    public void setOnWxPayResultListener(OnWxPayResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener set, the broadcast is dropped. The action check ignores any other
        // intent this receiver gets.
        if (listener == null || !ACTION.equals(intent.getAction())) {
            return;
        }
        // A missing extra counts as CODE_ERROR and so reaches onWxPayError.
        int code = intent.getIntExtra(EXTRA_CODE, CODE_ERROR);
        if (code == CODE_SUCCESS) {
            listener.onWxPaySuccess();
        } else if (code == CODE_CANCEL) {
            listener.onWxPayCancel();
        } else {
            listener.onWxPayError();
        }
    }

    /**
     * Sends a WeChat payment result to the receivers registered for it.
     */
    public static void sendResult(Context context, int code) {
        Intent intent = new Intent(ACTION);
        intent.putExtra(EXTRA_CODE, code);
        // Restricting the broadcast to this package keeps it inside the app, so other apps'
        // receivers never get it.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
