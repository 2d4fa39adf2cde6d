package com.selnerex.plum.util;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Counts a TextView up from 0 to a long number over the given time.
 */
public class NumLongAnim {

    public static void startAnim(final TextView textView, final long num, long duration) {
        // Animates a 0..1 fraction rather than the number itself, because ofInt cannot hold a long
        // beyond int range.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (Float) animation.getAnimatedValue();
                // num * fraction is computed in float and loses precision for large values, so the
                // last frame sets num exactly.
                textView.setText(String.valueOf(fraction >= 1f ? num : (long) (num * fraction)));
            }
        });
        animator.start();
    }
}
