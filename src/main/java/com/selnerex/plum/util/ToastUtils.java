package com.selnerex.plum.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helpers. One toast is reused, so a new message replaces the one still showing; any
 * value is shown as its text (a number too, not read as a resource id).
 */
public class ToastUtils {

    /**
     * Holds only an application-context toast, so the static field never keeps an Activity alive.
     */
    private static Toast toast;

    private static void show(Context context, CharSequence text, int duration) {
        if (context == null) {
            return;
        }
        if (toast != null) {
            // Cancelling first makes a new message replace the old one instead of waiting for it
            // to finish.
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), text, duration);
        toast.show();
    }

    public static void makeShortText(Context context, Object text) {
        // A null text is shown as "null".
        show(context, String.valueOf(text), Toast.LENGTH_SHORT);
    }

    public static void makeLongText(Context context, Object text) {
        show(context, String.valueOf(text), Toast.LENGTH_LONG);
    }

    public static void ShowToast(Context context, Object text) {
        show(context, String.valueOf(text), Toast.LENGTH_SHORT);
    }
}
