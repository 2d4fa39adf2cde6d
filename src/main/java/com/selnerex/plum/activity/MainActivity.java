package com.selnerex.plum.activity;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.finalteam.rxgalleryfinal.rxbus.RxBus;
import cn.jpush.android.api.JPushInterface;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.EMLog;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.geek.addressbook.AddressBookActivity;
import com.selnerex.plum.activity.home.HomePaperActivity;
import com.selnerex.plum.activity.login.LoginActivity;
import com.selnerex.plum.application.JxTinkerApplication;
import com.selnerex.plum.bean.HomePopup;
import com.selnerex.plum.bean.NearByEventBus;
import com.selnerex.plum.bean.VersionUpdateBean;
import com.selnerex.plum.bean.event.MainEvent;
import com.selnerex.plum.chat.ChatHelper;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.common.eventbus.MessageEvent;
import com.selnerex.plum.fragment.FoundFragment;
import com.selnerex.plum.fragment.HomeFragmentV2;
import com.selnerex.plum.fragment.JoinUsFragment;
import com.selnerex.plum.fragment.MineFragment;
import com.selnerex.plum.fragment.mall.MallFragmentV3;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.receiver.DownLoadBroadcastReceiver;
import com.selnerex.plum.util.DownLoadUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.SpUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.MyTabWidget;
import com.umeng.analytics.MobclickAgent;

import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity implements MyTabWidget.OnTabSelectedListener, EMMessageListener {
    private final static String TAG = "MainActivity";
    private MyTabWidget mTabWidget;
    private FragmentManager mFragmentManager;
    private HomeFragmentV2 mHomeFragment;
    private MallFragmentV3 mMallFragment;

    private JoinUsFragment mJoinUsFragment;

    private FoundFragment mGeekFragment;
    private MineFragment mMineFragment;

    private int mIndex = 0;
    private UserInfo mUserInfo;
    private boolean isHomePaperShow = false;
    private Subscription versionSubscribe;

    /**
     * Builds the five-tab host. Any exception during setup is only printed, so a failure part-way
     * leaves the later steps (version check, EventBus and receiver registration) undone.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        try {
            mUserInfo = UserInfo.instance(this);
            mTabWidget = findViewById(R.id.tab_widget);
            mFragmentManager = getSupportFragmentManager();

            initEvents();

            popupWin();

            //版本更新
            versionUpdate_();
            init();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 网络请求获取弹窗
     */
    private void popupWin() {
        mUserInfo = UserInfo.instance(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("key", UserInfo.instance(this).getToken());
        apiService.getHomePopupWin(map).compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<HomePopup>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                    }

                    @Override
                    public void onNext(HomePopup data) {
                        // This is set only when a response arrives, which happens after popupWin
                        // has returned. The check at the end of popupWin therefore always sees its
                        // earlier value.
                        isHomePaperShow = true;
                        if (data != null && data.getDatas() != null) {
                            HomePopup.Datas datas = data.getDatas();
                            String type = datas.getType();
                            boolean isLogin = false;
                            if (mUserInfo != null && mUserInfo.isLogin()) {
                                isLogin = true;
                            }

                            boolean hasTodayPop = hasTodayPop(data);
                            SpUtil sharedPreferenceUtil = SpUtil.init(MainActivity.this, "home_paper", MODE_APPEND);

                            //弹出页面
                            if ("1".equals(type) && !hasTodayPop) {
                                sharedPreferenceUtil.put("home_paper" + data.getDatas().getAp_id(), StringUtil.getTodayDateStr());
                                gotoPopupWin(data);
                            } else if ("2".equals(type)) {
                                //每次打开都要显示弹出框
                                gotoPopupWin(data);
                            } else if ("3".equals(type) && isLogin && !hasTodayPop) {
                                sharedPreferenceUtil.put("home_paper" + data.getDatas().getAp_id(), StringUtil.getTodayDateStr());
                                gotoPopupWin(data);
                            } else if ("4".equals(type) && isLogin) {
                                gotoPopupWin(data);
                            }

                        }

                    }


                });

        if (isHomePaperShow) {
        }
    }

    /**
     * 是否今天已经弹出
     */
    private boolean hasTodayPop(HomePopup data) {
        String spDate = SpUtil.init(this, "home_paper", MODE_APPEND).getString("home_paper" + data.getDatas().getAp_id());
        LogUtil.d(StringUtil.getTodayDateStr() + "::" + spDate);
        return StringUtil.getTodayDateStr().equals(spDate);
    }

    /**
     * 跳转到弹出页面
     */
    private void gotoPopupWin(HomePopup data) {
        if (data.getDatas().getAdvlist().size() > 0) {
            Intent intent = new Intent(MainActivity.this, HomePaperActivity.class);
            intent.putExtra("homeNotePaper", data);
            startActivity(intent);
        }
    }

    /**
     * 版本更新
     */
    private void versionUpdate_() {
        //修改标志
        boolean hasDialogShow = ((JxTinkerApplication) getApplication()).getJxTinkerApplicationLike().hasVersionDialogShow;
        if (hasDialogShow) {
            ((JxTinkerApplication) getApplication()).getJxTinkerApplicationLike().hasVersionDialogShow = false;
        } else {
            return;
        }
        String versions = null;
        try {
            versions = getVersionName();
            if (StringUtil.isEmpty(versions)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String finalVersions = versions;
        Map<String, String> map = new HashMap<>();
        map.put("client", "android");
        versionSubscribe = apiService.checkVersion(map).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<VersionUpdateBean>() {
                               @Override
                               public void call(VersionUpdateBean bean) {
                                   VersionUpdateBean.Datas datas = bean.getDatas();
                                   // Versions are compared part by part as integers, a missing
                                   // part counting as 0, so "1.8" is newer than "1.7.0". A
                                   // part that is not a digit makes parseInt throw, and the error
                                   // is passed to the error action (showError) instead of opening
                                   // the update page.
                                   String[] oldVsn = finalVersions.split("\\.");
                                   String[] newVsn = datas.getAndroid_version().split("\\.");
                                   int newer = 0;
                                   for (int i = 0; newer == 0 && i < Math.max(oldVsn.length, newVsn.length); i++) {
                                       newer = Integer.compare(i < newVsn.length ? Integer.parseInt(newVsn[i]) : 0, i < oldVsn.length ? Integer.parseInt(oldVsn[i]) : 0);
                                   }
                                   LogUtil.i("版本号", "old" + finalVersions + "-----new" + datas.getAndroid_version());
                                   LogUtil.de("", datas.getAndroid_version());
                                   // The update page opens only when the server version string
                                   // differs from the installed one and is newer.
                                   if (!TextUtils.isEmpty(finalVersions) && !finalVersions.equals(datas.getAndroid_version()) && newer > 0) {
                                       Intent intent = new Intent(MainActivity.this, VersionsUpdateActivity.class);
                                       intent.putExtra("version", datas.getAndroid_version());
                                       intent.putExtra("apk", datas.getAndroid_url());
                                       intent.putExtra("update_info", datas.getAndroid_content());
                                       startActivity(intent);
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                showError(e);
                            }
                        },
                        new Action0() {
                            @Override
                            public void call() {
                                complete();
                            }
                        });
    }


    /**
     * 版本更新
     */
    @Deprecated
    private void versionUpdate() {
        //修改标志
        boolean hasDialogShow = ((JxTinkerApplication) getApplication()).getJxTinkerApplicationLike().hasVersionDialogShow;
        if (hasDialogShow) {
            ((JxTinkerApplication) getApplication()).getJxTinkerApplicationLike().hasVersionDialogShow = false;
        } else {
            return;
        }
        String versions = null;
        try {
            versions = getVersionName();
            if (StringUtil.isEmpty(versions)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String finalVersions = versions;
        Map<String, String> map = new HashMap<>();
        map.put("client", "android");
        versionSubscribe = apiService.checkVersion(map).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<VersionUpdateBean>() {
                               @Override
                               public void call(VersionUpdateBean bean) {
                                   VersionUpdateBean.Datas datas = bean.getDatas();
                                   LogUtil.de("", datas.getAndroid_version());
                                   if (!TextUtils.isEmpty(finalVersions) && !finalVersions.equals(datas.getAndroid_version())) {
                                       //存储最新版本号到sp
                                       SpUtil.init(MainActivity.this, "download_apk", MODE_PRIVATE).put("latest_version", datas.getAndroid_version());
                                       update(datas.getAndroid_version(), datas.getAndroid_url());
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                showError(e);
                            }
                        },
                        new Action0() {
                            @Override
                            public void call() {
                                complete();
                            }
                        });
    }

    //更新版本
    private void update(String version, String url) {
        //1.检查本地是否有最新的apk文件
        if (DownLoadUtil.checkHasLatestApk(this, version)) {
            //2.有 -> 则提示安装apk
            DownLoadUtil.showInstallDialog(this, version);
        } else {
            if (!DownLoadUtil.startDownLoad(this, url, version)) {
            }
        }
    }

    /**
     * Returns the versionName of this package. Flag 0 asks for no extra package details.
     */
    private String getVersionName() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),
                0);
        return packInfo.versionName;
    }

    /**
     * Registers this activity on EventBus. onDestroy unregisters it, so init must run exactly once
     * per instance to keep the two calls balanced.
     */
    private void init() {
        EventBus.getDefault().register(this);
        //注册群组和联系人监听
        ChatHelper.getInstance().registerGroupAndContactListener();
        //处理冲突和已经移除
        if (getIntent().getBooleanExtra("conflict", false)) {
            showConflictDialog();
        } else if (getIntent().getBooleanExtra("account_removed", false)) {
            showRemoved();
        }

        //注册广播标签
        registerBroadcastReceiver();
    }

    private void userLayout() {
        ToastUtils.makeShortText(this, "账号已在别处登录");
        UserInfo.logout(this);
        ChatHelper.getInstance().logout(false, null);
        //解绑定
        JPushInterface.setAlias(getApplicationContext(), "", null);
        EventBus.getDefault().postSticky(
                new NearByEventBus(0, "logout"));
        EventBus.getDefault().postSticky(new MessageEvent(0, "logout"));
    }


    private void showRemoved() {
        ToastUtils.makeShortText(mContext, "您的账号已被移除");
        //解绑定
        UserInfo.logout(this);
        JPushInterface.setAlias(getApplicationContext(), "", null);
        ChatHelper.getInstance().logout(true, null);
    }

    private boolean isConflict;
    private boolean isConflictDialogShow;
    private android.app.AlertDialog.Builder conflictBuilder;
    private android.app.AlertDialog conflictDialog;

    /**
     * 显示帐号在别处登录dialog
     */
    private void showConflictDialog() {
        isConflictDialogShow = true;
        ChatHelper.getInstance().logout(false, null);
        //解绑定
        UserInfo.logout(mContext);
        JPushInterface.setAlias(getApplicationContext(), "", null);
        EventBus.getDefault().postSticky(
                new NearByEventBus(0, "logout"));
        EventBus.getDefault().postSticky(new MessageEvent(0, "logout"));

        String st = getResources().getString(R.string.Logoff_notification);
        ToastUtils.makeShortText(this, st);

        // A dialog cannot be shown on a finishing activity. In that case only the logout steps
        // above take effect.
        if (!this.isFinishing()) {
            try {
                if (conflictBuilder == null){
                    conflictBuilder = new android.app.AlertDialog.Builder(this);
                }
                conflictBuilder.setTitle(st);
                conflictBuilder.setMessage(R.string.connect_conflict);
                conflictBuilder.setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                conflictBuilder = null;
                                UserInfo.logout(MainActivity.this);
                                finish();
                                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                intent.putExtra("logout", "logout");
                                startActivity(intent);
                            }
                        });
                // The dialog cannot be cancelled, so the OK button is the only way out, and it
                // finishes this activity and opens the login screen.
                conflictBuilder.setCancelable(false);
                conflictDialog = conflictBuilder.create();
                conflictDialog.show();
                isConflict = true;
            } catch (Exception e) {
                EMLog.e(TAG, "---------color conflictBuilder error" + e.getMessage());
            }
        }
    }

    private void initEvents() {
        mTabWidget.setOnTabSelectedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {

            onTabSelected(mIndex);
            mTabWidget.setTabsDisplay(this, mIndex);
            // Index 3 is the fourth tab's indicator, which is always switched on here.
            mTabWidget.setIndicateDisplay(this, 3, true);
            //消息监听
            EMClient.getInstance().chatManager().addMessageListener(this);
            hideMyActionBar(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the support action bar only when the video library reports that one exists. The
     * show/hide animation is disabled so it disappears immediately.
     */
    private void hideMyActionBar(Context context) {
        if (JCVideoPlayer.ACTION_BAR_EXIST) {
            ActionBar ab = JCUtils.getAppCompActivity(context).getSupportActionBar();
            if (ab != null) {
                ab.setShowHideAnimationEnabled(false);
                ab.hide();
            }
        }
    }

    //假如按返回键的时候，没有填满全屏，关闭播放，正常的返回键逻辑；如果全屏了，就只恢复原状
    @Override
    public void onBackPressed() {
        if (!JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every playing video whenever this screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
        hideMyActionBar(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        LogUtil.i("传递的信息", event.getName());
        // "stroll" events are ignored. "toMine" also updates the tab bar, while "toHome" only
        // switches the fragment.
        if (!"stroll".equals(event.getName())) {
            if ("toMine".equals(event.getName())) {
                onTabSelected(4);
                mTabWidget.setTabsDisplay(this, 4);
            } else if ("toHome".equals(event.getName())) {
                onTabSelected(0);
            }
        }
    }



    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are forwarded to the fragment found by the tag set when JoinUsFragment is added
        // in onTabSelected. Renaming that tag breaks the forwarding.
        Fragment f = getSupportFragmentManager().findFragmentByTag("mJoinUsFragment");
        if (f != null) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected Subscription registerRxBus() {
        // Any MainEvent on RxBus switches back to the home tab.
        return RxBus.getDefault().toObservable(MainEvent.class).subscribe(new Action1<MainEvent>() {
            @Override
            public void call(MainEvent bean) {
                //跳转
                onTabSelected(0);
            }
        });
    }


    /**
     * Hides every fragment created so far, then shows the chosen one, or adds it on first
     * selection. Fragments are created lazily and kept afterwards. An index outside 0–4 hides
     * everything but still becomes mIndex.
     */
    @Override
    public void onTabSelected(int index) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                // Each tab reports its own analytics event id, from "AJ1" for index 0 through
                // "AJ5" for index 4.
                MobclickAgent.onEvent(mContext, "AJ1");
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragmentV2();
                    transaction.add(R.id.center_layout, mHomeFragment);
                } else {
                    transaction.show(mHomeFragment);
                }
                break;
            case 1:
                MobclickAgent.onEvent(mContext, "AJ2");
                if (mMallFragment == null) {
                    mMallFragment = new MallFragmentV3();
                    transaction.add(R.id.center_layout, mMallFragment);
                } else {
                    transaction.show(mMallFragment);
                }
                break;
            case 2:
                MobclickAgent.onEvent(mContext, "AJ3");
                if (mJoinUsFragment == null) {
                    mJoinUsFragment = new JoinUsFragment();
                    transaction.add(R.id.center_layout, mJoinUsFragment, "mJoinUsFragment");
                } else {
                    transaction.show(mJoinUsFragment);
                }
                break;

            case 3:
                MobclickAgent.onEvent(mContext, "AJ4");
                if (mGeekFragment == null) {
                    mGeekFragment = new FoundFragment();
                    transaction.add(R.id.center_layout, mGeekFragment);
                } else {
                    transaction.show(mGeekFragment);
                }
                break;
            case 4:
                MobclickAgent.onEvent(mContext, "AJ5");
                if (mMineFragment == null) {
                    mMineFragment = new MineFragment();
                    transaction.add(R.id.center_layout, mMineFragment);
                } else {
                    transaction.show(mMineFragment);
                }
                break;
        }

        mIndex = index;
        // This is called from onResume, from EventBus and from RxBus, possibly after state is
        // saved. Allowing state loss avoids an IllegalStateException in that case.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mMallFragment != null) {
            transaction.hide(mMallFragment);
        }
        if (mJoinUsFragment != null) {
            transaction.hide(mJoinUsFragment);
        }
        if (mGeekFragment != null) {
            transaction.hide(mGeekFragment);
        }
        if (mMineFragment != null) {
            transaction.hide(mMineFragment);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The tab index is saved here and read back in onRestoreInstanceState before onResume
        // re-selects it.
        outState.putInt("index", mIndex);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        mIndex = savedInstanceState.getInt("index");
    }

    private long exitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean returnFlag = false;
        // Double-back to exit, unless the video player takes the press to leave full screen: the
        // first press shows a toast and records the time. A second press
        // within 2000 ms finishes the activity and ends the process.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(false);
                finish();
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        } else {
            // Other keys, and back key events that are not ACTION_DOWN, go to the default
            // handling.
            returnFlag = super.onKeyDown(keyCode, event);
        }
        return returnFlag;
    }

    private LocalBroadcastManager broadcastManager;
    private BroadcastReceiver internalDebugReceiver;
    private BroadcastReceiver mDownLoadReceiver;
    private BroadcastReceiver broadcastReceiver;

    /**
     * Contact and group change actions arrive through the local broadcast manager. Download
     * completion is a system broadcast, so it uses the global registerReceiver. Both are undone in
     * unregisterBroadcastReceiver.
     */
    private void registerBroadcastReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_contact_changed");
        intentFilter.addAction("action_group_changed");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtil.i("消息通知", "onReceive吸");
                updateUnreadLabel();
                if (intent.getAction().equals("action_group_changed")) {
                }
            }
        };
        broadcastManager.registerReceiver(broadcastReceiver, intentFilter);

        //注册下载广播
        mDownLoadReceiver = new DownLoadBroadcastReceiver(this);
        registerReceiver(mDownLoadReceiver, new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }


    /**
     * Refreshes the address book page directly when its static instance exists. Otherwise it sends
     * a MESSAGE_INTENT broadcast with "message" = "1".
     */
    public void updateUnreadLabel() {

        LogUtil.i("消息通知", "updateUnreadLabel");
        if (AddressBookActivity.instance != null) {
            LogUtil.i("消息通知", "1");
            AddressBookActivity.instance.refresh();
        } else{
            Intent intent=new Intent(Constant.MESSAGE_INTENT);
            intent.putExtra("message","1");
            sendBroadcast(intent);
        }
    }

    private void unregisterBroadcastReceiver() {
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
        }

        if (mDownLoadReceiver != null) {
            unregisterReceiver(mDownLoadReceiver);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterBroadcastReceiver();
        EMClient.getInstance().chatManager().removeMessageListener(this);
        // internalDebugReceiver is never assigned in this class. Any exception from unregistering
        // it is ignored.
        try {
            unregisterReceiver(internalDebugReceiver);
        } catch (Exception e) {
        }
        EventBus.getDefault().unregister(this);
        // Cancels a version check still in flight so its callback cannot start an activity after
        // destroy.
        if (versionSubscribe != null) {
            versionSubscribe.unsubscribe();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.getBooleanExtra("conflict", false)) {
            showConflictDialog();
        } else if (intent.getBooleanExtra("account_removed", false)) {
            showRemoved();
        }
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        LogUtil.i("消息通知", "onMessageReceived");
        // Each new message is passed to the chat notifier before the unread label is refreshed.
        for (EMMessage message : list) {
            ChatHelper.getInstance().getNotifier().onNewMsg(message);
        }
        refreshUIWithMessage();
    }

    /**
     * The label update is posted to the main thread whatever thread invokes the message callbacks.
     */
    private void refreshUIWithMessage() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 刷新消息未读数
                updateUnreadLabel();
            }
        });
    }
    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {
        LogUtil.i("消息通知", "onCmdMessageReceived");
        refreshUIWithMessage();
    }

    @Override
    public void onMessageReadAckReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageDeliveryAckReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        LogUtil.i("消息通知", "onMessageChanged");
        refreshUIWithMessage();
    }


}
