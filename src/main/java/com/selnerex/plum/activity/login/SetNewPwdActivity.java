/*
 * Final step of a password reset. The launching intent supplies an authorization code and a phone
 * number, and the submit text view stays disabled until the trimmed password field is non-empty. A
 * click posts the code, password, mobile and a fixed client tag to setNewPwd. A response code of
 * 200 returns to LoginActivity and closes this screen, 400 shows the server's error text, and a
 * failed request shows a generic toast. The password field links the text watcher, which writes
 * it, to the click handler, which reads it.
 */
package com.selnerex.plum.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置新密码
 */
public class SetNewPwdActivity extends BaseActivity {

    @BindView(R.id.et_setpwd_pwd)
    EditText etSetpwdPwd;
    @BindView(R.id.tv_setpwd)
    TextView tvSetpwd;
    @BindView(R.id.activity_set_new_pwd)
    LinearLayout activitySetNewPwd;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    /**
     * Sent as "auth_code", so a launch without a "code" extra submits a null value under that key.
     */
    private String authcode;
    /**
     * Holds the last trimmed text written by afterTextChanged and is read only by onClick. While
     * the button is enabled it is always non-empty.
     */
    private String password;
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_new_pwd;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        //获取重置密码的需要的授权码
        authcode = getIntent().getStringExtra("code");
        // Taken from the component here rather than in setupActivityComponent, which is left empty
        // in this class.
        api = appComponent.getApi();
        tvTitleCenter.setText("找回密码");
        spinnerTitleMore.setVisibility(View.GONE);
        phone = getIntent().getStringExtra("phone");
        // Starts disabled so nothing can be submitted before the user has typed anything.
        tvSetpwd.setEnabled(false);
        etSetpwdPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //设置按钮只有密码不为空时才生效
                password = etSetpwdPwd.getText().toString().trim();
                // Whitespace-only input such as "   " trims to "", has length 0 and keeps the
                // button disabled.
                if (password.length() > 0) {
                    tvSetpwd.setEnabled(true);
                } else {
                    tvSetpwd.setEnabled(false);
                }

            }
        });

    }


    @OnClick({R.id.tv_setpwd})
    public void onClick(View v) {
        // The request uses server-side key names, so the field names here differ from the keys
        // sent.
        Map<String, String> map = new HashMap<>();
        map.put("auth_code", authcode);
        map.put("password", password);
        map.put("mobile", phone);
        map.put("client", "android");
        // The call runs on the io scheduler and its callbacks run on the main thread, which is
        // what lets the toasts and startActivity below touch the UI.
        api.setNewPwd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parsing failure gets this generic toast. The exception
                        // itself only goes to the log.
                        ToastUtils.makeShortText(SetNewPwdActivity.this, "设置错误,请稍后重试");
                        LogUtil.i("设置密码错误", e.toString());
                    }

                    @Override
                    public void onNext(GetCodeBean getCodeBean) {
                        int code = getCodeBean.getCode();
                        // Success replaces this screen with the login screen. finish() keeps the
                        // back button from returning to the reset form.
                        if (code == 200) {
                            startActivity(new Intent(SetNewPwdActivity.this, LoginActivity.class));
                            finish();
                        }
                        // Any code other than 200 or 400 leaves the screen as it is with no
                        // message.
                        if (code == 400) {
                            ToastUtils.makeShortText(SetNewPwdActivity.this, getCodeBean.getError());
                        }
                    }
                });

    }
}
