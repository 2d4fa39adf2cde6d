/*
 * Builds the masters' essentials screen from a server list of course categories: a horizontal
 * title strip plus one MasterNecessaryFragment per category in a ViewPager. onCreate binds the
 * views and starts the request; init runs only after a non-null response has arrived, since it
 * reads mCourseTypeTitle. Taps on the strip or the four fixed tabs move the pager, and page
 * changes move the indicator, check the matching title and recolor the tabs. The request's
 * subscription is kept so that onDestroy can cancel it.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.geek.addressbook.AddressBookActivity;
import com.selnerex.plum.adapter.geekcollege.DynamicTitleAdapter;
import com.selnerex.plum.bean.geekcollege.CourseTypeTitle;
import com.selnerex.plum.fragment.geekcollege.MasterNecessaryFragment;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.GridLayoutItemDecoration;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.view.IndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.functions.Action0;

/**
 * 简述：高手课堂
 */
public class MasterNecessaryActivity extends FragmentActivity {
    private static final String TAG = "GeekCollegeActivity";
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;
    @BindView(R.id.iv_header_right)
    ImageView mIvHeaderRight;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.tv_common_tab1)
    TextView mTvCommonTab1;
    @BindView(R.id.tv_common_tab2)
    TextView mTvCommonTab2;
    @BindView(R.id.tv_common_tab3)
    TextView mTvCommonTab3;
    @BindView(R.id.tv_common_tab4)
    TextView mTvCommonTab4;
    @BindView(R.id.indicatorView)
    IndicatorView mIndicatorView;
    @BindView(R.id.id_page_vp)
    ViewPager mViewPager;
    private FragmentAdapter mFragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    /**
     * Index of the last selected page, written in onPageSelected.
     */
    private int currentIndex;

    @BindView(R.id.rcl_business)
    RecyclerView mRecyclerView;

    /**
     * Holds the category response that init reads; it is null until onNext runs.
     */
    private CourseTypeTitle mCourseTypeTitle;

    /**
     * 屏幕的宽度
     */
    private int screenWidth;

    private MasterNecessaryFragment mMasterNecessaryFragment;

    /**
     * Kept so onDestroy can unsubscribe if the title request is still running when the screen
     * closes.
     */
    private Subscription mTitleSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gc_master_classroom);
        ButterKnife.bind(this);
        // The request starts after binding, because its callback fills views that must already be
        // bound.
        initDataFromServer();
    }

    /**
     * Puts the category id under "type" and a url under "url" into the fragment's arguments, then
     * returns the same fragment so it can be added inline.
     */
    private MasterNecessaryFragment setFragmentArguments(MasterNecessaryFragment fragment, String type, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void init() {
        // Each category yields one title and one page, in the same order, so title n and fragment
        // n share an index.
        List<CourseTypeTitle.Datas> list = mCourseTypeTitle.getDatas();

        mTvHeaderCenter.setText("高手必备");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // 网格布局（横纵间隔相等）
        mRecyclerView.addItemDecoration(
                new GridLayoutItemDecoration(4));

        /**
         * 动态拼接title
         */
        final DynamicTitleAdapter titleAdapter = new DynamicTitleAdapter(list);
        mRecyclerView.setAdapter(titleAdapter);

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap checks the title and shows the page at the same index, which relies on
                // that shared order.
                titleAdapter.setCheck(position);
                mViewPager.setCurrentItem(position);
            }
        });

        /**
         * 动态添加fragment
         */
        for (CourseTypeTitle.Datas d : list) {
            // The category id is turned into a string, e.g. cc_id 7 becomes "7"; the url is left
            // empty.
            mFragmentList.add(setFragmentArguments(new MasterNecessaryFragment(), "" + d.getCc_id(), ""));
        }

        // The adapter is given mFragmentList itself, so its page count follows that list.
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mFragmentAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called repeatedly during a swipe, so the indicator tracks the finger and the
                // checked title follows the left page.
                mIndicatorView.setOffset(position, positionOffset);
                titleAdapter.setCheck(position);
            }

            @Override
            public void onPageSelected(int position) {
                // All four tabs go gray and then the chosen one turns red; pages after index 3
                // have no tab, so they leave every tab gray.
                resetTextView();
                switch (position) {
                    case 0:
                        mTvCommonTab1.setTextColor(Color.RED);
                        break;
                    case 1:
                        mTvCommonTab2.setTextColor(Color.RED);
                        break;
                    case 2:
                        mTvCommonTab3.setTextColor(Color.RED);
                        break;
                    case 3:
                        mTvCommonTab4.setTextColor(Color.RED);
                        break;
                }
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    /**
     * Serves pages straight from the given list by position; its count is that list's size.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList = new ArrayList<Fragment>();

        public FragmentAdapter(FragmentManager fm,
                               List<Fragment> fragmentList) {
            super(fm);
            // The passed list replaces the empty one made by the field initializer.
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

    /**
     * 重置颜色
     */
    private void resetTextView() {
        mTvCommonTab1.setTextColor(Color.GRAY);
        mTvCommonTab2.setTextColor(Color.GRAY);
        mTvCommonTab3.setTextColor(Color.GRAY);
        mTvCommonTab4.setTextColor(Color.GRAY);
    }

    @OnClick({R.id.id_tab1_layout, R.id.id_tab2_layout, R.id.id_tab3_layout, R.id.id_tab4_layout, R.id.iv_header_right})
    public void onClick(View v) {
        // The four tab layouts select pages 0 to 3; the right header icon opens
        // AddressBookActivity.
        switch (v.getId()) {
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
            case R.id.iv_header_right: {
                startActivity(new Intent(this, AddressBookActivity.class));
                break;
            }
        }
    }

    /**
     * The back icon has its own handler, which only closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }


    public void initDataFromServer() {
        final HashMap<String, String> map = new HashMap<>();
        UserInfo.instance(this);
        map.put("key", UserInfo.getToken());
        // The title request always asks for category "2".
        map.put("cc_id", "2");

        mTitleSubscription = Api.apiService.gcMasterClassRoomTitle(map)
                .compose(RxUtil.<CourseTypeTitle>rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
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
                        // Errors are only logged, so the screen keeps its unfilled tabs and pager.
                        LogUtil.e("getMyCollectGoodsList onError", e);

                    }

                    @Override
                    public void onNext(CourseTypeTitle responseData) {
                        // The response is stored before describeView because init reads the field,
                        // not this parameter.
                        mCourseTypeTitle = responseData;
                        describeView(responseData);

                    }
                });
    }

    private void describeView(CourseTypeTitle data) {
        // A null response leaves the screen without titles or pages.
        if (data != null) {
            init();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a request still running so that its callback does not touch the views of a
        // destroyed screen.
        if (mTitleSubscription != null && !mTitleSubscription.isUnsubscribed()) {
            mTitleSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
