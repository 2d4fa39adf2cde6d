package com.selnerex.plum.util;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Counts a TextView up from 0 to a whole number over the given time.
 */
public class NumAnim {

    public static void startAnim(final TextView textView, int num, long duration) {
        // ofInt yields whole numbers only. A negative num counts down from 0. The default
        // interpolator speeds up and then slows down.
        ValueAnimator animator = ValueAnimator.ofInt(0, num);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        animator.start();
    }
}
