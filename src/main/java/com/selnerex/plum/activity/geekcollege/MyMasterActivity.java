/*
 * Shows the logged-in user's teacher profile: name, role, level title, team size, introduction and
 * round avatar. initData sends one request with the user token, stores the response in mData and
 * fills the views through parseData. onClick handles back, opening the teacher's courses or store
 * page, a placeholder messages toast, and the partner application web page. The course and store
 * actions need mData, while back, messages and apply work before the response arrives.
 */
package com.selnerex.plum.activity.geekcollege;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.geekcollege.MyMaster;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.StringUtil;

import java.util.HashMap;

import rx.Observer;
import rx.functions.Action0;

public class MyMasterActivity extends BaseActivity {


    private static final String TAG = "MyMasterActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_header_center)
    TextView  tvHeaderCenter;

    @BindView(R.id.name)
    TextView        mName;
    @BindView(R.id.level)
    TextView        mLevel;
    @BindView(R.id.title)
    TextView        mTitle;
    @BindView(R.id.teamCount)
    TextView        mTeamCount;
    @BindView(R.id.content)
    TextView        mContent;
    @BindView(R.id.content1)
    TextView        mContent1;
    @BindView(R.id.content2)
    TextView        mContent2;
    @BindView(R.id.hisStore)
    TextView        mHisStore;
    @BindView(R.id.btn_apply_become_partner)
    Button          mBtnApplyBecomePartner;
    @BindView(R.id.imageViewGood)
    ImageView       mImageViewGood;

    private int currentPage = 1;

    private MyMaster mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_master;
    }

    @Override
    public void initData() {

        HashMap<String, String> map = new HashMap<>();
        UserInfo            instance= UserInfo.instance(this);
        map.put("key", instance.getToken());
        // A single request with the user token as "key" supplies all the profile data on this
        // screen.
        apiService.gcMyMaster(map)
                .compose(RxUtil.<MyMaster>rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<MyMaster>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only a log is written, so the profile views keep their layout
                        // defaults and mData stays null.
                        LogUtil.e("getMyCollectGoodsList onError", e);
                    }

                    @Override
                    public void onNext(MyMaster responseData) {
                        // mData is set only here. Before the first response it is null, and the
                        // click cases that read it do nothing until then.
                        mData = responseData;
                        parseData(responseData);
                    }
                });


    }


    private void parseData(MyMaster responseData) {
        // Every value is read through getDatas().getLecturer_info(), so the response must carry
        // both objects.
        mName.setText(responseData.getDatas().getLecturer_info().getLecturer_name());


        String teacher  = responseData.getDatas().getLecturer_info().getLevel();
        // level and is_role_new arrive as strings and are parsed with Integer.parseInt, which
        // throws NumberFormatException on a non-numeric value such as an empty string.
        int tea_level = Integer.parseInt(teacher);

        String is_role_new =responseData.getDatas().getLecturer_info().getIs_role_new();
        int rolenew = Integer.parseInt(is_role_new);

        // The role label comes from is_role_new and the title text from the numeric level, both
        // mapped by StringUtil.
        mLevel.setText(StringUtil.getIsRowNew(rolenew));
        mTitle.setText(StringUtil.getDescByLevel(tea_level));
        mTeamCount.setText("团队人数:  "+responseData.getDatas().getLecturer_info().getTeam_num());
        // The four leading spaces indent the first line of the introduction.
        mContent.setText("    "+responseData.getDatas().getLecturer_info().getIntroduce());

        // Loads the avatar cropped to a circle, with test_head as the placeholder image.
        GlideLoadingUtil.loadCropCircle(MyMasterActivity.this,  mImageViewGood, responseData.getDatas().getLecturer_info().getLecturer_avatar(), R.drawable.test_head);

    }

    @Override
    public void initViews() {
        tvHeaderCenter.setText("我的老师");

    }

    @OnClick({R.id.iv_back, R.id.hisStore, R.id.btn_apply_become_partner, R.id.content1, R.id.content2})
    public void onClick(View view) {

        if (mData == null && (view.getId() == R.id.content1 || view.getId() == R.id.hisStore)) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.content1:
                //课程应用
                startActivity(new Intent(this, LecturerCourseActivity.class).putExtra("id",mData.getDatas().getLecturer_info().getL_id()));
                break;
            case R.id.content2:
                //消息

                Toast.makeText(this, "没有消息！", Toast.LENGTH_SHORT).show();

                break;
            case R.id.hisStore:
                //他的店铺

                String store_url = mData.getDatas().getLecturer_info().getStore_url();
                BaseWebViewActivity.jumpto(this, store_url);

                break;
            case R.id.btn_apply_become_partner:
                //申请成为合作店
                String url = UrlConfig.BASE_URL + "mobile/index.php?act=member_role&op=index&con=app&versions=4.0&key=" + UserInfo.getToken();
                BaseWebViewActivity.jumpto(this, url);

                break;

        }

    }
}
