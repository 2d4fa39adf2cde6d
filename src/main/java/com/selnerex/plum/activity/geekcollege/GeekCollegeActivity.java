/*
 * Shows a two-tab page whose content comes from one server request. onCreate binds the views and
 * calls initDataFromServer, which sends the user token with type "b". When a response arrives, the
 * activity stores it and calls describeView. describeView builds the pages via init, each a
 * GeekCollegeFragment given a "type" and a URL from the response, then fills the header texts and
 * avatar. Swiping moves the indicator and marks the selected tab label red, while taps on the tab
 * layouts switch pages. The request's Subscription is kept in a field so onDestroy can cancel it.
 */
package com.selnerex.plum.activity.geekcollege;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.activity.geek.addressbook.AddressBookActivity;
import com.selnerex.plum.bean.GeekCollege;
import com.selnerex.plum.fragment.home.GeekCollegeFragment;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.view.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.functions.Action0;

/**
 * Description:极客学院首页
 */

public class GeekCollegeActivity extends FragmentActivity {
    /**
     * Tag for the log line written when the request terminates.
     */
    private static final String TAG = "GeekCollegeActivity";

    @BindView(R.id.id_page_vp)
    ViewPager mViewPager;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.tv_common_tab1)
    TextView mTvCommonTab1;
    @BindView(R.id.tv_common_tab2)
    TextView mTvCommonTab2;
    @BindView(R.id.indicatorView)
    IndicatorView mIndicatorView;
    @BindView(R.id.iv_header_right)
    ImageView mIvHeaderRight;
    @BindView(R.id.avatar)
    CircleImageView mAvatar;
    @BindView(R.id.level)
    TextView mLevel;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.welcome)
    TextView mWelcome;
    @BindView(R.id.teamCount)
    TextView mTeamCount;
    @BindView(R.id.yesterdayIncreased)
    TextView mYesterdayIncreased;
    /**
     * Index of the last selected page, written in onPageSelected; it stays 0 until the first page
     * change.
     */
    private int currentIndex;
    private int screenWidth;
    private int segments = 2;
    /**
     * Pages given to the adapter, in tab order: index 0 belongs to the first tab label and index 1
     * to the second.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter mFragmentAdapter;
    private GeekCollegeFragment mGeekCollegeFragment;

    /**
     * ButterKnife.bind must follow setContentView so the bound ids exist in the inflated layout.
     * Tabs and header data are filled in only later, when the response reaches describeView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geek_college);
        ButterKnife.bind(this);
        initDataFromServer();
    }

    /**
     * Stores both strings in a new Bundle under "type" and "url" and returns the same fragment, so
     * it can be created and added to the list in one expression.
     */
    private GeekCollegeFragment setFragmentArguments(GeekCollegeFragment fragment, String urlInTent, String urlIn) {
        Bundle args = new Bundle();
        args.putString("type", urlInTent);
        args.putString("url", urlIn);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads mGeekCollege, so it may run only after that field is assigned; onNext assigns it just
     * before describeView calls here. Each call appends two fragments to mFragmentList.
     */
    private void init() {
        mTvHeaderCenter.setText("极客学院");
        mTvCommonTab1.setText("极客培训");
        mTvCommonTab2.setText("团建活动");
        mIvHeaderRight.setVisibility(View.VISIBLE);

        // The first page gets type "1" with the training URL and the second gets type "2" with the
        // activity URL from the same response.
        mFragmentList.add(setFragmentArguments(new GeekCollegeFragment(),
                "1", mGeekCollege.getDatas().getGeek_train_url()));
        mFragmentList.add(setFragmentArguments(new GeekCollegeFragment(),
                "2", mGeekCollege.getDatas().getGeek_activity_url()));


        // The adapter keeps this same list instance, so its page count is the list size, 2 after
        // one init.
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mFragmentAdapter);
        mViewPager.setCurrentItem(0);//0为起始位置
        // This listener keeps the indicator and the tab label colours in step with the pager.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 根据ViewPager滑动的距离，改变指示器的偏移量
                mIndicatorView.setOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Both labels go gray first so only the selected one ends red; a position other
                // than 0 or 1 leaves both gray.
                resetTextView();
                switch (position) {
                    case 0:
                        mTvCommonTab1.setTextColor(Color.RED);
                        break;
                    case 1:
                        mTvCommonTab2.setTextColor(Color.RED);
                        break;
                }
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void resetTextView() {
        mTvCommonTab1.setTextColor(Color.GRAY);
        mTvCommonTab2.setTextColor(Color.GRAY);
    }

    /**
     * ViewPager的Fragment适配器
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        /**
         * This initial list is replaced by the one passed to the constructor.
         */
        List<Fragment> fragmentList = new ArrayList<Fragment>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        /**
         * 得到每个item
         */
        @Override
        public Fragment getItem(int position) {

            // Returns the fragment already built in init instead of creating a new one.
            return fragmentList.get(position);
        }

        /**
         * 获得页卡数
         */
        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    /**
     * Tab taps only change the pager's page, and the resulting onPageSelected call recolours the
     * labels. The header icon opens AddressBookActivity.
     */
    @OnClick({R.id.id_tab1_layout, R.id.id_tab2_layout, R.id.iv_header_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tab1_layout:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.id_tab2_layout:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.iv_header_right:
                startActivity(new Intent(this, AddressBookActivity.class));
                break;
        }
    }

    /**
     * The back icon closes this activity.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels a request still in flight so its callbacks do not run after the activity is
        // destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private GeekCollege mGeekCollege;
    private Subscription mSubscription;

    public void initDataFromServer() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // UserInfo.instance(this) runs before the static getToken read that fills "key".
        UserInfo.instance(this);
        hashMap.put("key", UserInfo.getToken());
        hashMap.put("type", "b");
        mSubscription = Api.apiService
                .geekCollege(hashMap)
                .compose(RxUtil.<GeekCollege>rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.d(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<GeekCollege>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged; the page then keeps its empty pager and unset
                        // header texts.
                        LogUtil.e("getMyCollectGoodsList onError", e);
                    }

                    @Override
                    public void onNext(GeekCollege responseData) {
                        // Must be assigned before describeView, because init reads this field
                        // rather than the parameter.
                        mGeekCollege = responseData;
                        describeView(responseData);
                    }
                });
    }

    private void describeView(GeekCollege data) {
        // A null response leaves the screen unchanged.
        if (data != null) {
            init();
            mLevel.setText(data.getDatas().getNews1());
            mWelcome.setText(data.getDatas().getNews2());
            mName.setText(data.getDatas().getMember_name());
            // Each count follows a fixed label and a run of spaces.
            mTeamCount.setText("团队总数           " + data.getDatas().getTeam_num());
            mYesterdayIncreased.setText("昨日新增           " + data.getDatas().getYes_team_num());
            // Loads the avatar URL into the circular view, passing R.drawable.test_head as the
            // drawable argument.
            GlideLoadingUtil.loadCropCircleForHeader(this, mAvatar,
                    data.getDatas().getMember_avatar(), R.drawable.test_head);
        }
    }
}
