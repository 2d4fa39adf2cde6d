/*
 * A payment-method dialog that sits full-width at the bottom of the screen, shows a total and a
 * balance, and reports pay-button clicks to a listener. Views are bound by ButterKnife in
 * onCreate, which runs on the first show(), so setMoney and setBalance need the dialog shown (or
 * created) first. The WeChat and Alipay checkboxes are kept mutually exclusive through
 * onCheckedChanged, which also records the chosen method in type for getType.
 */
package com.selnerex.plum.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.selnerex.plum.R;

public class MallPayWayDialog extends Dialog {

    /**
     * Values returned by getType; the red packet and balance checkboxes have no type of their own.
     */
    public static final int TYPE_ALIPAY = 1;
    public static final int TYPE_WECHAT = 2;

    @BindView(R.id.ckb_redPackets_pay)
    CheckBox ckbRedPacketsPay;
    @BindView(R.id.ckb_wechat_pay)
    CheckBox ckbWechatPay;
    @BindView(R.id.ckb_aliPay_pay)
    CheckBox ckbAliPayPay;
    @BindView(R.id.ckb_balance_pay)
    CheckBox ckbBalancePay;
    @BindView(R.id.tv_total_money_dialog)
    TextView tvTotalMoney;
    @BindView(R.id.tv_redPackets_pay)
    TextView tvRedPacketsPay;
    @BindView(R.id.tv_wechat_pay)
    TextView tvWechatPay;
    @BindView(R.id.tv_aliPay_pay)
    TextView tvAliPayPay;
    @BindView(R.id.tv_balance_pay)
    TextView tvBalancePay;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_pay)
    Button btnPay;


    /**
     * Set through setOnBtnPayClickListener; while null, pressing pay does nothing.
     */
    private OnBtnPayClickListener mOnBtnPayClickListener;
    /**
     * Kept as passed to setMoney and returned unchanged by getMoney.
     */
    private String money;

    public MallPayWayDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * Starts as WeChat and changes only when the WeChat or Alipay checkbox becomes checked.
     */
    private int type = TYPE_WECHAT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_way);
        // Before this bind the @BindView fields are null, so setMoney or setBalance called earlier
        // would throw a NullPointerException.
        ButterKnife.bind(this);
    }

    public void setMoney(String money) {
        this.money = money;
        // For example, setMoney("12.50") shows ¥12.50, and getMoney later returns "12.50".
        tvTotalMoney.setText("¥" + money);
    }

    public void setBalance(String balance) {
        tvBalancePay.setText("余额支付(¥" + balance + ")");
    }

    public String getMoney() {
        return money;
    }

    @Override
    public void show() {
        super.show();
        // The window exists once super.show() has run, so its attributes are changed here: bottom
        // gravity, full width, content height, and no decor padding, so the sheet spans edge to
        // edge.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    @OnCheckedChanged({R.id.ckb_wechat_pay, R.id.ckb_aliPay_pay, R.id.ckb_redPackets_pay, R.id.ckb_balance_pay})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.i("TAG", "onCheckedChanged111: " + buttonView);
        Log.i("TAG", "onCheckedChanged222: " + isChecked);

        // Only the WeChat and Alipay boxes are handled; the red packet and balance boxes fall
        // through to default and change nothing.
        switch (buttonView.getId()) {
            case R.id.ckb_wechat_pay:
                // Unchecking Alipay here fires this method again for Alipay with isChecked false;
                // WeChat is already checked then, so that call changes nothing.
                if (isChecked) {
                    type = TYPE_WECHAT;
                    if (ckbAliPayPay.isChecked()) {
                        ckbAliPayPay.setChecked(false);
                    }
                } else {
                    // Unchecking WeChat while Alipay is off re-checks WeChat, so a tap cannot
                    // leave both unchecked.
                    if (!ckbAliPayPay.isChecked()) {
                        ckbWechatPay.setChecked(true);
                    }
                }
                break;
            // Mirror of the WeChat case, with the roles of the two boxes swapped.
            case R.id.ckb_aliPay_pay:
                if (isChecked) {
                    type = TYPE_ALIPAY;
                    if (ckbWechatPay.isChecked()) {
                        ckbWechatPay.setChecked(false);
                    }
                } else {
                    if (!ckbWechatPay.isChecked()) {
                        ckbAliPayPay.setChecked(true);
                    }
                }
                break;
            default:
                break;
        }

    }


    public int getType() {
        return type;
    }


    @OnClick({R.id.iv_back, R.id.tv_redPackets_pay, R.id.tv_wechat_pay, R.id.tv_aliPay_pay, R.id.tv_balance_pay, R.id.tv_total_money_dialog, R.id.btn_pay})
    public void onClick(View view) {
        // The labels and the total are bound to this method but have no case, so clicks on them do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.btn_pay:
                if (mOnBtnPayClickListener != null) {
                    mOnBtnPayClickListener.OnBtnPayClick(view);
                }
                break;
        }
    }


    /**
     * Gets the clicked pay button view; the chosen method is read separately with getType.
     */
    public interface OnBtnPayClickListener {
        void OnBtnPayClick(View v);
    }

    public void setOnBtnPayClickListener(OnBtnPayClickListener onBtnPayClickListener) {
        mOnBtnPayClickListener = onBtnPayClickListener;
    }
}
