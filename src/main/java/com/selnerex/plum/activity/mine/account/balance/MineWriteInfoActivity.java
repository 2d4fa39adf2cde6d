/*
 * Collects a withdrawal request for the logged-in user and submits it to the server: amount, bank,
 * branch, account number, account holder name and payment password. When the screen is set up, and
 * again each time it resumes, isSetPayPwd asks the server whether a payment password exists. It
 * then shows or hides the link that opens ChangePasswordActivity to set one. Clicks on that link
 * and on the submit button both reach onClick, which sends the submit to gotoTixian. gotoTixian
 * checks that every field is filled, disables the button while the request runs, and on success
 * opens MineBalanceResultActivity and closes this screen.
 */
package com.selnerex.plum.activity.mine.account.balance;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.activity.mine.setting.safety.ChangePasswordActivity;
import com.selnerex.plum.bean.IsBindPhoneBean;
import com.selnerex.plum.bean.SubmitBackBean;
import com.selnerex.plum.common.Constant;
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

public class MineWriteInfoActivity extends BaseActivity {


    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.edtTxt_writeinfo_jine)
    EditText edtTxtWriteinfoJine;
    @BindView(R.id.edtTxt_writeinfo_bank)
    EditText edtTxtWriteinfoBank;
    @BindView(R.id.edtTxt_writeinfo_zhihang)
    EditText edtTxtWriteinfoZhihang;
    @BindView(R.id.edtTxt_writeinfo_zhanghao)
    EditText edtTxtWriteinfoZhanghao;
    @BindView(R.id.edtTxt_writeinfo_name)
    EditText edtTxtWriteinfoName;
    @BindView(R.id.edtTxt_writeinfo_password)
    EditText edtTxtWriteinfoPassword;
    @BindView(R.id.tv_writeinfo_setpassword)
    TextView tvWriteinfoSetpassword;
    @BindView(R.id.btn_writeinfo_tixian)
    Button btnWriteinfoTixian;
    @BindView(R.id.activity_mine_write_info)
    LinearLayout activityMineWriteInfo;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;


    /**
     * Last payment-password state reported by the server. It is null until the first successful
     * check and is used only to decide whether the set-password link is shown.
     */
    private Boolean isSetPay;
    /**
     * Supplies the session token sent as "key" with every request, and the nickname sent with the
     * withdrawal.
     */
    private UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_write_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // Must be assigned before isSetPayPwd below, because that call reads the token from it.
        userInfo = UserInfo.instance(this);
        tvTitleCenter.setText("填写提现信息");
        // The shared title bar's overflow icon and right-hand text are not used on this screen.
        spinnerTitleMore.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);
        isSetPayPwd();
    }

    /**
     * 判断用户是否设置过支付密码  根据true / false  显示 去设置和隐藏
     */
    private void isSetPayPwd() {
        Map<String, String> map = new HashMap<>();
        map.put("key", userInfo.getToken());
        // The network call runs on the IO scheduler and the callbacks run on the main thread, so
        // views can be changed directly in onNext and onError.
        apiService.checkPayPwd(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<IsBindPhoneBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // On a network or parse failure, isSetPay and the link visibility stay as
                        // they were; only a toast is shown.
                        ToastUtils.makeShortText(MineWriteInfoActivity.this, "获取失败,请稍后重试");
                    }

                    @Override
                    public void onNext(IsBindPhoneBean isBindPhoneBean) {

                        int code = isBindPhoneBean.getCode();
                        if (code == 200) {

                            // Example: a state of false leaves the link visible and prompts the
                            // user to set a password first, while true hides the link.
                            isSetPay = isBindPhoneBean.getDatas().isState();

                            if (isSetPay) {

                                tvWriteinfoSetpassword.setVisibility(View.GONE);
                            } else {

                                tvWriteinfoSetpassword.setVisibility(View.VISIBLE);
                                ToastUtils.makeShortText(MineWriteInfoActivity.this, "请先设置支付密码");

                            }

                        }
                        // Codes other than 200 and 400 are ignored without any message.
                        if (code == 400) {

                            ToastUtils.makeShortText(MineWriteInfoActivity.this, isBindPhoneBean.getError());
                        }

                    }
                });
    }

    @OnClick({R.id.tv_writeinfo_setpassword, R.id.btn_writeinfo_tixian})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the password screen in first-time payment-password mode; the check rerun in
            // onResume picks up the result.
            case R.id.tv_writeinfo_setpassword:

                //修改,第一次设置支付密码
                startActivity(new Intent(MineWriteInfoActivity.this, ChangePasswordActivity.class).putExtra("type", Constant.CHANGE_PAYPWD_FIRST));

                break;
            case R.id.btn_writeinfo_tixian:

                gotoTixian();

                break;

        }
    }

    /**
     * 去提现
     */
    private void gotoTixian() {

        final String money = edtTxtWriteinfoJine.getText().toString().trim();
        String bank = edtTxtWriteinfoBank.getText().toString().trim();
        String bank_zhi = edtTxtWriteinfoZhihang.getText().toString().trim();
        String zhanghao = edtTxtWriteinfoZhanghao.getText().toString().trim();
        String name = edtTxtWriteinfoName.getText().toString().trim();
        String paypwd = edtTxtWriteinfoPassword.getText().toString().trim();

        // Every field must be non-empty after trimming. The amount is sent as typed, so its format
        // and range are left to the server.
        if (!StringUtil.isEmpty(money)
                && !StringUtil.isEmpty(bank)
                && !StringUtil.isEmpty(bank_zhi)
                && !StringUtil.isEmpty(zhanghao)
                && !StringUtil.isEmpty(name)
                && !StringUtil.isEmpty(paypwd)) {

            Map<String, String> map = new HashMap<>();
            map.put("key", userInfo.getToken());
            map.put("pdc_amount", money);
            map.put("pdc_bank_name", bank);
            // The account number and the branch name come from separate fields and go to distinct
            // keys, pdc_bank_no and pdc_bank_zname.
            map.put("pdc_bank_no", zhanghao);
            map.put("pdc_bank_user", name);
            map.put("password", paypwd);
            map.put("member_name", userInfo.getNickname());
            map.put("pdc_bank_zname", bank_zhi);

            // Disabled before the request so a second tap cannot submit the same withdrawal twice;
            // the error path and every non-200 reply turn it back on.
            btnWriteinfoTixian.setEnabled(false);
            apiService.gotoTixian(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<SubmitBackBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            btnWriteinfoTixian.setEnabled(true);
                            ToastUtils.makeShortText(MineWriteInfoActivity.this, "提现失败,请稍后重试");
                            LogUtil.i("提现失败", e.toString());
                        }

                        @Override
                        public void onNext(SubmitBackBean submitBackBean) {
                            int code = submitBackBean.getCode();
                            // Any non-200 code re-enables the button, including codes that get no
                            // message. On 200 it stays disabled because the activity finishes.
                            if (code != 200) {
                                btnWriteinfoTixian.setEnabled(true);
                            }
                            if (code == 200) {

                                ToastUtils.makeShortText(MineWriteInfoActivity.this, "提现成功");

                                startActivity(new Intent(MineWriteInfoActivity.this, MineBalanceResultActivity.class));
                                // Finishing removes this form from the back stack, so pressing
                                // Back on the result screen does not return to the filled form.
                                finish();
                            }
                            if (code == 400) {

                                ToastUtils.makeShortText(MineWriteInfoActivity.this, submitBackBean.getError());

                            }


                        }
                    });


        } else {

            ToastUtils.makeShortText(MineWriteInfoActivity.this, "请将信息填写完整");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks after returning from ChangePasswordActivity, so the set-password link hides
        // once a password has been created.
        isSetPayPwd();
    }
}
