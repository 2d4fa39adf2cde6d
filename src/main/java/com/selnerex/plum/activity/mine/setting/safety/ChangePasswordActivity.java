/*
 * One screen serves three password flows, chosen by the "type" Intent extra: change the login
 * password, change the pay password, or set the pay password for the first time. initViews
 * relabels the two input rows and the title to match the flow. next() reads both fields, rejects
 * blank input, and posts them with the session token to the endpoint for that flow. A 200 reply
 * toasts and closes the screen, while a 400 reply shows the server's error text.
 */
package com.selnerex.plum.activity.mine.setting.safety;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.GetCodeBean;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.editt_changpassword_old)
    EditText edittChangpasswordOld;
    @BindView(R.id.editt_changpassword_new)
    EditText edittChangpasswordNew;
    @BindView(R.id.activity_change_password)
    LinearLayout activityChangePassword;
    @BindView(R.id.changepwd_next)
    Button changepwdNext;
    @BindView(R.id.tv_changepwd_old)
    TextView tvChangepwdOld;
    @BindView(R.id.tv_changepwd_new)
    TextView tvChangepwdNew;
    @BindView(R.id.tv_set_paypwd)
    TextView tvFirstPay;
    private UserInfo userInfo;
    /**
     * Read once in initViews and reused by next(), so the flow cannot change while the screen is
     * open.
     */
    private String type;
    /**
     * Hold the last trimmed entries from the two fields; next() rewrites them before every
     * request.
     */
    private String oldPwd;
    private String newPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        userInfo = UserInfo.instance(this);
        // The launching Intent must supply "type": equals is called on it directly here and in
        // next(). A value that matches none of the three constants leaves the layout's default
        // labels and makes the button do nothing.
        type = getIntent().getStringExtra("type");
        tvTitleRight.setVisibility(View.GONE);
        if (type.equals(Constant.CHANGE_PWD)) {
            tvFirstPay.setVisibility(View.GONE);
            tvTitleCenter.setText("修改密码");
            tvChangepwdNew.setText("新密码");
            tvChangepwdNew.setHint("新密码");
            tvChangepwdOld.setText("原密码");
        } else if (type.equals(Constant.CHANGE_PAYPWD)) {
            tvFirstPay.setVisibility(View.GONE);
            tvChangepwdOld.setText("原支付密码");
            tvChangepwdNew.setText("新支付密码");
            tvChangepwdNew.setHint("新密码");
            tvTitleCenter.setText("设置支付密码");
        } else if (type.equals(Constant.CHANGE_PAYPWD_FIRST)) {
            // Only the first-time pay-password flow shows tvFirstPay. In that flow the second
            // field is a confirmation entry rather than a new password.
            tvFirstPay.setVisibility(View.VISIBLE);
            tvChangepwdOld.setText("输入支付密码");
            tvChangepwdNew.setText("确认支付密码");
            tvChangepwdNew.setHint("再次输入密码");
            tvTitleCenter.setText("设置支付密码");
        }

    }


    @OnClick({R.id.changepwd_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.changepwd_next:
                next();
                break;
        }
    }

    /**
     * Each flow is guarded by its own if instead of else-if. A block ends early only on blank
     * input, so after starting its request control falls through to the remaining checks.
     */
    private void next() {
        if (type.equals(Constant.CHANGE_PWD)) {
            Map<String, String> map = new HashMap<>();
            // Input is trimmed before the blank check, so leading and trailing spaces are neither
            // sent nor counted.
            oldPwd = edittChangpasswordOld.getText().toString().trim();
            newPwd = edittChangpasswordNew.getText().toString().trim();
            if (StringUtil.isEmpty(oldPwd) || StringUtil.isEmpty(newPwd)) {
                ToastUtils.makeShortText(this, "请将信息填写完整");
                return;
            }
            map.put("key", userInfo.getToken());
            map.put("old_password", oldPwd);
            map.put("new_password", newPwd);

            // The request runs on the IO scheduler with callbacks on the main thread, where the
            // toasts and finish() must happen.
            apiService.changePwd(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<GetCodeBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport or parsing failures show the raw throwable text. This flow
                            // is the only one that also logs it.
                            ToastUtils.makeShortText(ChangePasswordActivity.this, e.toString());
                            LogUtil.i("获取错误", e.toString());
                        }

                        @Override
                        public void onNext(GetCodeBean getCodeBean) {
                            int code = getCodeBean.getCode();
                            // Only 200 closes the screen; 400 keeps it open with the server's
                            // message, and any other code gives no feedback.
                            if (code == 200) {
                                ToastUtils.makeShortText(ChangePasswordActivity.this, "修改成功登录密码");
                                finish();
                            }
                            if (code == 400) {
                                ToastUtils.makeShortText(ChangePasswordActivity.this, getCodeBean.getError());

                            }
                        }
                    });
        }

        if (type.equals(Constant.CHANGE_PAYPWD_FIRST)) {
            Map<String, String> map = new HashMap<>();
            oldPwd = edittChangpasswordOld.getText().toString().trim();
            newPwd = edittChangpasswordNew.getText().toString().trim();
            if (StringUtil.isEmpty(oldPwd) || StringUtil.isEmpty(newPwd)) {
                ToastUtils.makeShortText(this, "请将信息填写完整");
                return;
            }
            map.put("key", userInfo.getToken());
            // Both entries are sent as they are, under set_password1 and set_password2, and are
            // not compared with each other before sending.
            map.put("set_password1", oldPwd);
            map.put("set_password2", newPwd);
            apiService.setPayPwd(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetCodeBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.makeShortText(ChangePasswordActivity.this, e.toString());
                }

                @Override
                public void onNext(GetCodeBean getCodeBean) {
                    int code = getCodeBean.getCode();
                    if (code == 200) {
                        ToastUtils.makeShortText(ChangePasswordActivity.this, "修改成功支付密码");
                        finish();
                    }
                    if (code == 400) {
                        ToastUtils.makeShortText(ChangePasswordActivity.this, getCodeBean.getError());

                    }
                }
            });
        }
        // Here the map is filled before the blank check. The early return discards it, so this
        // order doesn't change what gets sent.
        if (type.equals(Constant.CHANGE_PAYPWD)) {//修改支付密码
            oldPwd = edittChangpasswordOld.getText().toString().trim();
            newPwd = edittChangpasswordNew.getText().toString().trim();
            Map<String, String> map = new HashMap<>();
            map.put("key", userInfo.getToken());
            map.put("old_password", oldPwd);
            map.put("new_password", newPwd);
            if (StringUtil.isEmpty(oldPwd) || StringUtil.isEmpty(newPwd)) {
                ToastUtils.makeShortText(this, "请将信息填写完整");
                return;
            }
            // Uses the same old_password/new_password keys as the login-password change but a
            // separate endpoint, changePayPwd.
            apiService.changePayPwd(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<GetCodeBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.makeShortText(ChangePasswordActivity.this, e.toString());
                        }

                        @Override
                        public void onNext(GetCodeBean getCodeBean) {
                            int code = getCodeBean.getCode();
                            if (code == 200) {
                                ToastUtils.makeShortText(ChangePasswordActivity.this, "修改成功支付密码");
                                finish();
                            }
                            if (code == 400) {
                                ToastUtils.makeShortText(ChangePasswordActivity.this, getCodeBean.getError());

                            }
                        }
                    });
        }


    }

}
