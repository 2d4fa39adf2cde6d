/*
 * A SwipeRefreshLayout that stops intercepting a gesture once it becomes a mostly horizontal drag,
 * so horizontally scrolling children keep getting the touches. ACTION_DOWN records the start point
 * and clears ismovepic. Later events are measured against that start point, and the ismovepic flag
 * holds the decision until the next ACTION_DOWN.
 */
package com.selnerex.plum.view.geek;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class GeekRefreshView extends SwipeRefreshLayout {
    private float lastx = 0;
    private float lasty = 0;
    boolean ismovepic = false;

    public GeekRefreshView(Context context) {
        super(context);
    }

    public GeekRefreshView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastx = event.getX();
            lasty = event.getY();
            ismovepic = false;
            return super.onInterceptTouchEvent(event);
        } else {
            MotionEventCompat.getActionMasked(event);
            float x = event.getX();
            float y = event.getY();
            // For example, a down at (0,0) and a move to (150,40) gives dx 150 and dy 40, so
            // interception stops. The 100 threshold is in raw pixels.
            int dx = (int) Math.abs(x - lastx);
            int dy = (int) Math.abs(y - lasty);
            // A mostly horizontal drag is left to the children for the rest of the gesture
            if (dx > dy && dx > 100) {
                ismovepic = true;
                return false;
            }
            if (ismovepic) {
                return false;
            }
            return super.onInterceptTouchEvent(event);
        }

    }
}
