/*
 * Hosts a chat fragment: onCreate reads the intent extras, normalises them into that same extras
 * Bundle and hands it to a new ChatFragment added to R.id.container. The partner's nickname and
 * avatar come from the intent; the user's own nickname and avatar come from UserInfo, except that
 * in a group chat the own nickname is fetched from the server. onNewIntent restarts the screen for
 * a different partner, back presses go to the fragment, and resume and pause are reported to
 * MobclickAgent.
 */
package com.selnerex.plum.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.hyphenate.easeui.ui.EaseChatFragment;
import com.selnerex.plum.R;
import com.selnerex.plum.application.JxTinkerApplication;
import com.selnerex.plum.bean.GroupNickNameBean;
import com.selnerex.plum.bean.NearByEventBus;
import com.selnerex.plum.ioc.api.ApiInJava;
import com.selnerex.plum.ioc.api.ApiServiceInJava;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 聊天页面
 */
public class ChatActivity extends FragmentActivity {
    public static final String TO_HEAD_IMAGEURL = "toHeadImageUrl";
    public static final String TO_NICK_NAME = "toNickName";
    /**
     * Assigned in onCreate and set to null in onDestroy, so it holds the most recently created
     * instance until an onDestroy runs.
     */
    public static ChatActivity activityInstance;
    private EaseChatFragment chatFragment;
    private UserInfo info;
    String toChatUsername;
    private ApiServiceInJava apiServiceInJava;
    private AppComponent appComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_chat);
        activityInstance = this;

        info = UserInfo.instance(this);

        appComponent = ((JxTinkerApplication) getApplication())
                .getJxTinkerApplicationLike().getAppComponent();
        appComponent.getApiInJava();
        apiServiceInJava = ApiInJava.getApiService();

        // This is the intent's own extras Bundle; it is edited in place and becomes the fragment's
        // arguments, so the fragment sees the original extras plus the normalised keys.
        Bundle bundle = getIntent().getExtras();
        toChatUsername = getIntent().getExtras().getString("userId");
        String toNickName = getIntent().getStringExtra(TO_NICK_NAME);
        String toHeadImageUrl = getIntent().getStringExtra(TO_HEAD_IMAGEURL);
        String chatMsg = getIntent().getStringExtra("chatMsg");
        // 1 单聊，2 群聊
        final int chatType = getIntent().getIntExtra("chatType", 1);
        bundle.putString("chatMsg", chatMsg);
        bundle.putInt("chatType", chatType);
        bundle.putString("userId", toChatUsername);
        // 对方的昵称
        if (StringUtil.isEmpty(toNickName)) {
            bundle.putString(TO_NICK_NAME, "");
        } else {
            bundle.putString(TO_NICK_NAME, toNickName);
        }
        // 对方的头像地址
        if (StringUtil.isEmpty(toHeadImageUrl)) {
            // An empty avatar URL becomes a fixed non-empty literal, whereas an empty nickname
            // above becomes the empty string.
            bundle.putString(TO_HEAD_IMAGEURL, "notoHeadImageUrl");
        } else {
            bundle.putString(TO_HEAD_IMAGEURL, toHeadImageUrl);
        }
        if (!StringUtil.isEmpty(chatMsg)) {
            // A non-empty chatMsg is also posted on the default EventBus as a NearByEventBus,
            // before the fragment exists.
            EventBus.getDefault().post(new NearByEventBus(0, chatMsg));
        }

        if (chatType == 2) {

            Map<String, String> map = new HashMap<>();
            map.put("chatGroupMemberId", info.getHx_login());
            map.put("chatGroupId", toChatUsername);
            // The request runs on the io scheduler and its callbacks run on the main thread, where
            // they write fromNickName into the same bundle; onCreate goes on without waiting for
            // them.
            apiServiceInJava.getGroupNickName(map).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Subscriber<GroupNickNameBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.makeShortText(ChatActivity.this,
                                    "网络错误,请稍后重试");
                            bundle.putString("fromNickName", "");
                        }

                        @Override
                        public void onNext(GroupNickNameBean groupNickNameBean) {
                            int code = groupNickNameBean.getCode();
                            // Only code 0 supplies getData as the nickname; any other code, like
                            // an error, leaves it empty.
                            if (code == 0) {
                                bundle.putString("fromNickName", groupNickNameBean.getData());
                            } else {
                                bundle.putString("fromNickName", "");
                            }
                        }
                    });
        } else {
            String fromNickName = info.getNickname();
            if (StringUtil.isEmpty(fromNickName)) {
                // 自己的昵称
                bundle.putString("fromNickName", "");
            } else {

                bundle.putString("fromNickName", fromNickName);
            }
        }


        // 自己的头像
        String headportraits = info.getHeadportraits();
        if (StringUtil.isEmpty(headportraits)) {
            headportraits = "meiyoutouxiang";
            bundle.putString("fromHeadImageUrl", headportraits);
        } else {

            bundle.putString("fromHeadImageUrl", headportraits);
        }
        // 聊天参数 userId 必传。聊天时对方用户的id chatType 可选 聊天人群的类型 默认单聊
        // chatMsg 可选 跳转聊天页面首先发送的消息
        //toNickName 可选 对方的昵称
        //toHeadImageUrl 可选 对方的头像
        //fromNickName 可选 自己的昵称
        //fromHeadImageUrl 可选 自己的头像
        chatFragment = new ChatFragment();
        // Arguments are set before the add transaction commits; the field keeps the fragment for
        // onBackPressed.
        chatFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, chatFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityInstance = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // 保证只有一个聊天页面
        String username = intent.getStringExtra("userId");
        // A null or different userId makes equals false, so this screen finishes and a new one
        // starts with the new intent; the same userId goes to the default handling.
        if (toChatUsername.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen is left to the fragment.
        chatFragment.onBackPressed();
    }

    public String getToChatUsername() {
        return toChatUsername;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onResume call so MobclickAgent sees each resume matched by a pause.
        MobclickAgent.onPause(this);
    }
}
