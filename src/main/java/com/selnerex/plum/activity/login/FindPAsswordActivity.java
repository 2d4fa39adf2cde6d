/*
 * Lets the user request an SMS code and then either change the bound mobile number or verify the
 * code before setting a new password, depending on the "type" intent extra. initViews reads the
 * user info and the type, and disables the submit button. The button is then enabled only while
 * the phone field has at least 11 trimmed characters and the code field at least 6. Getting a code
 * takes two requests: getBeforCode returns a captcha and codekey, and getNewCode sends them with
 * the phone, a mode-specific type and the token. TimeCount locks the code button for 60 seconds
 * and is reset early if the first request fails or if either request answers 400.
 */
package com.selnerex.plum.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.BeforCodeBean;
import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.bean.GetCodeBean;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindPAsswordActivity extends BaseActivity {

    private static final String TAG = "FindPAsswordActivity";
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.btn_setting_back)
    ImageView btnSettingBack;
    @BindView(R.id.et_findpwd_phone)
    EditText etFindpwdPhone;
    @BindView(R.id.et_findpwd_code)
    EditText etFindpwdCode;
    @BindView(R.id.btn_time)
    TextView btnTime;
    @BindView(R.id.tv_des1)
    TextView tvDes1;
    @BindView(R.id.ll_agreerule)
    LinearLayout llAgreerule;
    @BindView(R.id.btn_resetwalletpwd)
    TextView btnResetwalletpwd;
    @BindView(R.id.activity_find_password)
    LinearLayout activityFindPassword;

    /**
     * Phone read from the field by getCode or next; getNewCode and the password branch reuse the
     * stored value.
     */
    private String phone;
    private TimeCount timeCount;
    private UserInfo userInfo;
    /**
     * Mode from the "type" extra, compared with Constant.CHANGE_PHONE and Constant.CHANGE_PWD; for
     * any other value, next sends nothing and getNewCode omits the type parameter.
     */
    private String type;
    /**
     * Cached trimmed lengths of the two fields; each watcher updates its own length and reads the
     * other, so the button state reflects both fields.
     */
    private int phoneLenth;
    private int codeLenth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_password;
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
        type = getIntent().getStringExtra("type");
        // 60 s in total with a tick every second; it does not start until getCode runs.
        timeCount = new TimeCount(60000, 1000);
        // Starts disabled; the two text watchers are the only code that enables it.
        btnResetwalletpwd.setEnabled(false);
        if (Constant.CHANGE_PWD.equals(type)) {
            tvTitleCenter.setText("找回密码");
        }
        // This check sets the title last, so any type other than CHANGE_PHONE, including
        // CHANGE_PWD, ends with the password title.
        if (type.equals(Constant.CHANGE_PHONE)) {
            tvTitleCenter.setText("修改手机");
        } else {
            tvTitleCenter.setText("找回密码");
        }

        btnSettingBack.setColorFilter(Color.WHITE);
        etFindpwdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: 11 phone characters with a 5-character code keeps the button off; the
                // sixth code character, handled by the other watcher, turns it on.
                phoneLenth = etFindpwdPhone.getText().toString().trim().length();

                if (phoneLenth >= 11 && codeLenth >= 6) {
                    btnResetwalletpwd.setEnabled(true);
                } else {
                    btnResetwalletpwd.setEnabled(false);
                }
            }
        });

        etFindpwdCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                codeLenth = etFindpwdCode.getText().toString().trim().length();
                if (codeLenth >= 6 && phoneLenth >= 11) {
                    btnResetwalletpwd.setEnabled(true);
                } else {
                    btnResetwalletpwd.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.btn_time, R.id.tv_des1, R.id.btn_resetwalletpwd})
    public void onClick(View view) {
        switch (view.getId()) {
//            获取验证码
            case R.id.btn_time:
                getCode();
                break;

//          使用提示
            case R.id.tv_des1:
                // Tapping the hint text only shows a toast.
                ToastUtils.makeShortText(mContext, "请60秒后再次获取");
                break;

//          下一步
            case R.id.btn_resetwalletpwd:
                next();
                break;
        }

    }

    //    下一步
    private void next() {
        LogUtil.i("找回密码", type);
        if (type.equals(Constant.CHANGE_PHONE)) {
            phone = etFindpwdPhone.getText().toString().trim();
            String code = etFindpwdCode.getText().toString().trim();
            // A field that is empty after trimming returns with a toast before any request is
            // sent.
            if (StringUtil.isEmpty(phone) || StringUtil.isEmpty(code)) {
                ToastUtils.makeShortText(this, "请将信息填写完整");
                return;
            }
            Map<String, String> map = new HashMap<>();
            // The change-phone request sends the stored token as key, along with the new mobile
            // and its code.
            map.put("key", userInfo.getToken());
            map.put("mobile", phone);
            map.put("auth_code", code);
            apiService.changePhone(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<GetCodeBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.makeShortText(FindPAsswordActivity.this, "网络错误,请稍后重试");
                            LogUtil.i(TAG, "获取失败" + e.toString());
                        }

                        @Override
                        public void onNext(GetCodeBean getCodeBean) {
                            int code = getCodeBean.getCode();

                            // Only 200 and 400 are handled; any other code leaves the screen as it
                            // is, with no message.
                            if (code == 200) {
                                ToastUtils.makeShortText(FindPAsswordActivity.this, "修改手机成功");
                                finish();
                            }

                            if (code == 400) {
                                ToastUtils.makeShortText(FindPAsswordActivity.this, getCodeBean.getError());
                            }
                        }
                    });
        } else if (type.equals(Constant.CHANGE_PWD)) {
            // The code is sent as typed, without trimming, and the same string is passed on to
            // SetNewPwdActivity.
            String codePwd = etFindpwdCode.getText().toString();
            phone = etFindpwdPhone.getText().toString().trim();

            if (StringUtil.isEmpty(codePwd) || StringUtil.isEmpty(phone)) {
                ToastUtils.makeShortText(mContext, "信息不完整");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("mobile", phone);
            map.put("auth_code", codePwd);
            apiService.checkCode(map).compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new Subscriber<CommonResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        // onError is empty, so a failed check leaves the user on this screen with
                        // no message.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(CommonResponse commonResponse) {
                            int code = commonResponse.getCode();
                            if (code == 200) {
                                // On success, the verified phone and code go to SetNewPwdActivity
                                // as the "phone" and "code" extras, and this screen closes.
                                startActivity(new Intent(FindPAsswordActivity.this, SetNewPwdActivity.class)
                                        .putExtra("phone", phone).putExtra("code", codePwd));
                                finish();
                            }
                            if (code == 400) {
                                ToastUtils.makeShortText(mContext, commonResponse.getError());
                            }
                        }
                    });
        }

    }

    //    获取验证码
    private void getCode() {

        phone = etFindpwdPhone.getText().toString().trim();
        // Fewer than 11 characters stops here, with the button text reset and no timer started;
        // longer input passes.
        if (phone.length() < 11){
            ToastUtils.makeShortText(this, "请输入正确的手机号");
            btnTime.setText("获取验证码");
            return;
        }
        // The countdown starts before the request returns; a refused request stops it.
        timeCount.start();
        Map<String, String> map = new HashMap<>();
        // The first request carries an empty map and returns the captcha and codekey that
        // getNewCode needs.
        api.getBeforCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BeforCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.makeShortText(FindPAsswordActivity.this, "获取失败,请稍后重试");
                        LogUtil.i(TAG, "获取失败" + e.toString());
                        // cancel stops the ticks, but CountDownTimer does not call onFinish on
                        // cancel, so onFinish is called directly to restore the button at once.
                        timeCount.cancel();
                        timeCount.onFinish();
                    }

                    @Override
                    public void onNext(BeforCodeBean beforCodeBean) {
                        int code = beforCodeBean.getCode();
                        if (code == 200) {
                            getNewCode(beforCodeBean);
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(FindPAsswordActivity.this, beforCodeBean.getError());
                            timeCount.cancel();
                            timeCount.onFinish();
                        }

                    }
                });
    }

    private void getNewCode(BeforCodeBean beforCodeBean) {

        Map<String, String> map = new HashMap<>();
        // Both values come from the first response's datas; getNewCode runs only after that
        // response had code 200.
        map.put("captcha", beforCodeBean.getDatas().getCaptcha());
        map.put("codekey", beforCodeBean.getDatas().getCodekey());
        map.put("mobile", phone);
        if (type.equals(Constant.CHANGE_PWD)) {
            map.put("type", "editpasswd");
        }
        if (type.equals(Constant.CHANGE_PHONE)) {
            map.put("type", "editmobile");
        }
        // logged before the token is added so the token stays out of the log
        LogUtil.i("获取验证码参数", map.toString());
        map.put("key", userInfo.getToken());
        api.getCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A network failure here only shows a toast; the countdown keeps running until
                    // it ends on its own.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.makeShortText(FindPAsswordActivity.this, "获取失败,请稍后重试");
                        LogUtil.i("获取验证失败", e.toString());
                    }

                    @Override
                    public void onNext(GetCodeBean getCodeBean) {
                        int code = getCodeBean.getCode();

                        // Code 200 needs no action because the timer is already running; 400 shows
                        // the server's error and frees the button.
                        if (code == 400) {
                            ToastUtils.makeShortText(FindPAsswordActivity.this, getCodeBean.getError());
                            timeCount.cancel();
                            timeCount.onFinish();
                        }

                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks views up from the activity window, so the layout must already be set when
        // this runs.
        ButterKnife.bind(this);
    }

    //        倒计时
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            btnTime.setText("获取验证码");
            btnTime.setClickable(true);
            btnTime.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            btnTime.setClickable(false);
            btnTime.setEnabled(false);
            // Whole seconds left, by integer division; for example, 59400 ms shows 59秒.
            btnTime.setText(millisUntilFinished / 1000 + "秒");
        }
    }


}
