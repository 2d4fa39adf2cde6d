/*
 * Shows one material of the material centre. initViews reads the extras and sets up the image
 * grid, and initData asks the server for the material's detail. The detail sets the description
 * and, for a video material, the player, which stays hidden until then. Back and pause go to the
 * shared video player, so a full screen video is left first and no video keeps playing after the
 * screen loses focus.
 */
package com.selnerex.plum.activity.geekcollege;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.geekcollege.MaterialCatergyVideoBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.view.JxVideoPlayer;
import com.selnerex.plum.view.geek.NineImageLayoutImpl;

import java.util.ArrayList;
import java.util.HashMap;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import rx.Observer;
import rx.functions.Action0;

/**
 * One material of the material centre: a video material (type "1") plays its video_src in the
 * player, an image material (type "0") shows the images passed in "url_List" as a nine-grid (a tap
 * opens the zoomable view); the description comes from the material's detail ("material_id").
 */
public class GeekVideoActivity extends BaseActivity {
    private static final String TAG = "GeekVideoActivity";

    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;
    @BindView(R.id.jc_video)
    JxVideoPlayer mJcVideo;
    @BindView(R.id.rcl_geek_pic)
    NineImageLayoutImpl mNineImage;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;

    private String materialId;
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_geek_video;
    }

    @Override
    public void initViews() {
        // Extras are read in initViews because showMaterial and initData use them later.
        materialId = getIntent().getStringExtra("material_id");
        type = getIntent().getStringExtra("type");
        ArrayList<String> urlList = getIntent().getStringArrayListExtra("url_List");
        mTvHeaderCenter.setText("素材详情");
        // The player shows once the detail has given the video's address.
        mJcVideo.setVisibility(View.GONE);
        // Example: type "0" with three urls fills the grid; type "1", or type "0" with an empty or
        // missing list, hides it.
        if ("0".equals(type) && urlList != null && urlList.size() > 0) {
            mNineImage.setImageUrlList(urlList);
        } else {
            mNineImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("material_id", materialId);
        // Called for its effect only; the token is then read through the static getter.
        UserInfo.instance(this);
        map.put("key", UserInfo.getToken());
        // rxSchedulerHelper sets the threads the request and its result run on, so showMaterial
        // can touch views from onNext.
        apiService.getMaterialVideoPage(map)
                .compose(RxUtil.<MaterialCatergyVideoBean>rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<MaterialCatergyVideoBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("getMaterialVideoPage onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged; the page keeps its empty description
                        // and hidden player.
                        LogUtil.e("getMaterialVideoPage onError", e);
                    }

                    @Override
                    public void onNext(MaterialCatergyVideoBean bean) {
                        // A response without data or material info leaves the page as initViews
                        // set it.
                        if (bean.getDatas() == null || bean.getDatas().getMaterial_info() == null) {
                            return;
                        }
                        showMaterial(bean.getDatas().getMaterial_info());
                    }
                });
    }

    private void showMaterial(MaterialCatergyVideoBean.DatasBean.MaterialInfoBean info) {
        mTvDescribe.setText(info.getMaterial_describe());
        // Both checks must hold: type "1" with no video address keeps the player hidden, and type
        // "0" never shows it even if an address is present.
        if ("1".equals(type) && !TextUtils.isEmpty(info.getVideo_src())) {
            mJcVideo.setVisibility(View.VISIBLE);
            // The banner image fills the player's thumbnail until the video starts; the good
            // drawable is shown while it loads.
            mJcVideo.setUp(info.getVideo_src(), JxVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
            GlideLoadingUtil.loadImage(this, info.getMaterial_banner(), mJcVideo.thumbImageView, R.drawable.good);
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The player takes back first, e.g. to leave full screen.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player, not only this one, each time the activity pauses.
        JCVideoPlayer.releaseAllVideos();
    }
}
