/*
 * Signs a user in, either with a phone and password or through WeChat authorization, and on
 * success stores the account and opens the main screen. initViews reads the "account_info"
 * preferences and picks one of two layouts. The returning-user layout shows the saved avatar and a
 * masked name and asks only for a password. The new-user layout shows phone and password fields.
 * Both login paths then run the same success sequence: write the preference keys, fill and save
 * UserInfo, fetch agent details, post a sticky login event, sign in to the chat client, set the
 * push alias, then open MainActivity and finish.
 */
package com.selnerex.plum.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.MainActivity;
import com.selnerex.plum.application.JxTinkerApplicationLike;
import com.selnerex.plum.bean.GetSelIdBean;
import com.selnerex.plum.bean.LoginBean;
import com.selnerex.plum.bean.LoginThirdBean;
import com.selnerex.plum.chat.ChatHelper;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.eventbus.MessageEvent;
import com.selnerex.plum.db.UserDBManager;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ShareSDKUtil;
import com.selnerex.plum.util.SpUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Extends BaseActivity, which supplies the inherited appComponent, apiService, mContext and the
 * loading and wait dialog helpers used below.
 */
public class LoginActivity extends BaseActivity {


    @BindView(R.id.activity_login)
    LinearLayout activityLogin;
    @BindView(R.id.btn_setting_back)
    ImageView btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.edt_login_phone)
    EditText edtLoginPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.iv_login_eye)
    ImageView ivLoginEye;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.tv_login_regist)
    TextView tvLoginRegist;
    @BindView(R.id.tv_login_other)
    TextView tvLoginOther;
    @BindView(R.id.tv_login_forget)
    TextView tvLoginForget;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.iv_login_header)
    ImageView ivLoginHeader;
    @BindView(R.id.tv_login_name)
    TextView tvLoginName;
    /**
     * Panel with the saved avatar and masked name; visible only in returning-user mode and hidden
     * again by other().
     */
    @BindView(R.id.rl_login_alerdy)
    RelativeLayout rlLoginAlerdy;
    @BindView(R.id.tv_login_next)
    TextView tvLoginNext;

    /**
     * Trimmed lengths of the phone and password fields; the login button is enabled only when both
     * are above zero.
     */
    private int phoneLenth;
    private int pwdLenth;
    private String nikcName;
    private String password;
    private String phone;
    private Api api;
    private SpUtil sharedPreferenceUtil;
    /**
     * True selects the new-user layout and sends the typed phone; false reuses the saved account
     * and sends rvName. It comes from "is_first_review", is set true by other(), and both success
     * handlers write false to preferences.
     */
    private Boolean isFirst;
    private String rvLogo;
    /**
     * Mobile number saved under "review_name" at the last successful login; in returning-user mode
     * login() sends it as the username in place of the hidden phone field.
     */
    private String rvName;
    /**
     * Eye toggle state: true means the next tap reveals the password, false means the next tap
     * masks it again.
     */
    private Boolean isSee =true;
    private UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the skip link each time the activity resumes.
        tvLoginNext.setVisibility(View.GONE);
    }

    @Override
    public void initViews() {
        userInfo = UserInfo.instance(this);
        // Every saved-account value below is read from this preferences file, and both success
        // handlers write their values back to it.
        sharedPreferenceUtil = SpUtil.init(this, "account_info", Context.MODE_APPEND);
        api = appComponent.getApi();
        // The lengths are read before any watcher is attached, so text already in the fields when
        // the view is built decides the button's first state in the new-user branch.
        phoneLenth = edtLoginPhone.getText().toString().trim().length();
        pwdLenth = etPassword.getText().toString().trim().length();
        btnSettingBack.setColorFilter(Color.WHITE);
        tvTitleCenter.setText("登录");
        isFirst = sharedPreferenceUtil.getBoolean("is_first_review");
        rvLogo = sharedPreferenceUtil.getString("review_logo");
        rvName = sharedPreferenceUtil.getString("review_name");
        nikcName = sharedPreferenceUtil.getString("nick_name");
        // Returning-user mode needs both is_first_review false and a saved review name; if either
        // is missing, the new-user layout is shown.
        if (!isFirst&&rvName!=null) {
            tvLoginOther.setVisibility(View.VISIBLE);
            tvLoginRegist.setVisibility(View.GONE);
            rlLoginAlerdy.setVisibility(View.VISIBLE);
            edtLoginPhone.setVisibility(View.GONE);
            llPhone.setVisibility(View.GONE);
            GlideLoadingUtil.loadCropCircle(this, ivLoginHeader, rvLogo, R.drawable.ic_launcher);
            // A name longer than six characters keeps only its first three and last three
            // characters around "****". For example, the 11-character "13812345678" becomes
            // "138****678", while a six-character name is shown unchanged.
            if (nikcName.length()>6){
                String fst3 = nikcName.substring(0, 3);
                String lst3 = nikcName.substring(nikcName.length()-3, nikcName.length());
                tvLoginName.setText(fst3+"****"+lst3);
            }else {
                tvLoginName.setText(nikcName);
            }

        }else {
            tvLoginOther.setVisibility(View.GONE);
            tvLoginRegist.setVisibility(View.VISIBLE);
            rlLoginAlerdy.setVisibility(View.GONE);
            edtLoginPhone.setVisibility(View.VISIBLE);
            llPhone.setVisibility(View.VISIBLE);
            // Same enable rule as the watchers, applied once to the starting text.
            if (phoneLenth>0&&pwdLenth>0){
                tvLogin.setEnabled(true);
            }else {
                tvLogin.setEnabled(false);
            }
            // Each watcher recomputes both lengths rather than only its own field's, so the button
            // is correct whichever field was edited last.
            edtLoginPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    phoneLenth = edtLoginPhone.getText().toString().trim().length();
                    pwdLenth = etPassword.getText().toString().trim().length();
                    if (phoneLenth>0&&pwdLenth>0){
                        tvLogin.setEnabled(true);
                    }else {
                        tvLogin.setEnabled(false);
                    }
                }
            });
            etPassword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    phoneLenth = edtLoginPhone.getText().toString().trim().length();
                    pwdLenth = etPassword.getText().toString().trim().length();
                    if (phoneLenth>0&&pwdLenth>0){
                        tvLogin.setEnabled(true);
                    }else {
                        tvLogin.setEnabled(false);
                    }
                }
            });
        }
    }

    /**
     * One handler covers every bound click. rl_weibo_login is bound but has no case of its own, so
     * its click reaches default and does nothing.
     */
    @OnClick({R.id.tvLogin, R.id.tv_login_regist, R.id.iv_login_eye, R.id.tv_login_other, R.id.tv_login_next,
            R.id.tv_login_forget,R.id.rl_wechat_login,R.id.rl_qq_login,R.id.rl_weibo_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_login_eye:
                // 密码可见，不可见切换
                setPwd();
                break;
            case R.id.tvLogin:
                // 登录
                login();
                break;
            case R.id.tv_login_regist:
                // 注册
                startActivity(new Intent(this, RegistActivity.class));
                break;
            case R.id.tv_login_other:
                // 使用其他账号
                other();
                break;
            case R.id.tv_login_forget:
                // 忘记密码
                startActivity(new Intent(this, FindPAsswordActivity.class).
                        putExtra("type", Constant.CHANGE_PWD));
                break;
            case R.id.tv_login_next:
                // 跳过
                gotoMainActivity();
                break;
            // Starts WeChat login through loginThird, which reuses a still-valid authorization
            // when one exists.
            case R.id.rl_wechat_login:
                loginThird(Wechat.NAME);
                break;
            case R.id.rl_qq_login:
                // This branch does not log in. It looks up the WeChat platform and, if its
                // authorization is valid, removes that account, so the next WeChat login must
                // authorize again.
                Platform plat0 = ShareSDK.getPlatform(Wechat.NAME);
                if (plat0 != null && plat0.isAuthValid()) {
                    LogUtil.e("********* delete ******** " + plat0.getName());
                    plat0.removeAccount(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the result of the authorization that loginThird starts. Only a WeChat completion
     * acts: it reads the unionid from the platform's stored data and posts loginWx to the UI
     * thread, because loginWx shows a dialog. QQ and Weibo completions are ignored.
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int arg1, HashMap<String, Object> hashMap) {
            String platName = platform.getName();
            if (TextUtils.equals(platName, Wechat.NAME)) {
                final String unionid = platform.getDb().get("unionid");
                runOnUiThread(() -> loginWx(unionid));
            } else if (TextUtils.equals(platName, QQ.NAME)) {

            } else if (TextUtils.equals(platName, SinaWeibo.NAME)) {
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            // Errors and cancels both close the loading dialog that loginThird opened. A missing
            // WeChat client gets a toast; any other error is only printed.
            runOnUiThread(() -> dismissLoadingDialog());
            if (throwable instanceof WechatClientNotExistException) {
                ToastUtils.makeLongText(mContext.getApplicationContext(), "未检测到微信程序");
            } else {
                throwable.printStackTrace();
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            runOnUiThread(() -> dismissLoadingDialog());
            ToastUtils.makeLongText(mContext.getApplicationContext(), "取消登录");
        }
    };

    /**
     * Signs in with a WeChat unionid. A 200 reply either sends the user to bind a phone, storing
     * nothing, or runs the same success sequence as login() using the logic_info fields. A 400
     * reply only closes the wait dialog.
     */
    final void loginWx(String userId) {
        this.showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("type", "wx");
        map.put("unionid", userId);
        map.put("client", "android");
        // Uses the inherited apiService, whereas login() uses the api field taken from
        // appComponent. The request runs on the IO scheduler and its results arrive on the main
        // thread.
        apiService.loginWx(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginThirdBean>() {
                    @Override
                    public void onCompleted() {
                        LoginActivity.this.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LoginActivity.this.dismissWaitDialog();
                    }

                    @Override
                    public void onNext(LoginThirdBean loginThirdBean) {
                        LogUtil.e(">>>>>>>>>>>>> " + loginThirdBean.getCode());
                        int status = loginThirdBean.getCode();
                        if (status == 200) {
                            LoginThirdBean.DatasBean.BindCheck bindCheck = loginThirdBean.getDatas().getBind_check();
                            // A null mobile in bind_check means no phone is linked to this WeChat
                            // account. LoginBindPhoneActivity is opened and this screen is not
                            // finished.
                            if (bindCheck.getMember_mobile() == null) {
                                Intent intent = new Intent(LoginActivity.this, LoginBindPhoneActivity.class);
                                LoginActivity.this.startActivity(intent);
                            } else {
                                // The preference writes that follow make the next visit open in
                                // returning-user mode with this avatar, mobile and username.
                                LoginThirdBean.DatasBean.LogicInfo logicInfo = loginThirdBean.getDatas().getLogic_info();
                                //登录信息储存
                                sharedPreferenceUtil.put("is_first_review", false);
                                sharedPreferenceUtil.put("review_logo", logicInfo.getMember_avatar());
                                sharedPreferenceUtil.put("review_name", logicInfo.getMobile());
                                sharedPreferenceUtil.put("nick_name", logicInfo.getUsername());
                                userInfo.setToken(logicInfo.getKey());
                                userInfo.setUid(logicInfo.getUid());
                                userInfo.setNickname(logicInfo.getUsername());
                                userInfo.setMember_nickname(logicInfo.getMember_nickname());
                                userInfo.setMobile(logicInfo.getMobile());
                                userInfo.setMember_id(logicInfo.getUserid() + "");
                                userInfo.setHeadportraits(logicInfo.getMember_avatar());
                                userInfo.setMember_name(logicInfo.getMember_name());
                                userInfo.setHx_login(logicInfo.getHx_login());
                                UserDBManager.getInstance(LoginActivity.this).saveUserInfo(userInfo);
                                UserInfo.save(mContext);
                                // getUserInfo and loginChat both finish asynchronously, so their
                                // callbacks may run after gotoMainActivity has finished this
                                // activity.
                                getUserInfo(logicInfo.getKey());
                                // Posted sticky so that a subscriber registering after this call
                                // still receives the latest login event.
                                EventBus.getDefault().postSticky(new MessageEvent(0, "login"));
                                loginChat(logicInfo.getHx_login());
                                // The numeric user id turned into text becomes this device's JPush
                                // alias on the next line.
                                String uid = logicInfo.getUserid() + "";
                                //设置别名
                                JPushInterface.setAlias(LoginActivity.this.getApplicationContext(), uid, null);
                                gotoMainActivity();
                            }
                        } else if (status == 400) {
                            LoginActivity.this.dismissWaitDialog();
                        }
                    }
                });
    }

    /**
     * If the platform's authorization is still valid, its stored unionid goes straight to loginWx
     * with no new authorization. Otherwise the loading dialog is shown and authorization starts,
     * and its result arrives in platformActionListener. The unionid key is read whatever the name,
     * and the only caller passes WeChat.
     */
    private void loginThird(String name) {
        Platform plat = ShareSDK.getPlatform(name);
        if (plat != null && plat.isAuthValid()) {
            loginWx(plat.getDb().get("unionid"));
        } else {
            showLoadingDialog();
            ShareSDKUtil.thirdLogin(name, platformActionListener);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the loading dialog whenever the activity stops, for example when another activity
        // covers this one.
        dismissLoadingDialog();
    }

    //密码可视
    private void setPwd() {
        // Swaps the input type and eye icon together. When isSee is true it sets the
        // visible-password variation; when false it restores text with the password variation. The
        // flag is flipped after each swap.
        LogUtil.i("密码可见", isSee+"");
        if (isSee){
            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            ivLoginEye.setImageResource(R.drawable.login_close_eyes);
            isSee = false;
        }else {
            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            ivLoginEye.setImageResource(R.drawable.login_eye);
            isSee = true;
        }
    }

    //使用其他账号登录
    private void other() {
        // Switches to new-user mode. It saves is_first_review as true, so the next launch also
        // opens this way, then swaps the panels, clears both fields and sets isFirst so login()
        // sends the typed phone.
        sharedPreferenceUtil.put("is_first_review", true);
        rlLoginAlerdy.setVisibility(View.GONE);
        edtLoginPhone.setVisibility(View.VISIBLE);
        tvLoginRegist.setVisibility(View.VISIBLE);
        tvLoginOther.setVisibility(View.GONE);
        llPhone.setVisibility(View.VISIBLE);
        etPassword.setText("");
        edtLoginPhone.setText("");
        isFirst = true;
    }

    //登录的逻辑
    private void login() {
        // Checks depend on mode. An empty phone is rejected only when isFirst is true, because in
        // returning-user mode the phone field is hidden and rvName is sent instead; an empty
        // password is rejected in both modes.
        phone = edtLoginPhone.getText().toString();
        password = etPassword.getText().toString();
        if (TextUtils.isEmpty(phone) && isFirst == true) {
            ToastUtils.makeShortText(this, "账号不能为空");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.makeShortText(this, "密码不能为空");
        } else {
            showWaitDialog();
            Map<String, String> map = new HashMap<String, String>();
            if (isFirst) {
                map.put("username", phone);
            } else {
                map.put("username", rvName);
            }
            map.put("password", password);
            map.put("client", "android");
            LogUtil.i("登录参数", "username=" + map.get("username"));
            // api was taken from appComponent in initViews; the call runs on the IO scheduler and
            // its results arrive on the main thread.
            api.login(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<LoginBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            dismissWaitDialog();
                            LogUtil.i("登录失败", e.toString());

                        }

                        @Override
                        public void onNext(LoginBean loginBean) {
                            // The 200 and 400 checks are separate; any other code takes neither
                            // branch, and the wait dialog is left as it is.
                            int status = loginBean.getCode();
                            LogUtil.i("登录信息", loginBean.toString());
                            // Writes the same preference keys and UserInfo fields as loginWx,
                            // reading them from datas rather than logic_info. The key feeds
                            // getUserInfo and hx_login feeds loginChat.
                            if (status == 200) {
                                LogUtil.i("uid", loginBean.getDatas().getUid());
                                //登录信息储存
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
                                UserDBManager.getInstance(LoginActivity.this).saveUserInfo(userInfo);
                                UserInfo.save(mContext);
                                getUserInfo(loginBean.getDatas().getKey());
                                EventBus.getDefault().postSticky(new MessageEvent(0, "login"));
                                loginChat(loginBean.getDatas().getHx_login());
                                String uid = loginBean.getDatas().getUserid()+"";
                                //设置别名
                                JPushInterface.setAlias(getApplicationContext(), uid, null);
                                gotoMainActivity();
                            }
                            // A 400 reply carries the server's error text, shown as a toast after
                            // the wait dialog closes.
                            if (status == 400) {
                                dismissWaitDialog();
                                LogUtil.i("登录3", loginBean.getError());
                                ToastUtils.makeShortText(LoginActivity.this, loginBean.getError());

                            }

                        }
                    });
        }
    }

    private void setAlias(String userId) {

    }

    /**
     * Fetches agent details with the session key from the login reply and stores them in userInfo.
     * A 200 reply sets sel_id and the agent flag, a 400 reply shows the server error, and a
     * network error closes the wait dialog.
     */
    private void getUserInfo(String key) {
        Map<String, String> map = new HashMap<>();
        map.put("key", key);
        LogUtil.i("是否代理", "getUserInfo");
        // The full URL is passed in, built from UrlConfig.BASE_URL plus a fixed path and query.
        apiService.getSelId(UrlConfig.BASE_URL + "/mobile/index.php?g=api&m=public&a=personalinformation", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetSelIdBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissWaitDialog();
                        LogUtil.i("是否代理", "onError" + throwable.toString());
                    }

                    @Override
                    public void onNext(GetSelIdBean getSelIdBean) {
                        int code = getSelIdBean.getCode();
                        if (code == 200) {
                            userInfo.setSel_id(getSelIdBean.getDatas().getSel_id());//id
                            String isagent = getSelIdBean.getDatas().getIs_agent();
                            LogUtil.i("是否代理", isagent);
                            // "1" sets the agent flag true and "0" sets it false; any other value
                            // leaves the flag as it was.
                            if(isagent.equals("1")){
                                userInfo.setIsagent(true);
                            }
                            if(isagent.equals("0")){
                                userInfo.setIsagent(false);
                            }
                            // Saved again because sel_id and the agent flag change after the first
                            // UserInfo.save call in the login handlers.
                            UserInfo.save(mContext);
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(mContext, getSelIdBean.getError());

                        }
                    }
                });
    }

    /**
     * Signs in to the chat client with the hx_login value from the login reply as the user name.
     * On success it records that name in ChatHelper, registers group and contact listeners, loads
     * all groups and conversations, and updates the current user nick from the application-wide
     * value, logging a failed update. On failure it shows the error and closes the wait dialog.
     */
    private void loginChat(final String name) {
        LogUtil.i("登录", "登录环信");
        LogUtil.i("环信登录", name);
        EMClient.getInstance().login(name, "123456", new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                ChatHelper.getInstance().setCurrentUserName(name);
                ChatHelper.getInstance().registerGroupAndContactListener();
                // 登录成功后获取群聊列表
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                boolean updatenick = EMClient.getInstance().updateCurrentUserNick(JxTinkerApplicationLike.currentUserNick.trim());
                if (!updatenick) {
                    Log.e("LoginActivity", "update current user nick fail");
                }
                if (!LoginActivity.this.isFinishing()) {
                }
                // A successful chat login also calls gotoMainActivity when the launching intent
                // carried logout equal to "logout"; with any other value or no extra, only the
                // login handlers navigate.
                String logout = getIntent().getStringExtra("logout");
                if (!StringUtil.isEmpty(logout)) {
                    if(logout.equals("logout")){
                        gotoMainActivity();
                    }
                }



            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, final String message) {
                // The toast and dialog work are posted to the UI thread instead of running
                // directly inside the chat callback.
                runOnUiThread(new Runnable() {
                    public void run() {
                        LogUtil.i("登录", "登录环信失败");
                        ToastUtils.makeShortText(LoginActivity.this, getString(R.string.Login_failed) + message);
                        dismissWaitDialog();
                    }
                });
            }
        });
    }

    /**
     * CLEAR_TOP removes any activities above an existing MainActivity in the task. finish() then
     * removes this screen, so Back from the main screen does not return to login.
     */
    private void gotoMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


}
