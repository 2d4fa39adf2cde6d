/*
 * Shows the bar on demand and hides it after a delay. showTips makes it visible with a 300 ms
 * fade-in and posts the shared hide runnable to run SHOW_MILLIS later; that runnable starts a
 * fade-out and sets the view GONE.
 */
package com.selnerex.plum.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

/**
 * A tip bar (the home page's pop-up notice): showTips() fades it in, keeps it up for three
 * seconds and fades it out.
 */
public class TipTextView extends LinearLayout {

    private static final long SHOW_MILLIS = 3000;

    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            AlphaAnimation out = new AlphaAnimation(1f, 0f);
            out.setDuration(300);
            startAnimation(out);
            setVisibility(View.GONE);
        }
    };

    public TipTextView(Context context) {
        super(context);
    }

    public TipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showTips() {
        // Drops any pending hide, so a second call within the three seconds restarts the full
        // delay instead of hiding early.
        removeCallbacks(hide);
        setVisibility(View.VISIBLE);
        AlphaAnimation in = new AlphaAnimation(0f, 1f);
        in.setDuration(300);
        startAnimation(in);
        postDelayed(hide, SHOW_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending hide so it does not run on a detached view.
        removeCallbacks(hide);
        super.onDetachedFromWindow();
    }
}
