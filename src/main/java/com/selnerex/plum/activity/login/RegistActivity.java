/*
 * Runs the phone-number sign-up screen: it sends a verification code, registers the account, then
 * logs the new user straight in. Three text watchers share the phone, code and password lengths
 * and enable the register button only when all three are long enough. Getting a code takes two
 * chained requests, getBeforCode then getMyCode, while the TimeCount countdown locks the code
 * button. After registration succeeds, gotoLogin logs in with the name the server returned and the
 * password from the register step. It then stores the user, logs into chat, sets the push alias
 * and opens MainActivity.
 */
package com.selnerex.plum.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.MainActivity;
import com.selnerex.plum.application.JxTinkerApplicationLike;
import com.selnerex.plum.bean.BeforCodeBean;
import com.selnerex.plum.bean.GetCodeBean;
import com.selnerex.plum.bean.LoginBean;
import com.selnerex.plum.bean.RegistDataBean;
import com.selnerex.plum.chat.ChatHelper;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.common.eventbus.MessageEvent;
import com.selnerex.plum.db.UserDBManager;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.SpUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegistActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.et_regist_phone)
    EditText etRegistPhone;
    @BindView(R.id.et_regist_password)
    EditText etRegistPassword;
    @BindView(R.id.et_regist_code)
    EditText etRegistCode;
    @BindView(R.id.tv_regist_getcode)
    TextView tvRegistGetcode;
    @BindView(R.id.tvRegist)
    TextView tvRegist;
    @BindView(R.id.btn_setting_back)
    ImageView btnSettingBack;
    @BindView(R.id.iv_regist_show)
    ImageView ivRegistShow;
    @BindView(R.id.ll_yonghuxieyi)
    LinearLayout llYonghuxieyi;
    @BindView(R.id.activity_regist)
    LinearLayout activityRegist;
    @BindView(R.id.cb_regist)
    CheckBox cbRegist;
    private UserInfo userInfo;
    /**
     * code and password are read when the register button is tapped, and gotoLogin reuses password
     * later. phone is set by getCode and read by getMyCode, so getMyCode must only run after
     * getCode.
     */
    private String code, password, phone;
    private SpUtil sharedPreferenceUtil;

    /**
     * Countdown that keeps the get-code button disabled and shows the remaining seconds; it is
     * created in initData.
     */
    private TimeCount timeCount;
    /**
     * Last trimmed lengths of the three inputs, all 0 at first. Each watcher updates only its own
     * length and reads the other two as they were last stored.
     */
    private int phoneLenth, codeLenth, pwdLenth;
    private Api api;

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData() {
        api = appComponent.getApi();
        // 60000 ms in total with a tick every 1000 ms, so the label counts down over about one
        // minute before onFinish resets it.
        timeCount = new TimeCount(60000, 1000);
    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("手机快速注册");
        userInfo=UserInfo.instance(mContext);
        sharedPreferenceUtil = SpUtil.init(mContext, "account_info", Context.MODE_APPEND);
        btnSettingBack.setColorFilter(Color.WHITE);
        // Register stays disabled until the watchers see a phone of at least 11, a code of at
        // least 6 and a non-empty password.
        tvRegist.setEnabled(false);
        tvRegistGetcode.setEnabled(true);
        etRegistPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: a phone of 11 characters, a code of 6 and a password of 1 enable the
                // button. Removing one phone digit, which gives 10, disables it again.
                phoneLenth = etRegistPhone.getText().toString().trim().length();
                if (phoneLenth >= 11 && codeLenth >= 6 && pwdLenth > 0) {
                    tvRegist.setEnabled(true);
                } else {
                    tvRegist.setEnabled(false);
                }
            }
        });
        etRegistCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the phone watcher, triggered when the code changes.
                codeLenth = etRegistCode.getText().toString().trim().length();
                if (codeLenth >= 6 && phoneLenth >= 11 && pwdLenth > 0) {
                    tvRegist.setEnabled(true);
                } else {
                    tvRegist.setEnabled(false);
                }
            }
        });
        etRegistPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule again, triggered when the password changes; a password made only of
                // spaces trims to 0 and keeps the button disabled.
                pwdLenth = etRegistPassword.getText().toString().trim().length();
                if (phoneLenth >= 11 && codeLenth >= 6 && pwdLenth > 0) {
                    tvRegist.setEnabled(true);
                } else {
                    tvRegist.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_regist_getcode, R.id.ll_yonghuxieyi, R.id.tvRegist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_regist_getcode:
                getCode();
                break;
            case R.id.ll_yonghuxieyi:
                // Opens the user agreement page from the server base URL in the shared web view
                // screen.
                BaseWebViewActivity.jumpto(mContext, UrlConfig.BASE_URL + "wap/zhucexieyi.html?");
                break;
            case R.id.tvRegist:
                gotoRegist();
                break;
            default:
                break;
        }
    }

    private void gotoRegist() {
        // Registration is refused with a toast until the agreement checkbox is ticked.
        if (!cbRegist.isChecked()) {
            ToastUtils.makeShortText(mContext, "请勾选协议");
        } else {
            code = etRegistCode.getText().toString().trim();
            phone = etRegistPhone.getText().toString().trim();
            password = etRegistPassword.getText().toString().trim();
            Map<String, String> map = new HashMap<>();
            map.put("username", phone);
            map.put("password", password);
            map.put("client", "android");
            map.put("auth_code", code);
            // Posts username (the phone), password, client type and the SMS code. The request runs
            // on the io scheduler and its result comes back on the main thread, so the callbacks
            // may touch views.
            api.regist(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<RegistDataBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.makeShortText(RegistActivity.this, "注册失败,请稍后重试");
                            LogUtil.i("注册失败", e.toString());
                        }

                        @Override
                        public void onNext(RegistDataBean getCodeBean) {
                            int code = getCodeBean.getCode();
                            // On 200 the server's username, not the typed phone, is passed to
                            // gotoLogin, and this screen closes right away while the login request
                            // carries on.
                            if (code == 200) {
                                ToastUtils.makeShortText(RegistActivity.this, "注册成功");
                                String username = getCodeBean.getDatas().getUsername();
                                gotoLogin(username);
                                finish();
                            }
                            // A 400 shows the server's error text; any other code gives no
                            // feedback.
                            if (code == 400) {
                                ToastUtils.makeShortText(RegistActivity.this, getCodeBean.getError());
                            }
                        }
                    });
        }

    }

    /**
     * Logs in with the name from the register response and the password field saved by gotoRegist,
     * so it must follow a completed gotoRegist.
     */
    private void gotoLogin(String name) {
        Map<String, String> map = new HashMap<>();
        map.put("username", name);
        map.put("password", password);
        map.put("client", "android");
        api.login(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<LoginBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("获取错误", e.toString());
                        ToastUtils.makeShortText(mContext, "登录失败,请重新登录");
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        // Only a 200 is acted on. It saves display fields to the account_info
                        // preferences and fills the UserInfo instance, then persists it to the
                        // database and to storage.
                        if (loginBean.getCode() == 200) {
                            sharedPreferenceUtil.put("is_first_review", false);
                            sharedPreferenceUtil.put("review_logo", loginBean.getDatas().getMember_avatar());
                            sharedPreferenceUtil.put("review_name", loginBean.getDatas().getMobile());
                            sharedPreferenceUtil.put("nick_name", loginBean.getDatas().getUsername());
                            userInfo.setToken(loginBean.getDatas().getKey());
                            userInfo.setUid(loginBean.getDatas().getUid());
                            userInfo.setNickname(loginBean.getDatas().getUsername());
                            userInfo.setMember_nickname(loginBean.getDatas().getMember_nickName());
                            userInfo.setMobile(loginBean.getDatas().getMobile());
                            userInfo.setMember_id(loginBean.getDatas().getUserid() + "");
                            userInfo.setHeadportraits(loginBean.getDatas().getMember_avatar());
                            userInfo.setMember_name(loginBean.getDatas().getMember_name());
                            userInfo.setHx_login(loginBean.getDatas().getHx_login());
                            UserDBManager.getInstance(mContext).saveUserInfo(userInfo);
                            UserInfo.save(mContext);
                            // A sticky post keeps the login event so that subscribers that
                            // register later still receive it.
                            EventBus.getDefault().postSticky(new MessageEvent(0, "login"));
                            loginChat(loginBean.getDatas().getHx_login());
                            final String uid = loginBean.getDatas().getUserid() + "";
                            // The push alias is the numeric user id turned into a string, the same
                            // value stored as member_id.
                            JPushInterface.setAlias(getApplicationContext(), uid, null);
                            gotoMainActivity();
                        }
                    }
                });
    }

    /**
     * Logs into the chat service with the hx_login account name from the login response and a
     * fixed password.
     */
    private void loginChat(final String name) {
        LogUtil.i("登录", "登录环信");
        EMClient.getInstance().login(name, "123456", new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                ChatHelper.getInstance().setCurrentUserName(name);
                ChatHelper.getInstance().registerGroupAndContactListener();
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                // The nickname comes from a static field on the application class; a failed update
                // is only logged.
                boolean updatenick = EMClient.getInstance().updateCurrentUserNick(JxTinkerApplicationLike.currentUserNick.trim());
                if (!updatenick) {
                    Log.e("LoginActivity", "update current user nick fail");
                }
                if (!RegistActivity.this.isFinishing()) {
                }
                // MainActivity opens from here only when the launching intent carries a logout
                // extra equal to "logout"; otherwise gotoLogin has already opened it.
                String logout = getIntent().getStringExtra("logout");
                if (!StringUtil.isEmpty(logout) && logout.equals("logout")) {
                    gotoMainActivity();
                }
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, final String message) {
                // The error callback switches to the UI thread before it shows a toast or closes
                // the wait dialog.
                runOnUiThread(new Runnable() {
                    public void run() {
                        LogUtil.i("登录", "登录环信失败");
                        ToastUtils.makeShortText(mContext, getString(R.string.Login_failed) + message);
                        dismissWaitDialog();
                    }
                });

            }
        });
    }

    private void gotoMainActivity() {
        Intent intent = new Intent(mContext, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainActivity in the task and clears the
        // activities above it instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, and the manual onFinish call puts the code button back
        // in its idle state.
        timeCount.cancel();
        timeCount.onFinish();
    }

    /**
     * 验证码倒计时
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Restores the idle look of the get-code button: default label, unpressed background,
         * accent text colour, enabled. The code also calls it by hand to reset the button early.
         */
        @Override
        public void onFinish() {
            tvRegistGetcode.setText("获取验证码");
            tvRegistGetcode.setBackgroundResource(R.drawable.shape_code_nopress);
            tvRegistGetcode.setTextColor(Color.parseColor("#f40e47"));
            tvRegistGetcode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvRegistGetcode.setClickable(true);
            tvRegistGetcode.setBackgroundResource(R.drawable.shape_code_press);
            // Whole seconds are shown through integer division: 45300 ms left displays 45 followed
            // by the seconds suffix.
            tvRegistGetcode.setText(millisUntilFinished / 1000 + "秒");
            tvRegistGetcode.setEnabled(false);
            tvRegistGetcode.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Rejects phones shorter than 11 characters. Otherwise it starts the countdown at once, so
     * repeat taps are blocked while the first request is in flight.
     */
    private void getCode() {
        phone = etRegistPhone.getText().toString().trim();
        if (phone.length() < 11) {
            ToastUtils.makeShortText(this, "请输入正确的手机号");
            tvRegistGetcode.setText("获取验证码");
        } else {
            timeCount.start();
            final Map<String, String> map1 = new HashMap<>();
            // The first request sends an empty map and returns a captcha and codekey that
            // getMyCode must forward.
            api.getBeforCode(map1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BeforCodeBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.i("获取错误", e.toString());
                            // A failed first request stops the countdown and resets the button so
                            // the user can try again.
                            timeCount.cancel();
                            timeCount.onFinish();
                        }

                        @Override
                        public void onNext(BeforCodeBean beforCodeBean) {
                            int code = beforCodeBean.getCode();
                            // Only a 200 moves on to the SMS request; a 400 shows the error and
                            // resets the button.
                            if (code == 200) {
                                getMyCode(beforCodeBean);
                            }
                            if (code == 400) {
                                ToastUtils.makeShortText(RegistActivity.this, beforCodeBean.getError());
                                timeCount.cancel();
                                timeCount.onFinish();
                            }
                        }
                    });
        }

    }

    /**
     * Requests the SMS code for registration with the captcha and codekey from the first step and
     * the phone saved by getCode.
     */
    private void getMyCode(BeforCodeBean beforCodeBean) {
        final Map<String, String> map = new HashMap<>();
        map.put("captcha", beforCodeBean.getDatas().getCaptcha());
        map.put("codekey", beforCodeBean.getDatas().getCodekey());
        map.put("mobile", phone);
        map.put("type", "register");
        api.getCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCodeBean>() {
                    @Override
                    public void onCompleted() {
                        // Completion re-enables the button; if the countdown is still running, its
                        // next onTick disables it again.
                        tvRegistGetcode.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.makeShortText(RegistActivity.this, "获取失败,请稍后重试");
                        timeCount.onFinish();
                        LogUtil.i("获取验证码失败", e.toString());
                    }

                    @Override
                    public void onNext(GetCodeBean getCodeBean) {
                        int code = getCodeBean.getCode();
                        // Logs the result code together with the request map sent.
                        LogUtil.i("验证code", code + " " + map.toString());
                        // A 400 shows the server error and ends the countdown early; a success
                        // leaves the countdown running.
                        if (code == 400) {
                            ToastUtils.makeShortText(RegistActivity.this, getCodeBean.getError());
                            timeCount.cancel();
                            timeCount.onFinish();
                        }

                    }
                });
    }

    @Override
    public void finish(View view) {
        finish();
    }
}
