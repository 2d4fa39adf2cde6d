/*
 * Keeps a count of seconds left and renders it into one TextView. setTime stores the total and
 * shows it; start posts the tick runnable a second later; tick decrements, shows, and reposts
 * itself until the count reaches zero. Subclasses share secondsLeft, textView and the two helper,
 * and override show to change the format.
 */
package com.selnerex.plum.view.mine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A countdown shown as "HH:MM:SS": setTime(hours, minutes, seconds), then start(); it ticks each
 * second until it reaches zero or stop() is called.
 */
public class SnapUpCountDownTimerView extends LinearLayout {

    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final TextView textView;
    protected long secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft > 0) {
                secondsLeft--;
                show();
                handler.postDelayed(this, 1000);
            }
        }
    };

    public SnapUpCountDownTimerView(Context context) {
        this(context, null);
    }

    public SnapUpCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new TextView(context);
        addView(textView);
    }

    public void setTime(int hour, int minute, int second) {
        // Negative totals clamp to zero; 1 h 2 min 5 s gives 3725 seconds.
        secondsLeft = Math.max(0, hour * 3600L + minute * 60L + second);
        show();
    }

    public void start() {
        // Removing first stops a second start from running two ticks per second.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    protected void show() {
        long h = secondsLeft / 3600;
        // 3725 seconds shows as 01:02:05. Hours are not capped, so 100 hours shows as 100.
        textView.setText(two(h) + ":" + two(secondsLeft % 3600 / 60) + ":" + two(secondsLeft % 60));
    }

    protected static String two(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
