/*
 * Shows a withdrawal-result screen with a two-second countdown label and then returns to
 * MineBalanceActivity. A CountDownTimer updates the label, while a Handler posts the redirect
 * after 2,000 ms. The two run on separate timers, so the label finishes at about the moment the
 * redirect fires. onDestroy removes the pending redirect.
 */
package com.selnerex.plum.activity.mine.account.balance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnerex.plum.R;
import com.selnerex.plum.activity.mine.account.MineBalanceActivity;

/**
 * 账户余额 - 提现结果
 */

public class MineBalanceResultActivity extends Activity {

    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_daojishi)
    TextView tvDaojishi;
    @BindView(R.id.activity_mine_balance_result)
    RelativeLayout activityMineBalanceResult;

    private TimeCount timeCount;
    private Handler handler;
    private Runnable redirectRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_balance_result);
        ButterKnife.bind(this);
        // 2,000 ms in total, with a tick every second.
        timeCount = new TimeCount(1000 * 2, 1000);
        timeCount.start();
        handler = new Handler();
        redirectRunnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(MineBalanceResultActivity.this, MineBalanceActivity.class);
                startActivity(intent);
                finish();
            }
        };
        // The redirect delay matches the timer length, so the screen closes as the count reaches
        // its end.
        handler.postDelayed(redirectRunnable, 2000);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Removes the pending runnable, so a screen destroyed early does not open
            // MineBalanceActivity and finish afterwards.
            handler.removeCallbacks(redirectRunnable);
        }
        super.onDestroy();
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Leaves "1's" on screen, which is the last value shown before the redirect.
            tvDaojishi.setText("1's");
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示

            // Adds one so the label never shows zero. For example, 1,990 ms left gives 1+1, shown
            // as 2's, and 990 ms gives 0+1, shown as 1's.
            tvDaojishi.setText( (millisUntilFinished / 1000+1) + "'s");
        }
    }
}
