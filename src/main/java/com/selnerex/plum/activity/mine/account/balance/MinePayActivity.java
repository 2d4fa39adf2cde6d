/*
 * Lets the user pick one of two payment providers for an amount and payment serial number passed
 * in through the launching Intent. initViews reads both extras and shows the amount. A click on
 * either provider row calls the inherited pay method with the matching PayType and a callback URL
 * from UrlConfig. On success, cancel or error alike, the screen opens the recharge list and closes
 * itself.
 */
package com.selnerex.plum.activity.mine.account.balance;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.mvp.base.BasePayActivity;
import com.selnerex.plum.pay.model.PayType;
import com.selnerex.plum.util.LogUtil;

public class MinePayActivity extends BasePayActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_paymoney)
    TextView tvPaymoney;
    @BindView(R.id.linear_pay_weixin)
    LinearLayout linearPayWeixin;
    @BindView(R.id.linear_pay_zhifubao)
    LinearLayout linearPayZhifubao;
    @BindView(R.id.activity_mine_pay)
    LinearLayout activityMinePay;
    /**
     * Both are set once in initViews from Intent extras and passed unchanged to pay for either
     * provider.
     */
    private String money;
    private String pay_sn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_pay;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("支付方式");
        spinnerTitleMore.setVisibility(View.GONE);
        money = getIntent().getStringExtra("money");
        pay_sn = getIntent().getStringExtra("pay_sn");
        // If the launching Intent lacks the money extra, money is null and string concatenation
        // shows the text null before the unit.
        tvPaymoney.setText(money + "元");
    }


    @OnClick({R.id.linear_pay_zhifubao, R.id.linear_pay_weixin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_pay_zhifubao:
                aliPay();
                break;
            case R.id.linear_pay_weixin:
                weixinPay();
                break;
        }
    }

    private void weixinPay() {
        //请选择微信回调地址
        LogUtil.i("微信支付参数", UrlConfig.WEIXIN_URL());
        // Only the PayType and the callback URL differ from the aliPay call; the second and third
        // arguments are the same fixed values in both.
        pay(PayType.WeixinPay, "1", "", money, pay_sn, UrlConfig.WEIXIN_URL());
    }

    private void aliPay() {
        //请选择支付宝回调地址
        LogUtil.i("支付宝支付参数", UrlConfig.TEST_URL());
        pay(PayType.AliPay, "1", "", money, pay_sn, UrlConfig.TEST_URL());
    }

    @Override
    protected void successPay(PayType payType) {
        super.successPay(payType);
        // The recharge list is started before finish, so the user lands on it and Back does not
        // return to this payment screen; cancelPay and errorPay do the same.
        startActivity(new Intent(mContext, MineRechargeListActivity.class));
        finish();
    }

    @Override
    protected void cancelPay(PayType payType) {
        super.cancelPay(payType);
        startActivity(new Intent(mContext, MineRechargeListActivity.class));
        finish();
    }

    @Override
    protected void errorPay(PayType payType) {
        super.errorPay(payType);
        startActivity(new Intent(mContext, MineRechargeListActivity.class));
        finish();

    }
}
