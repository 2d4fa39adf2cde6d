package com.selnerex.plum.chat.group;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Dialog showing a caller-built view with the given theme (the app's bottom and confirm dialogs).
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, View contentView, int themeResId) {
        super(context, themeResId);
        // Set at construction, so callers only call show(); theme 0 uses the default dialog theme.
        setContentView(contentView);
    }
}
