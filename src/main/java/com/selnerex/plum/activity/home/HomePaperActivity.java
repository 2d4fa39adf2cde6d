/*
 * Shows a full-screen popup of advertisement banners that comes from the launching intent.
 * onCreate binds views, reads the serialized HomePopup and passes its ad list to initView.
 * initView splits that list into matching image and link lists for showBanner. Tapping a banner
 * opens its link in the web view screen and closes this popup; the close icon and the back key
 * just finish.
 */
package com.selnerex.plum.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.HomePopup;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.view.mall.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;

public class HomePaperActivity extends Activity {
    private static final String TAG = "HomePaperActivity";
    @BindView(R.id.bannerView)
    Banner banner;
    @BindView(R.id.iv_off)
    ImageView mIvOff;
    UserInfo info;
    private static final int[] ITEM_DRAWABLES = {R.drawable.share_qqzone, R.drawable.share_qq,
            R.drawable.share_wechat, R.drawable.share_wechatfriend};
    private HomePopup homePopup;
    private HomePopup.Datas data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_paper);
        ButterKnife.bind(this);
        // Precondition: the launcher must put a HomePopup under this key, because the next line
        // calls getDatas on it directly.
        homePopup = (HomePopup) getIntent().getSerializableExtra("homeNotePaper");
        data = homePopup.getDatas();
        info = UserInfo.instance(this);
        banner.setTypeFrom(1);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts banner cycling each time the activity comes back to the foreground. On first
        // launch, showBanner has usually already started it from onCreate when ads were present.
        banner.start();
    }

    /**
     * The click position indexes jumpUrls, so jumpUrls must line up with imageUrls item for item.
     * When isRefesh is false, the list is installed and cycling starts. When it is true, refresh
     * updates the existing banner instead.
     */
    public void showBanner(final List<String> imageUrls, final List<String> jumpUrls, boolean isRefesh) {
        this.banner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onClick(int position) {
                String adv_pic_url = jumpUrls.get(position);
                BaseWebViewActivity.jumpto(HomePaperActivity.this,adv_pic_url);
                finish();
            }
        });
        if (isRefesh) {
            this.banner.refresh(imageUrls);
        } else {
            this.banner.setImageList(imageUrls).start();
        }
    }

    private void initView() {
        this.banner.setBannerPlaceHolder();
        // With no Datas, the banner shows only the placeholder set above. Otherwise both lists
        // keep the ad order. For example, ads A, B, C give images A.pic, B.pic, C.pic and links
        // A.url, B.url, C.url, so a tap at position 1 opens B's url.
        if (this.data != null) {
            List<HomePopup.Datas.Advlist> list = this.homePopup.getDatas().getAdvlist();
            List<String> imageList = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                imageList.add(list.get(i).getAdv_pic());
            }
            List<String> jumUrlList = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                jumUrlList.add(list.get(i).getAdv_url());
            }
            showBanner(imageList, jumUrlList, false);
        }
    }

    private void initData() {
        HashMap<String, String> map = new HashMap();
        UserInfo.instance(this);
        map.put("key", UserInfo.getToken());
        map.put("currentPageSize", "10");
        Api.apiService.getHomePopupWin(map).compose(RxUtil.rxSchedulerHelper()).doAfterTerminate(new Action0() {
            public void call() {
                Log.e("HomePaperActivity", "订阅已经终止.....................");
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

    @OnClick({R.id.iv_off})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_off:
                finish();
                return;
            default:
                return;
        }
    }

    /**
     * Key code 4 is KeyEvent.KEYCODE_BACK. It closes the popup, and returning true marks the key
     * as handled. Every other key goes to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, event);
        }
        finish();
        return true;
    }

    public void finish() {

        super.finish();
    }
}
