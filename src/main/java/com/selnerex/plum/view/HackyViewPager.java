package com.selnerex.plum.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager for zoomable images: swallows the IllegalArgumentException that pinch zoom can
 * raise while intercepting; isLocked() reports the lock
 * state the preview screen saves (never set here, so always false).
 */
public class HackyViewPager extends ViewPager {

    private boolean isLocked;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isLocked) {
            // Not intercepting leaves the whole gesture to the child, such as the zoomed image.
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Treated as "do not intercept", so the child keeps the gesture.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While locked the event is not consumed, so the pager does not page.
        return !isLocked && super.onTouchEvent(event);
    }

    public boolean isLocked() {
        return isLocked;
    }
}
