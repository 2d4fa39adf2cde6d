package com.selnerex.plum.view;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a TextView, showing the seconds left ("59s"). With enableAgain the view is
 * disabled while counting and reads "重新获取" and is enabled again at the end (the SMS code
 * button); otherwise it is left blank at the end.
 */
public class CountDownUtil extends CountDownTimer {

    private final TextView textView;
    private final boolean enableAgain;

    public CountDownUtil(long millisInFuture, long countDownInterval, TextView textView) {
        this(millisInFuture, countDownInterval, textView, false);
    }

    public CountDownUtil(long millisInFuture, long countDownInterval, TextView textView, boolean enableAgain) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.enableAgain = enableAgain;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (enableAgain) {
            // Set on every tick, so the view stays disabled for the whole countdown.
            textView.setEnabled(false);
        }
        // Integer division floors the seconds, e.g. 1,500 ms shows "1s".
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        if (enableAgain) {
            textView.setEnabled(true);
            textView.setText("重新获取");
        } else {
            // Without enableAgain the enabled state is never changed, only the text is cleared.
            textView.setText("");
        }
    }
}
