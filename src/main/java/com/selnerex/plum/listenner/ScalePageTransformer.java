package com.selnerex.plum.listenner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages within one width of centre shrink linearly from 1 down to SCALE; pages further out stay at
 * SCALE.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {
    // 缩放比例
    private static final float SCALE = 0.82f;

    @Override
    public void transformPage(View page, float position) {
        // [-Infinity,-1)
        // A page that is way off-screen to the left.
        if (position < -1) {
            page.setScaleY(SCALE);
            page.setScaleX(SCALE);
        }
        // [-1,1]
        else if (position <= 1) {
            // Modify the default slide transition to shrink the page as well.
            if (position < 0) {
                // position is in [-1,0) here, so the factor runs from SCALE up to 1; e.g. position
                // -0.5 gives 1 - 0.5*0.18 = 0.91.
                float factor = 1 + position * (1 - SCALE);
                page.setScaleY(factor);
                page.setScaleX(factor);
            } else {
                // position is in [0,1] here; e.g. position 0.5 gives 0.91 and position 1 gives
                // exactly SCALE, so there is no jump at the edge.
                float factor = 1 - position * (1 - SCALE);
                page.setScaleY(factor);
                page.setScaleX(factor);
            }
        }
        // (1,+Infinity]
        else if (!Float.isNaN(position)) {
            // This page is way off-screen to the right.
            page.setScaleY(SCALE);
            page.setScaleX(SCALE);
        }

    }
}
