package com.selnerex.plum.view.home;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ViewPager as tall as its tallest page (for the home icon menu). setRow(n) says how many rows
 * of icons a page has; until pages are laid out the height is n rows of 80dp.
 */
public class SelfAdaptHeightViewPager extends ViewPager {

    private int row = 1;

    public SelfAdaptHeightViewPager(Context context) {
        super(context);
    }

    public SelfAdaptHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRow(int row) {
        // Asks for a new layout so the row-based fallback height is applied.
        this.row = row;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each page is measured with unbounded height so it reports its natural height. The
            // tallest page sets the pager's height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // With no pages, or only zero-height ones, the height falls back to row × 80dp. For
        // example, 2 rows at density 3 give 480 px.
        if (height == 0) {
            height = (int) (row * 80 * getResources().getDisplayMetrics().density);
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
