/*
 * Binds a phone number to a WeChat account that ShareSDK has already signed in, and then finishes
 * login. The user first requests an SMS code of type "bind", and a 200 reply starts a countdown on
 * the get-code button. The user then submits phone and code together with the stored WeChat
 * unionid, nickname and openid. On a 200 reply the account data goes into shared preferences, the
 * UserInfo singleton and the user database, and a sticky "login" event is posted. The chat client
 * then logs in, a push alias is set and MainActivity opens. Both request handlers use the
 * countdown, user info and preference objects created in initViews.
 */
package com.selnerex.plum.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.MainActivity;
import com.selnerex.plum.application.JxTinkerApplicationLike;
import com.selnerex.plum.bean.GetCodeBean;
import com.selnerex.plum.bean.LoginThirdBean;
import com.selnerex.plum.chat.ChatHelper;
import com.selnerex.plum.common.eventbus.MessageEvent;
import com.selnerex.plum.db.UserDBManager;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.SpUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.CountDownUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录绑定手机
 */
public class LoginBindPhoneActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_regist_code)
    EditText etCode;
    @BindView(R.id.et_regist_phone)
    EditText etPhone;
    @BindView(R.id.tv_regist_getcode)
    TextView tvRegCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Countdown tied to tvRegCode; it starts only after a successful code request and is cancelled
     * in onDestroy.
     */
    private CountDownUtil cdu;
    private SpUtil sharedPreferenceUtil;
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_bind_phone;
    }

    @Override
    public void initViews() {
        cdu = new CountDownUtil(60 * 1000, 1000, tvRegCode, true);
        userInfo = UserInfo.instance(this);  //用户信息管理抽离出来使用单例
        // The "account_info" preferences receive the is_first_review, review_logo, review_name and
        // nick_name keys after a successful bind.
        sharedPreferenceUtil = SpUtil.init(this, "account_info", Context.MODE_APPEND);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_regist_getcode, R.id.tv_login})
    public void OnClick(View view) {
        // Only the three ids listed in @OnClick reach this switch; any other id matches no case
        // and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:      //返回
                finish();
                break;
            case R.id.tv_regist_getcode:   //获取验证码
                getYzmCode();
                break;
            case R.id.tv_login:
                loginByCode();
                break;
        }
    }

    /**
     * The trimmed phone is checked first for emptiness, then for an exact length of 11; only then
     * is a request sent, so " 1380013800 " (10 characters after trim) is rejected with the second
     * toast.
     */
    private void getYzmCode() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {   //手机号不能为空
            ToastUtils.makeShortText(this, "手机号不能为空");
        } else if (phone.length() != 11) {//请输入正确的手机号
            ToastUtils.makeShortText(this, "请输入正确的手机号");
        } else {
            showLoadingDialog();
            //发送获取验证码请求
            Map<String, String> map = new HashMap<>();
            map.put("mobile", phone);
            map.put("type", "bind");
            // The request runs on the io scheduler and its callbacks run on the main thread, so
            // they can show toasts and close the dialog directly.
            apiService.getCode(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<GetCodeBean>() {
                        @Override
                        public void onCompleted() {
                            // onCompleted and onError both dismiss the loading dialog, so it
                            // closes whichever way the call ends.
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            dismissLoadingDialog();
                            ToastUtils.makeLongText(getApplicationContext(), "获取失败，请重试");
                        }

                        @Override
                        public void onNext(GetCodeBean getCodeBean) {
                            int code = getCodeBean.getCode();
                            // Only 200 starts the countdown; 400 shows the server's error text,
                            // and any other code shows nothing and leaves the button as it was.
                            if (code == 200) {
                                cdu.start();
                            } else if (code == 400) {
                                ToastUtils.makeLongText(getApplicationContext(), getCodeBean.getError());
                            }
                        }
                    });
        }
    }

    /**
     * Phone must be exactly 11 characters after trim, and the code must be non-empty and at least
     * 4 characters, so "123" is rejected while "1234" passes.
     */
    private void loginByCode() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (phone.length() != 11) {  //请填写正确手机号
            ToastUtils.makeLongText(getApplicationContext(), "请填写正确手机号");
        } else if (TextUtils.isEmpty(code) || code.length() < 4) {
            ToastUtils.makeLongText(getApplicationContext(), "请填写手机验证码");
        } else {
            // The WeChat identity is read from ShareSDK's stored platform data; if getPlatform
            // returns null, no request is sent and no message is shown.
            Platform plat = ShareSDK.getPlatform(Wechat.NAME);
            if (plat != null) {
                showLoadingDialog();
                Map<String, String> map = new HashMap<>();
                // unionid is read by key from the platform database, while nickname and openid
                // come from its user name and user id.
                map.put("unionid", plat.getDb().get("unionid"));
                map.put("nickname", plat.getDb().getUserName());
                map.put("openid", plat.getDb().getUserId());
                map.put("phone", phone);
                map.put("client", "android");
                map.put("type", "wx");
                map.put("oper_type", "bind");
                map.put("captcha", code);
                apiService.loginByThird(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<LoginThirdBean>() {
                            @Override
                            public void onCompleted() {
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onNext(LoginThirdBean loginThirdBean) {
                                // This local code shadows the captcha string of the enclosing
                                // method; here it holds the response status.
                                int code = loginThirdBean.getCode();
                                if (code == 200) {
                                    LoginThirdBean.DatasBean.LogicInfo logicInfo = loginThirdBean.getDatas().getLogic_info();
                                    // review_name stores the mobile number, while nick_name stores
                                    // the username.
                                    sharedPreferenceUtil.put("is_first_review", false);
                                    sharedPreferenceUtil.put("review_logo", logicInfo.getMember_avatar());
                                    sharedPreferenceUtil.put("review_name", logicInfo.getMobile());
                                    sharedPreferenceUtil.put("nick_name", logicInfo.getUsername());
                                    userInfo.setToken(logicInfo.getKey());
                                    userInfo.setUid(logicInfo.getUid());
                                    userInfo.setNickname(logicInfo.getUsername());
                                    userInfo.setMember_nickname(logicInfo.getMember_nickname());
                                    userInfo.setMobile(logicInfo.getMobile());
                                    // The numeric userid becomes text by concatenation with "",
                                    // the same form later used for the push alias.
                                    userInfo.setMember_id(logicInfo.getUserid() + "");
                                    userInfo.setHeadportraits(logicInfo.getMember_avatar());
                                    userInfo.setMember_name(logicInfo.getMember_name());
                                    userInfo.setHx_login(logicInfo.getHx_login());
                                    // UserInfo is fully filled before it is written both to the
                                    // database and through UserInfo.save.
                                    UserDBManager.getInstance(LoginBindPhoneActivity.this).saveUserInfo(userInfo);
                                    UserInfo.save(mContext);
                                    //发送登录事件
                                    EventBus.getDefault().postSticky(new MessageEvent(0, "login"));
                                    // Chat login is asynchronous, so gotoMainActivity below runs
                                    // without waiting for its result.
                                    loginChat(logicInfo.getHx_login());
                                    String mainAlias = logicInfo.getUserid() + "";
                                    JPushInterface.setAlias(getApplicationContext(), mainAlias, null);
                                    gotoMainActivity();
                                } else if (code == 400) {
                                    // On 400 the server's error text is shown; any other code only
                                    // gets the dialog closed by onCompleted.
                                    dismissWaitDialog();
                                    ToastUtils.makeShortText(LoginBindPhoneActivity.this, loginThirdBean.getError());
                                }
                            }
                        });
            }
        }
    }

    /**
     * Logs into the chat client with the hx_login name from the bind response and a fixed password
     * string.
     */
    private void loginChat(final String name) {
        LogUtil.i("登录", "登录环信");
        LogUtil.i("环信登录", name);
        EMClient.getInstance().login(name, "123456", new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // On success the name is recorded in ChatHelper and its listeners are registered.
                // Groups and conversations are loaded before the nickname update.
                ChatHelper.getInstance().setCurrentUserName(name);
                ChatHelper.getInstance().registerGroupAndContactListener();
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                //update current user's display name
                boolean updatenick = EMClient.getInstance().updateCurrentUserNick(JxTinkerApplicationLike.currentUserNick.trim());
                if (!updatenick) {
                    Log.e("LoginActivity", "update current user nick fail");
                }
                // This callback opens the main screen only when the launching intent carries the
                // extra "logout" with the value "logout"; the isEmpty check comes before equals,
                // so a missing extra is skipped.
                String logout = getIntent().getStringExtra("logout");
                if (!StringUtil.isEmpty(logout) && logout.equals("logout")) {
                    //跳转主页
                    gotoMainActivity();
                }
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(final int code, final String message) {
                // The failure toast and the dialog dismissal are posted to the UI thread rather
                // than run in the callback directly.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.i("登录", "登录环信失败");
                        // The server's message is appended to the Login_failed string resource.
                        ToastUtils.makeShortText(getApplicationContext(), getString(R.string.Login_failed) + message);
                        dismissWaitDialog();
                    }
                });
            }
        });
    }

    /**
     * 跳转主页
     */
    private void gotoMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        //通过Intent对象启动另外一个Activity
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating tvRegCode after the screen is destroyed;
        // the field is then cleared.
        cdu.cancel();
        cdu = null;
    }
}
