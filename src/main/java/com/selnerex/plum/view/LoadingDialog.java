/*
 * Shows an untitled dialog that holds only an indeterminate spinner on a transparent, undimmed
 * window. The spinner starts INVISIBLE, so showing the dialog displays nothing until startGif;
 * stopGif hides the spinner again without dismissing the dialog.
 */
package com.selnerex.plum.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The wait dialog shown during requests: a spinning indicator on a transparent window.
 * startGif / stopGif start and stop the spinning.
 */
public class LoadingDialog extends Dialog {

    private final ProgressBar progressBar;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.INVISIBLE);
        setContentView(progressBar);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A dim amount of 0 leaves the screen behind at full brightness.
            window.setDimAmount(0f);
        }
    }

    public void startGif() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void stopGif() {
        progressBar.setVisibility(View.INVISIBLE);
    }
}
