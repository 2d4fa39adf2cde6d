/*
 * Shows a pager of course categories under five fixed tab labels. onCreate binds the views and
 * then requests the category titles. When a response arrives, onNext stores it in mCourseTypeTitle
 * and passes it through describeView to init. init labels the tabs, creates one
 * MasterClassRoomFragment per category, and attaches the pager adapter and page listener. Until
 * that response arrives, or if the request fails, the pager has no adapter. Tab taps move the
 * pager, and page changes move the indicator and recolour the tabs, so tabs and pages stay in step
 * through the pager alone.
 */
package com.selnerex.plum.adapter.geekcollege;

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
import com.selnerex.plum.bean.geekcollege.CourseTypeTitle;
import com.selnerex.plum.fragment.geekcollege.MasterClassRoomFragment;
import com.selnerex.plum.fragment.geekcollege.MasterNecessaryFragment;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.view.IndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;

/**
 * 大咖讲堂
 */

public class MasterClassRoomV2Activity extends FragmentActivity {
    private static final String TAG = "GeekCollegeActivity";

    /**
     * Serves pages straight from the list it is given. That list is the activity's mFragmentList
     * itself, not a copy, so the page count is that list's size at the moment the pager asks.
     */
    class FragmentAdapter extends FragmentPagerAdapter {

        List<Fragment> fragmentList = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

    }

    @BindView(R.id.id_page_vp)
    ViewPager mViewPager;

    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter mFragmentAdapter;
    private int screenWidth;
    private int currentIndex;
    private MasterNecessaryFragment mMasterNecessaryFragment;
    private CourseTypeTitle mCourseTypeTitle;
    @BindView(R.id.indicatorView)
    IndicatorView mIndicatorView;
    @BindView(R.id.tv_common_tab1)
    TextView mTvCommonTab1;
    @BindView(R.id.tv_common_tab2)
    TextView mTvCommonTab2;
    @BindView(R.id.tv_common_tab3)
    TextView mTvCommonTab3;
    @BindView(R.id.tv_common_tab4)
    TextView mTvCommonTab4;
    @BindView(R.id.tv_common_tab5)
    TextView mTvCommonTab5;
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.iv_header_right)
    ImageView mIvHeaderRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_class_room_v2);
        ButterKnife.bind(this);
        initDataFromServer();
    }

    /**
     * Puts the category id under "type" and the url under "url" in a fresh argument Bundle, then
     * returns the same fragment so it can be used inline while the list is filled.
     */
    private MasterClassRoomFragment setFragmentArguments(MasterClassRoomFragment fragment,
                                                         String type, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The five tab labels take entries 0 to 4 of getDatas(); a label with no matching entry is left
     * unset. Reads the list from mCourseTypeTitle, which
     * onNext sets to the same object as data just before this runs.
     */
    private void init(CourseTypeTitle data) {
        List<CourseTypeTitle.Datas> list = mCourseTypeTitle.getDatas();
        mTvHeaderCenter.setText("大咖讲堂");
        if (data.getDatas().size() > 0) mTvCommonTab1.setText(data.getDatas().get(0).getCc_name());
        if (data.getDatas().size() > 1) mTvCommonTab2.setText(data.getDatas().get(1).getCc_name());
        if (data.getDatas().size() > 2) mTvCommonTab3.setText(data.getDatas().get(2).getCc_name());
        if (data.getDatas().size() > 3) mTvCommonTab4.setText(data.getDatas().get(3).getCc_name());
        if (data.getDatas().size() > 4) mTvCommonTab5.setText(data.getDatas().get(4).getCc_name());
        // Every entry gets a page, including any entry past the fifth; those extra pages have no
        // tab label and no tab highlight.
        for (CourseTypeTitle.Datas data1 : list) {
            mFragmentList.add(setFragmentArguments(new MasterClassRoomFragment(), data1.getCc_id() + "", ""));
        }
        // Built only after the loop has filled the list, because the pager takes its page count
        // from the adapter when setAdapter runs.
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mFragmentAdapter);
        // Runs before the listener below is attached, so this first selection does not recolour
        // any tab.
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page on the left and positionOffset is how far it has moved
                // toward the next page; halfway from page 1 to page 2 gives (1, 0.5).
                mIndicatorView.setOffset(position, positionOffset); //滑动ViewPager时控制滑动的距离
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every tab goes grey first so that only the selected tab keeps the highlight
                // colour; for positions 5 and up, all tabs stay grey.
                resetTextView();
                switch (position) {
                    case 0:
                        mTvCommonTab1.setTextColor(Color.parseColor("#f40e47"));
                        break;
                    case 1:
                        mTvCommonTab2.setTextColor(Color.parseColor("#f40e47"));
                        break;
                    case 2:
                        mTvCommonTab3.setTextColor(Color.parseColor("#f40e47"));
                        break;
                    case 3:
                        mTvCommonTab4.setTextColor(Color.parseColor("#f40e47"));
                        break;
                    case 4:
                        mTvCommonTab5.setTextColor(Color.parseColor("#f40e47"));
                        break;
                    default:
                        break;
                }
                currentIndex = position;
            }
        });
    }

    /**
     * 重置颜色
     */
    private void resetTextView() {
        mTvCommonTab1.setTextColor(Color.GRAY);
        mTvCommonTab2.setTextColor(Color.GRAY);
        mTvCommonTab3.setTextColor(Color.GRAY);
        mTvCommonTab4.setTextColor(Color.GRAY);
        mTvCommonTab5.setTextColor(Color.GRAY);
    }

    /**
     * One handler serves the five tab containers and the header's right icon, with tab n selecting
     * page n-1. ViewPager clamps the index to the last page when there are fewer pages. Before the
     * data loads the pager has no adapter, so tab taps do nothing.
     */
    @OnClick({R.id.id_tab1_layout, R.id.id_tab2_layout, R.id.id_tab3_layout, R.id.id_tab4_layout
            , R.id.id_tab5_layout, R.id.iv_header_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tab1_layout:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.id_tab2_layout:
                mViewPager.setCurrentItem(1);

                break;
            case R.id.id_tab3_layout:
                mViewPager.setCurrentItem(2);

                break;
            case R.id.id_tab4_layout:
                mViewPager.setCurrentItem(3);

                break;
            case R.id.id_tab5_layout:
                mViewPager.setCurrentItem(4);

                break;
            case R.id.iv_header_right:
                // Opens AddressBookActivity on top of this screen without finishing this one.
                startActivity(new Intent(this, AddressBookActivity.class));
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Sends the user token under "key" and a fixed cc_id of "3". The token is read only after
     * UserInfo.instance(this) has run. Errors are only logged, which leaves the tabs unlabelled
     * and the pager without pages.
     */
    public void initDataFromServer() {
        HashMap<String, String> paramsMap = new HashMap<>();
        UserInfo.instance(this);
        paramsMap.put("key", UserInfo.getToken());
        paramsMap.put("cc_id", "3");
        Api.apiService.gcMasterClassRoomTitle(paramsMap).compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs once the stream ends, whether it completed or failed.
                        Log.d(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<CourseTypeTitle>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                    }

                    @Override
                    public void onNext(CourseTypeTitle responseData) {
                        // Must be stored before describeView runs, because init reads the list
                        // from this field rather than from its argument.
                        mCourseTypeTitle = responseData;
                        describeView(mCourseTypeTitle);
                    }
                });

    }

    private void describeView(CourseTypeTitle data) {
        // A null response is skipped, so the screen stays as the layout defines it.
        if (data != null) {
            init(data);
        }
    }
}
