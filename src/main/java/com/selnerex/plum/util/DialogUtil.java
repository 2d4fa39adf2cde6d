package com.selnerex.plum.util;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Material dialogs used in several screens: a plain item list and a single-choice list.
 */
public class DialogUtil {

    private static DialogUtil instance;

    private DialogUtil() {
    }

    /**
     * Lazy and synchronized, giving one shared instance. It holds no state, and each dialog uses
     * the context passed in.
     */
    public static synchronized DialogUtil getInstance() {
        if (instance == null) {
            instance = new DialogUtil();
        }
        return instance;
    }

    /** A list without a title; tapping an item calls the callback and closes the dialog. */
    public MaterialDialog showSimpleListNoTitle(Context context, MaterialDialog.ListCallback callback, CharSequence... items) {
        // Returns the shown dialog so callers can dismiss it.
        return new MaterialDialog.Builder(context)
                .items(items)
                .itemsCallback(callback)
                .show();
    }

    /** A titled single-choice list with nothing preselected; the choice is made on tap. */
    public MaterialDialog showSingleChoice(Context context, String title, MaterialDialog.ListCallbackSingleChoice callback, CharSequence[] items) {
        // -1 means no item starts selected.
        return new MaterialDialog.Builder(context)
                .title(title)
                .items(items)
                .itemsCallbackSingleChoice(-1, callback)
                .show();
    }
}
