package com.selnerex.plum.listenner;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener that recognises horizontal swipes on the view it is set on and calls left() or
 * right(); their return value says whether the swipe was consumed (false here, for subclasses to
 * override).
 */
public class GestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;
    /** Shortest horizontal travel, in pixels, that counts as a swipe. */
    private final int minDistance;

    public GestureListener(Context context) {
        gestureDetector = new GestureDetector(context, this);
        // Paging slop scaled for screen density, so the threshold is about the same physical
        // distance on every device.
        minDistance = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event goes to the detector; because onDown returns true, the view takes each
        // gesture from its first event.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Taking the down event lets the detector see the rest of the gesture.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling can arrive without a start event; such a fling is ignored.
        if (e1 == null || e2 == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        // The swipe must be mostly horizontal and longer than the slop: with dx -120, dy 30 and a
        // slop of 24, left() is called.
        if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > minDistance) {
            return dx < 0 ? left() : right();
        }
        return false;
    }

    /**
     * A swipe towards the left.
     */
    public boolean left() {
        return false;
    }

    /**
     * A swipe towards the right.
     */
    public boolean right() {
        return false;
    }
}
