/*
 * Shows course categories fetched from the server as a title grid above a ViewPager. onCreate
 * binds views and starts a single title request. When a non-null response arrives, init builds a
 * four-column grid of category titles and a pager holding one MasterClassRoomFragment per
 * category, in the same order. Taps on the grid move the pager, and pager scrolling moves the grid
 * highlight and the indicator, so both stay in step by index. Four fixed header tabs jump to pages
 * 0 to 3 and turn red when selected, and the right header icon opens AddressBookActivity.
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
import com.selnerex.plum.fragment.geekcollege.MasterClassRoomFragment;
import com.selnerex.plum.fragment.geekcollege.MasterNecessaryFragment;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.GridLayoutItemDecoration;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.view.FullyGridLayoutManager;
import com.selnerex.plum.view.IndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;

public class MasterClassRoomActivity extends FragmentActivity {
    private static final String TAG ="MasterClassRoomActivity";
    /**
     * One fragment per category, appended by init. The pager adapter reads this same list object.
     */
    private List<Fragment> mFragmentList=new ArrayList<>();
    @BindView(R.id.rcl_business)
    RecyclerView mRecyclerView;

    /**
     * Last title response. onNext sets it before describeView runs init, which reads it.
     */
    private CourseTypeTitle mCourseTypeTitle;

    private FragmentAdapter mFragmentAdapter;

    //头部标签的4个控件
    @BindView(R.id.tv_common_tab1)
    TextView mTvCommonTab1;
    @BindView(R.id.tv_common_tab2)
    TextView mTvCommonTab2;
    @BindView(R.id.tv_common_tab3)
    TextView mTvCommonTab3;
    @BindView(R.id.tv_common_tab4)
    TextView mTvCommonTab4;
    //当前选中的tab
    private int currentIndex;
    //当前设备屏幕宽度
    private int screenWidth;
    //底部联动条
    @BindView(R.id.indicatorView)
    IndicatorView mIndicatorView;
    //底部滚动viewPager
    @BindView(R.id.id_page_vp)
    ViewPager mViewPager;
    private MasterNecessaryFragment mMasterNecessaryFragment;

    @BindView(R.id.iv_header_right)
    ImageView mIvHeaderRight;

    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gc_master_classroom);
        ButterKnife.bind(this);



        // The grid and pager stay empty until this request returns, because init runs only from
        // its callback.
        initDataFromServer();



    }

    /**
     * Puts type and url into a new arguments Bundle and returns the same fragment, so it can be
     * added inline.
     */
    private MasterClassRoomFragment setFragmentArguments(MasterClassRoomFragment fragment,String type,String url){
        Bundle b=new Bundle();
        b.putString("type",type);
        b.putString("url",url);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * initViews
     */
    private void init() {
        // getDatas() must not be null, since both the title adapter and the fragment loop iterate
        // it.
        List<CourseTypeTitle.Datas> mCourseTypeTitleList = mCourseTypeTitle.getDatas();


        mTvHeaderCenter.setText("大咖讲堂");

        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4));
        mRecyclerView.addItemDecoration(new GridLayoutItemDecoration(4));
        final DynamicTitleAdapter titleAdapter = new DynamicTitleAdapter(mCourseTypeTitleList);
        mRecyclerView.setAdapter(titleAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Grid position i selects page i. This holds because the fragments below are added
                // in title order.
                titleAdapter.setCheck(position);
                mViewPager.setCurrentItem(position);

            }
        });
        //根据课程分类，往viewPager里填充fragment
        for (CourseTypeTitle.Datas datas : mCourseTypeTitleList){
            // cc_id is turned into a string for the type argument, so 7 becomes "7".
            mFragmentList.add(setFragmentArguments(new MasterClassRoomFragment(),""+datas.getCc_id(),""));
        }
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mFragmentAdapter);
        mViewPager.setCurrentItem(0);


        //页面切换监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * 页面滑动的实时监听
             * @param position
             * @param positionOffset
             * @param positionOffsetPixels
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page. While dragging from page 1 toward page 2
                // at offset 0.4, the indicator sits 40% of the way across and the grid still
                // checks page 1.
                mIndicatorView.setOffset(position,positionOffset);
                titleAdapter.setCheck(position);
            }

            /**
             * 页面跳转完后保持页面显示的事件监听
             * @param position
             */
            @Override
            public void onPageSelected(int position) {
                // All four tabs turn gray and then only the selected one turns red. Positions
                // beyond 3 leave all four gray.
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

            /**
             * 页面跳转过程中的监听
             * @param state
             */
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 页头标题重置
     */
    private void resetTextView() {
        mTvCommonTab1.setTextColor(Color.GRAY);
        mTvCommonTab2.setTextColor(Color.GRAY);
        mTvCommonTab3.setTextColor(Color.GRAY);
        mTvCommonTab4.setTextColor(Color.GRAY);
    }

    @OnClick({R.id.id_tab1_layout, R.id.id_tab2_layout, R.id.id_tab3_layout, R.id.id_tab4_layout, R.id.iv_header_right})
    public void onClick(View view) {
        // Tabs map to fixed pages 0 to 3. ViewPager clamps an index past the last page to the last
        // page, and it ignores the call while no adapter is set, that is, before init has run.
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
            case R.id.iv_header_right:
                Intent intent = new Intent(this, AddressBookActivity.class);
                startActivity(intent);
                break;


        }
    }

    /**
     * viewPagerAdapter
     */
    class FragmentAdapter extends FragmentPagerAdapter {

        /**
         * This starting list is replaced by the constructor argument, so the adapter shares
         * mFragmentList rather than a copy.
         */
        List<Fragment> fragmentList=new ArrayList<>();

        public FragmentAdapter(FragmentManager fm,List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList=fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance. FragmentPagerAdapter calls this only when its
            // FragmentManager has no fragment for the position yet.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }


    /**
     * Requests the category titles once. On error it only logs, so init never runs and the grid
     * and pager stay empty. A successful response is stored and passed to describeView.
     */
    public void initDataFromServer() {
        HashMap<String, String> parm2 = new HashMap<>();
        UserInfo.instance(this);
        parm2.put("key",  UserInfo.getToken());
        parm2.put("cc_id", "3");
        Api.apiService.gcMasterClassRoomTitle(parm2).
                compose(RxUtil.rxSchedulerHelper()).
                doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.d(TAG, "订阅已经终止.....................");
                    }
                }).
                subscribe(new Observer<CourseTypeTitle>() {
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

                        mCourseTypeTitle = responseData;
                       describeView(responseData);
                    }
                });
    }

    private void describeView(CourseTypeTitle data ) {
        // A null response skips init and leaves the screen unpopulated.
        if (data != null) {
            init();
        }
    }

}
