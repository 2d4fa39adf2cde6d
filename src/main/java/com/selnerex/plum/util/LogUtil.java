package com.selnerex.plum.util;

import android.util.Log;

/**
 * Logging over android.util.Log. The one-argument forms log under a fixed tag; a Throwable
 * message is logged with its stack trace.
 */
public class LogUtil {

    /**
     * The one-argument forms log a Throwable only as its toString(), without the stack trace.
     */
    private static final String TAG = "plum";

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        if (msg instanceof Throwable) {
            // An empty message with the Throwable lets Log print the full stack trace.
            Log.i(tag, "", (Throwable) msg);
        } else {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        if (msg instanceof Throwable) {
            Log.d(tag, "", (Throwable) msg);
        } else {
            Log.d(tag, String.valueOf(msg));
        }
    }

    /** Debug log with an explicit tag (the "de" form used beside d). */
    public static void de(String tag, Object msg) {
        // Same output as d(tag, msg).
        d(tag, msg);
    }

    public static void w(Object msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String tag, Object msg) {
        if (msg instanceof Throwable) {
            Log.w(tag, "", (Throwable) msg);
        } else {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        if (msg instanceof Throwable) {
            Log.e(tag, "", (Throwable) msg);
        } else {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
