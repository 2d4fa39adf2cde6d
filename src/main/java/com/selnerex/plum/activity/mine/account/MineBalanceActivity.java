/*
 * Shows the user's balance screen and routes to the detail, withdrawal, recharge and rule pages.
 * getBalanceData requests the total, available and frozen amounts with the user token, fills the
 * three text views and keeps the detail and rule page URLs. isBindphone asks whether a phone is
 * bound and stores the answer in isBind. Both requests run on the IO scheduler and deliver on the
 * main thread. Both also run again on every resume, so the click handler reads whatever the latest
 * replies left in these fields.
 */
package com.selnerex.plum.activity.mine.account;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.activity.mine.account.balance.BindPhoneActivity;
import com.selnerex.plum.activity.mine.account.balance.MineWriteInfoActivity;
import com.selnerex.plum.activity.mine.account.balance.OnLineRechargeActivity;
import com.selnerex.plum.bean.BalanceBean;
import com.selnerex.plum.bean.IsBindPhoneBean;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.StatusBarUtils;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineBalanceActivity extends BaseActivity {

    @BindView(R.id.iv_ruler)
    ImageView ivRuler;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_dongjie)
    TextView tvDongjie;
    @BindView(R.id.tv_mingxi)
    TextView tvMingxi;
    @BindView(R.id.rl_tixian)
    RelativeLayout rlTixian;
    @BindView(R.id.rl_chongzhi)
    RelativeLayout rlChongzhi;
    @BindView(R.id.activity_new_balance)
    LinearLayout activityNewBalance;
    private UserInfo userInfo;
    /**
     * Null until a bind-state reply with code 200 arrives; a failed or different reply leaves the
     * previous value.
     */
    private Boolean isBind;
    /**
     * Both URLs stay null until a balance reply with code 200 has been handled.
     */
    private String detail_url, des_url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_balance;
    }

    /**
     * Used here only to tint the status bar with the balance background color; the component
     * argument is not read.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        StatusBarUtils.setColor(this, ContextCompat.getColor(mContext, R.color.yue_bg));
    }

    @Override
    public void initData() {
        getBalanceData();
    }

    @Override
    public void setStatusBarColor() {
        super.setStatusBarColor();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on each resume, so coming back from the recharge or withdrawal screen
        // shows fresh amounts.
        getBalanceData();
        isBindphone();
    }

    private void getBalanceData() {
        // The wait dialog is closed in both onCompleted and onError, so it goes away whether the
        // request ends normally or fails.
        showWaitDialog();
        /**
         * 获得余额的数据
         * */
        Map<String, String> balance = new HashMap<>();
        balance.put("key", UserInfo.getToken());
        apiService.getMineBalanceBean(balance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BalanceBean>() {
                    @Override
                    public void onCompleted() {
                        dismissWaitDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWaitDialog();
                        LogUtil.i("获取失败", e.toString());
                    }

                    @Override
                    public void onNext(BalanceBean balanceBean) {
                        int code = balanceBean.getCode();
                        if (code == 200) {
                            detail_url = balanceBean.getDatas().getDetail_url();
                            // The total, available and frozen amounts go to their three views as
                            // returned, with no formatting applied here.
                            tvBalance.setText(balanceBean.getDatas().getTotal_predeposit());
                            tvYue.setText(balanceBean.getDatas().getAvailable_predeposit());
                            tvDongjie.setText(balanceBean.getDatas().getFreeze_predeposit());
                            des_url=balanceBean.getDatas().getDes_url();
                        }
                        // A 400 reply shows the server's error text; other codes change nothing.
                        if (code == 400) {
                            ToastUtils.makeShortText(MineBalanceActivity.this, balanceBean.getError());
                        }
                    }
                });
    }

    @Override
    public void initViews() {
        userInfo = UserInfo.instance(this);
        ivRuler.setColorFilter(Color.parseColor("#ffffff"));
    }

    @OnClick({R.id.tv_mingxi, R.id.rl_tixian, R.id.rl_chongzhi, R.id.iv_ruler})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mingxi:
                // Appends a fixed query to the stored detail URL; for example, a URL ending in
                // /detail opens as /detail?1=1.
                BaseWebViewActivity.jumpto(mContext, detail_url + "?1=1");
                break;
            // If isBind is false, the phone-binding screen opens; if it is true, or still null
            // because no reply has arrived, the withdrawal info screen opens.
            case R.id.rl_tixian:
                // Without a bound phone the withdrawal first asks to bind one.
                startActivity(new Intent(MineBalanceActivity.this, Boolean.FALSE.equals(isBind) ? BindPhoneActivity.class : MineWriteInfoActivity.class));
                break;
            case R.id.rl_chongzhi:
                startActivity(new Intent(MineBalanceActivity.this, OnLineRechargeActivity.class));
                break;
            case R.id.iv_ruler:
                BaseWebViewActivity.jumpto(MineBalanceActivity.this,des_url);
                break;

        }

    }

    /**
     * Failures are ignored without a message, leaving isBind as it was.
     */
    private void isBindphone() {
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        apiService.isBindPhone(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<IsBindPhoneBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(IsBindPhoneBean isBindPhoneBean) {
                        int code = isBindPhoneBean.getCode();
                        if (code == 200) {
                            isBind = isBindPhoneBean.getDatas().isState();
                        }
                    }
                });
    }
}
