/*
 * Shows a countdown split into separate day, hour, minute and second text views in an inflated
 * layout. setTime builds a one-second timer for a length in milliseconds and start runs it; each
 * tick turns the remaining milliseconds into whole seconds, formats them with TimeUtil.secToTime
 * and writes the parts to the views, and the finish callback sets all four to "00". The timer
 * holds the view only weakly.
 */
package com.selnerex.plum.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnerex.plum.R;
import com.selnerex.plum.util.TimeUtil;

import java.lang.ref.WeakReference;

public class CountTimeView2 extends FrameLayout {

    private static final long DEFAULT_INTERVAL = 1000;
    private TimeCountViewHolder mViewHolder;
    private MyTimer mTimer;

    /**
     * True from start until finish runs; cancleTimeCount does not clear it.
     */
    private boolean isStartCount;

    public CountTimeView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CountTimeView2(Context context) {
        this(context, null, 0);
    }

    public CountTimeView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false so the returned view is the inflated root, which is added by hand
        // and then bound by the holder.
        View rootView = inflater.inflate(R.layout.include_time_count_2, this, false);
        addView(rootView);
        mViewHolder = new TimeCountViewHolder(rootView);
    }

    /**
     * Replaces any earlier timer after cancelling it so its callbacks stop; the new timer only
     * counts once start is called. Returns this so calls can be chained, as in
     * setTime(ms).start().
     */
    public CountTimeView2 setTime(long time) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new MyTimer(time, this);
        return this;
    }

    public void start() {
        if (mTimer != null) {
            mTimer.start();
            isStartCount = true;
        }
    }

    public void cancleTimeCount(){
        if(mTimer != null){
            mTimer.cancel();
        }
    }

    public boolean isStart(){
        return isStartCount;
    }

    private void tick(long millisUntilFinished) {
        String millisUntilFinishedStr = String.valueOf(millisUntilFinished);
        // Cutting the last three digits equals dividing by 1000; a remaining time below 1000 ms
        // has three or fewer digits and skips the update.
        int length = millisUntilFinishedStr.length() - 3;
        if (length > 0) {
            int timeLong = Integer.parseInt(millisUntilFinishedStr.substring(0, millisUntilFinishedStr.length() - 3));
            String time = TimeUtil.secToTime(timeLong);
            String[] arr = time.split(":");
            if(arr.length == 3){
                mViewHolder.tvHourHome.setText(arr[0]);
                mViewHolder.tvMinuteHome.setText(arr[1]);
                mViewHolder.tvSecondHome.setText(arr[2]);
                mViewHolder.tvTitle.setText("距结束");
            }else if(arr.length == 4){
                mViewHolder.tvDayHome.setText(arr[0]);
                mViewHolder.tvHourHome.setText(arr[1]);
                mViewHolder.tvMinuteHome.setText(arr[2]);
                mViewHolder.tvSecondHome.setText(arr[3]);
            }
        }
    }

    private void finish() {
        // The title is not touched here.
        mViewHolder.tvDayHome.setText("00");
        mViewHolder.tvHourHome.setText("00");
        mViewHolder.tvMinuteHome.setText("00");
        mViewHolder.tvSecondHome.setText("00");
        isStartCount = false;
    }

    static class TimeCountViewHolder {
        @BindView(R.id.tv_day_home)
        TextView tvDayHome;
        @BindView(R.id.tv_hour_home)
        TextView tvHourHome;
        @BindView(R.id.tv_minute_home)
        TextView tvMinuteHome;
        @BindView(R.id.tv_second_home)
        TextView tvSecondHome;
        @BindView(R.id.ll_mall_prefer_event)
        LinearLayout llMallPreferEvent;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public TimeCountViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Static so it carries no implicit reference to the enclosing view.
     */
    private static class MyTimer extends CountDownTimer {

        /**
         * Weak reference so a running timer does not hold the view in memory; once cleared, tick
         * and finish calls are dropped.
         */
        private WeakReference<CountTimeView2> weakReference;

        public MyTimer(long millisInFuture, long countDownInterval, CountTimeView2 timeCountView) {
            super(millisInFuture, countDownInterval);
            weakReference = new WeakReference<>(timeCountView);
        }

        public MyTimer(long millisInFuture, CountTimeView2 timeCountView) {
            this(millisInFuture, DEFAULT_INTERVAL, timeCountView);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            CountTimeView2 timeCountView = weakReference.get();
            if (timeCountView != null) {
                timeCountView.tick(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            CountTimeView2 timeCountView = weakReference.get();
            if (timeCountView != null) {
                timeCountView.finish();
            }
        }
    }
}
