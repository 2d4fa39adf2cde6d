/*
 * Shows the settings screen: each row opens another settings activity, the back button finishes,
 * the more icon opens the shared menu, and the view with id textView2 logs the user out. Logging
 * out sends a server request whose reply only drives toasts and the wait dialog. Local account
 * data, the chat session, the sticky logout events and any valid WeChat authorization are cleared
 * straight away, without waiting for that reply. The chat logout callback is what closes the
 * screen.
 */
package com.selnerex.plum.activity.mine.setting;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.hyphenate.EMCallBack;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.mine.setting.safety.UserAndSafeActivity;
import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.bean.NearByEventBus;
import com.selnerex.plum.chat.ChatHelper;
import com.selnerex.plum.common.eventbus.MessageEvent;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineSettingActivity extends BaseActivity {

    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.linear_setting_yinsi)
    LinearLayout linearSettingYinsi;
    @BindView(R.id.linear_setting_ziliao)
    LinearLayout linearSettingZiliao;
    @BindView(R.id.linear_setting_zhanghu)
    LinearLayout linearSettingZhanghu;
    @BindView(R.id.linear_setting_message)
    LinearLayout linearSettingMessage;
    @BindView(R.id.linear_setting_tongyong)
    LinearLayout linearSettingTongyong;
    @BindView(R.id.linear_setting_guanyu)
    LinearLayout linearSettingGuanyu;
    @BindView(R.id.activity_mine_setting)
    LinearLayout activityMineSetting;

    /**
     * Set in initViews from UserInfo.instance and read by logout for the nickname, so it has to be
     * assigned before any click reaches logout.
     */
    private UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_setting;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("设置");

        userInfo = UserInfo.instance(mContext);
    }


    /**
     * Butterknife sends clicks on all nine listed ids to this one handler, and the switch chooses
     * the action by view id. textView2 has no field of its own and is reached only through this
     * binding.
     */
    @OnClick({R.id.linear_setting_yinsi, R.id.linear_setting_ziliao, R.id.linear_setting_zhanghu,
            R.id.textView2, R.id.spinner_title_more, R.id.linear_setting_message,
            R.id.linear_setting_tongyong, R.id.linear_setting_guanyu, R.id.btn_setting_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_setting_yinsi:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case R.id.linear_setting_ziliao:
                startActivity(new Intent(this, MineInformationActivity.class));
                break;
            case R.id.linear_setting_zhanghu:
                startActivity(new Intent(this, UserAndSafeActivity.class));
                break;
            case R.id.linear_setting_message:
                startActivity(new Intent(this, NewMessageActivity.class));
                break;
            case R.id.linear_setting_tongyong:
                startActivity(new Intent(this, MineCommonActivity.class));
                break;
            case R.id.linear_setting_guanyu:
                startActivity(new Intent(this, MineAboutJxActivity.class));
                break;
            case R.id.textView2:
                LogUtil.i("退出登录", "onClick");
                logout();
                break;
            case R.id.spinner_title_more:
                showMenu(view);
                break;
            case R.id.btn_setting_back:
                finish();
                break;
        }
    }


    /**
     * Builds the request map from the stored nickname and token, with client fixed to android, and
     * subscribes on the io scheduler with results delivered on the main thread. Because subscribe
     * returns at once, the clean-up after it runs before any response arrives. The token is
     * therefore read into the map before UserInfo.logout runs.
     */
    private void logout() {

        showWaitDialog();
        Map<String, String> map = new HashMap<>();
        map.put("username", userInfo.getNickname());
        map.put("client", "android");
        map.put("key", UserInfo.getToken());
        LogUtil.i("退出登录", map.toString());

        apiService.logot(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                        // The wait dialog opened at the start is closed on completion or on error;
                        // onNext never closes it.
                        dismissWaitDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWaitDialog();
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        // Only codes 200 and 400 produce a toast and any other code is ignored.
                        // The local logout that follows goes ahead whatever the code is.
                        int code = commonResponse.getCode();
                        //成功退出
                        if (code == 200) {
                            Toast.makeText(MineSettingActivity.this, "登出成功", Toast.LENGTH_SHORT).show();
                        }
                        //请求失败
                        if (code == 400) {
                            ToastUtils.makeShortText(mContext, commonResponse.getError());
                        }

                    }
                });

        UserInfo.logout(mContext);
        logoutChat();
        //发送登出事件
        EventBus.getDefault().postSticky(new NearByEventBus(0, "logout"));
        EventBus.getDefault().postSticky(new MessageEvent(0, "logout"));
        //第三方登录账号取消授权
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        if (plat != null && plat.isAuthValid()) {
            plat.removeAccount(true);
        }

    }


    /**
     * Logs out of the chat service through ChatHelper. Both callbacks switch to the UI thread with
     * runOnUiThread before they touch dialogs, toasts or the activity.
     */
    private void logoutChat() {
        ChatHelper.getInstance().logout(false, new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissWaitDialog();
                        UserInfo.logout(mContext);

                        JPushInterface.setAlias(getApplicationContext(), "", null);

                        // The settings screen is closed only here, after the chat logout succeeds;
                        // on a chat error the activity stays open.
                        finish();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissDialog();
                        Toast.makeText(mContext, "unbind devicetokens failed",
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }


}
