package com.selnerex.plum.view.mall;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The inner pager of the mall's two-goods page, nested in another pager: while it is dragged it
 * keeps its parents from taking the touch, so it pages itself.
 */
public class TwoChildViewPager extends ViewPager {

    public TwoChildViewPager(Context context) {
        super(context);
    }

    public TwoChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            // Repeated on every event, so the parent never intercepts while this pager is touched.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
