/*
 * Reuses the parent's tick, start and stop. It only adds days to setTime and overrides show, which
 * the tick calls each second.
 */
package com.selnerex.plum.view.mine;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The countdown with days: setTime(hours, minutes, seconds, days) shows "D天 HH:MM:SS" and
 * ticks like SnapUpCountDownTimerView.
 */
public class SnapUpCountDownTimerView2 extends SnapUpCountDownTimerView {

    public SnapUpCountDownTimerView2(Context context) {
        super(context);
    }

    public SnapUpCountDownTimerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(int hour, int minute, int second, int day) {
        // Each day adds 86400 seconds, and a negative total becomes zero.
        secondsLeft = Math.max(0, day * 86400L + hour * 3600L + minute * 60L + second);
        show();
    }

    @Override
    protected void show() {
        long day = secondsLeft / 86400;
        long rest = secondsLeft % 86400;
        // 90061 seconds is 1 day with 3661 left, shown as 1天 01:01:01.
        textView.setText(day + "天 " + two(rest / 3600) + ":" + two(rest % 3600 / 60) + ":" + two(rest % 60));
    }
}
