/*
 * Shows a card-shaped invitation popup from which the user can share an invite link. onCreate
 * binds views, reads the HomePopup extra and sizes the card in initView. onClick sends both the
 * share button and the card image down one share path, while the close icon or the back key
 * finishes. Every finish plays a fade transition, and a completed share also closes the popup.
 */
package com.selnerex.plum.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.HomePopup;
import com.selnerex.plum.bean.ShareBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.DeviceUtils;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ShareSDKUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;

import rx.Observer;
import rx.functions.Action0;

public class HomeShareActivity extends Activity {
    private static final String TAG = "HomeShareActivity";
    @BindView(R.id.iv_off)
    ImageView mIvOff;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.iv_share)
    ImageView ivShared;
    UserInfo info;
    private HomePopup homePopup;
    private HomePopup.Datas data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_share);
        ButterKnife.bind(this);
        homePopup = (HomePopup) getIntent().getSerializableExtra("homeNotePaper");
        info = UserInfo.instance(this);
        initView();
    }

    private void initView() {
        ViewGroup.LayoutParams para = this.rlContainer.getLayoutParams();
        // The card is the screen width minus 60dp wide, and its height keeps an 85:62 ratio to the
        // width. Example: a 1080px screen at 3x density gives 1080 - 180 = 900px wide and
        // 900*85/62 = 1233px tall. Multiplying before dividing keeps the integer division from
        // losing more than one pixel.
        para.width = DeviceUtils.getScreenWidth(this) - DpPxUtils.dip2px(this, 60.0f);
        para.height = (para.width * 85) / 62;
        this.rlContainer.setLayoutParams(para);
        // The partner image is a local drawable loaded through Glide into the card's ImageView.
        Glide.with(this).load(Integer.valueOf(R.drawable.icon_shared_partner)).into(this.ivShared);
    }

    private void initData() {
        HashMap<String, String> map = new HashMap();
        UserInfo.instance(this);
        map.put("key", UserInfo.getToken());
        map.put("currentPageSize", "10");
        Api.apiService.getHomePopupWin(map).compose(RxUtil.rxSchedulerHelper()).doAfterTerminate(new Action0() {
            public void call() {
                Log.e("HomeShareActivity", "订阅已经终止.....................");
            }
        }).subscribe(new Observer<HomePopup>() {
            public void onCompleted() {
                LogUtil.w("getMyCollectGoodsList onCompleted");
            }

            public void onError(Throwable e) {
                LogUtil.e("getMyCollectGoodsList onError", e);
            }

            public void onNext(HomePopup data) {
            }
        });
    }

    @OnClick({R.id.iv_off, R.id.btShare, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btShare:
            case R.id.iv_share:
                // The invitation content is fixed: set titles and a link made of
                // UrlConfig.BASE_URL plus a fixed query. So both tap targets share the same
                // content every time.
                ShareBean shareBean = new ShareBean(Parcel.obtain());
                shareBean.setShareTitle("邀请朋友成为示例平台初级合伙人");
                shareBean.setDetailName("邀请朋友成为示例平台初级合伙人 即得88元现金");
                shareBean.setShareImg("");
                shareBean.setLocalUrl(UrlConfig.BASE_URL + "mobile/index.php?act=member_role&op=index&con=app&versions=4.0");
                // Only a completed share closes the popup. An error is logged with its code and
                // message, and a cancel shows a toast. Both leave the popup open so the user can
                // try again.
                ShareSDKUtil.share(this, shareBean, new PlatformActionListener() {
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("TAG", "onComplete: " + i);
                        HomeShareActivity.this.finish();
                    }

                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("TAG", "onError: " + i);
                        Log.i("TAG", "onError: " + throwable.getMessage());
                    }

                    public void onCancel(Platform platform, int i) {
                        Log.i("TAG", "onCancel: " + i);
                        ToastUtils.ShowToast(HomeShareActivity.this.getApplicationContext(), "取消分享");
                    }
                }, findViewById(R.id.relativeLayout1), 0.95f);
                return;
            case R.id.iv_off:
                finish();
                return;
            default:
                return;
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. It finishes with the fade, and returning true
        // consumes it; every other key goes to the default handling.
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, event);
        }
        finish();
        return true;
    }

    public void finish() {
        super.finish();
        // Called right after super.finish so the fade pair replaces the default exit animation. It
        // applies on every close path: the close icon, the back key and a completed share.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
