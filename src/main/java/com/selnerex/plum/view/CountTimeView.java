/*
 * Shows a countdown as a day title plus hour, minute and second text in an inflated layout.
 * Callers call setTime to build a one-second timer and then start; each timer tick converts
 * remaining milliseconds to whole seconds, formats them through TimeUtil.secToTime and spreads the
 * parts over the views, and the finish callback resets the digits to "00". The timer reaches the
 * view only through a weak reference.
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

public class CountTimeView extends FrameLayout {

    private static final long DEFAULT_INTERVAL = 1000;
    private TimeCountViewHolder mViewHolder;
    private MyTimer mTimer;

    /**
     * Set by start and cleared only by finish, so cancleTimeCount leaves it unchanged.
     */
    private boolean isStartCount;

    public CountTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CountTimeView(Context context) {
        this(context, null, 0);
    }

    public CountTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with attachToRoot false returns the layout's own root, which the holder needs
        // for binding; it is then added explicitly.
        View rootView = inflater.inflate(R.layout.include_time_count, this, false);
        addView(rootView);
        mViewHolder = new TimeCountViewHolder(rootView);
    }

    /**
     * Cancels any earlier timer before replacing it so the old one stops writing to the views;
     * time is the countdown length in milliseconds, and nothing runs until start.
     */
    public CountTimeView setTime(long time) {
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
        // Dropping the last three digits is integer division by 1000: 90061500 ms becomes "90061"
        // s. Values under 1000 ms leave the views unchanged.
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
                String title = "距结束"+arr[0]+"天";
                mViewHolder.tvTitle.setText(title);
                mViewHolder.tvHourHome.setText(arr[1]);
                mViewHolder.tvMinuteHome.setText(arr[2]);
                mViewHolder.tvSecondHome.setText(arr[3]);
            }
        }
    }

    private void finish() {
        // Only the digits are reset; the title keeps its last text.
        mViewHolder.tvHourHome.setText("00");
        mViewHolder.tvMinuteHome.setText("00");
        mViewHolder.tvSecondHome.setText("00");
        isStartCount = false;
    }

    static class TimeCountViewHolder {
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

    private static class MyTimer extends CountDownTimer {

        /**
         * Weak so a pending countdown does not keep the view alive; callbacks are skipped once the
         * view has been collected.
         */
        private WeakReference<CountTimeView> weakReference;

        public MyTimer(long millisInFuture, long countDownInterval, CountTimeView timeCountView) {
            super(millisInFuture, countDownInterval);
            weakReference = new WeakReference<>(timeCountView);
        }

        public MyTimer(long millisInFuture, CountTimeView timeCountView) {
            this(millisInFuture, DEFAULT_INTERVAL, timeCountView);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            CountTimeView timeCountView = weakReference.get();
            if (timeCountView != null) {
                timeCountView.tick(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            CountTimeView timeCountView = weakReference.get();
            if (timeCountView != null) {
                timeCountView.finish();
            }
        }
    }
}
