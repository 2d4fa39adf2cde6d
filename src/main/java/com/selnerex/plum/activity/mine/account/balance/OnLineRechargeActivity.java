/*
 * Asks the user for a recharge amount and has the server create a recharge order for the logged-in
 * user. The next button calls gotoRecharge, which rejects an empty amount and otherwise sends the
 * session token and the amount. On a 200 reply it passes the amount and the returned pay_sn to
 * MinePayActivity and closes itself; on a 400 reply it shows the server's error text.
 */
package com.selnerex.plum.activity.mine.account.balance;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.RechargeInBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OnLineRechargeActivity extends BaseActivity {


    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_online_next)
    TextView tvOnlineNext;
    @BindView(R.id.activity_on_line_recharge)
    RelativeLayout activityOnLineRecharge;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;


    /**
     * Assigned in initViews and read in gotoRecharge for the session token, so view setup must run
     * before any click.
     */
    private UserInfo userInfo;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_on_line_recharge;
    }

    @Override
    public void initViews() {
        // Only the overflow icon is hidden; unlike the withdrawal form, the right-hand title text
        // keeps the state the layout gives it.
        tvTitleCenter.setText("在线充值");
        spinnerTitleMore.setVisibility(View.GONE);
        userInfo = UserInfo.instance(this);
    }

    @OnClick(R.id.tv_online_next)
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_online_next:

                gotoRecharge();

                break;
        }
    }

    /**
     * 去充值
     */
    private void gotoRecharge() {

        // Only emptiness after trimming is checked. A value such as "0" or "abc" is sent unchanged
        // and left for the server to reject.
        final String money = etMoney.getText().toString().trim();
        if (StringUtil.isEmpty(money)) {

            ToastUtils.makeShortText(mContext, "请填写充值金额");
        } else {

            //接口生成充值订单
            Map<String, String> map = new HashMap<>();
            map.put("key", userInfo.getToken());
            map.put("pdr_amount", money);

            apiService.rechargeIn(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<RechargeInBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures are only logged: the user sees no message and can tap next
                            // again.
                            LogUtil.i("获取错误", e.toString());
                        }

                        @Override
                        public void onNext(RechargeInBean rechargeInBean) {
                            int code = rechargeInBean.getCode();
                            if (code == 200) {

                                // pay_sn identifies the order just created. MinePayActivity
                                // receives it as a string extra together with the typed amount.
                                String pay_sn = rechargeInBean.getDatas().getPay_sn();

                                startActivity(new Intent(mContext, MinePayActivity.class).putExtra("money", "" + money).putExtra("pay_sn", pay_sn));
                                // Closing here stops Back on the payment screen from returning to
                                // the amount form.
                                finish();
                            }
                            // Codes other than 200 and 400 produce no feedback.
                            if (code == 400) {


                                ToastUtils.makeShortText(mContext, rechargeInBean.getError());
                            }


                        }
                    });


        }
    }
}
