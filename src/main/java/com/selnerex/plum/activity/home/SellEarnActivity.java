/*
 * Shows a three-tab pager of ShareEarnFragment pages under a header, with a sliding underline that
 * follows the swipe and red text on the selected tab. onCreate binds the views and then calls
 * init, which fills the fragment list, sets the adapter and registers the page listener. After
 * that, initTabLineWidth reads the screen width into screenWidth and sizes the underline to one
 * tab. The page listener shares screenWidth, segments and currentIndex: onPageSelected records the
 * settled tab, and onPageScrolled uses that index to place the underline during a drag. Tab clicks
 * only move the pager, so the same listener updates the colours and the line for taps and swipes
 * alike.
 */
package com.selnerex.plum.activity.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.fragment.home.ShareEarnFragment;

import java.util.ArrayList;
import java.util.List;

public class SellEarnActivity extends FragmentActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.common_layout_header)
    RelativeLayout mCommonLayoutHeader;
    @BindView(R.id.tv_common_tab1)
    TextView mTvCommonTab1;
    @BindView(R.id.tv_common_tab2)
    TextView mTvCommonTab2;
    @BindView(R.id.tv_common_tab3)
    TextView mTvCommonTab3;
    @BindView(R.id.id_tab_line_iv)
    ImageView mIdTabLineIv;
    @BindView(R.id.id_page_vp)
    ViewPager mViewPager;
    /**
     * Display width in pixels, set by initTabLineWidth; it holds 0 until then, and the underline
     * maths in onPageScrolled reads it.
     */
    private int screenWidth;
    /**
     * Number of tabs; the underline width and each tab's start are screenWidth / segments, and the
     * three fragments added in init match it.
     */
    private int segments = 3;
    /**
     * Index of the page last reported by onPageSelected; it starts at 0, the page shown first.
     */
    private int currentIndex;
    private ShareEarnFragment mShareEarnFragment;


    /**
     * Pages in tab order; the adapter keeps this same list object, so list index is tab index.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter mFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_earn);
        ButterKnife.bind(this);

        init();
        initTabLineWidth();
    }


    /**
     * Puts type under the "type" argument key and returns the same fragment, so it can be used
     * inline when adding to the list.
     */
    private ShareEarnFragment setFragmentArguments(ShareEarnFragment sendedShareV3Fragment, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        sendedShareV3Fragment.setArguments(bundle);
        return sendedShareV3Fragment;
    }

    private void init() {

        mTvHeaderCenter.setText("卖也赚");
        mTvCommonTab1.setText("联盟商户");
        mTvCommonTab2.setText("合伙人");
        mTvCommonTab3.setText("区/县服务商");
        mShareEarnFragment = new ShareEarnFragment();
        // The first tab gets the share_recieve type; the second and third both get share_send.
        setFragmentArguments(mShareEarnFragment, Constant.share_recieve);
        mFragmentList.add(mShareEarnFragment);
        mFragmentList.add(setFragmentArguments(new ShareEarnFragment(), Constant.share_send));
        mFragmentList.add(setFragmentArguments(new ShareEarnFragment(), Constant.share_send));

        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mFragmentAdapter);
        mViewPager.setCurrentItem(0);//设置第一个页面为当前页面
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The underline's position is its leftMargin inside a LinearLayout parent; the
                // cast throws if that parent type changes.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIdTabLineIv.getLayoutParams();
                Log.d("offset:", positionOffset + "");

                // Only drags between neighbouring tabs from a settled tab move the line; other
                // position and index pairs leave leftMargin unchanged. Example with screenWidth
                // 1080: a tab is 360 px, so dragging 0 to 1 at offset 0.5 gives 0 + 0.5 * 360 =
                // 180.
                if (currentIndex == 0 && position == 0) {//0->1手动滚动
                    //currentIndex是当前停止的标签索引，positionOffset是滚动偏移百分比
                    //利用currentIndex和positionOffset计算lp.leftMargin
                    lp.leftMargin = (int) (currentIndex * (screenWidth / segments) +
                            positionOffset * (screenWidth * 1.0 / segments));
                } else if (currentIndex == 1 && position == 0) { //1->0手动滚动
                    // Dragging back from 1 to 0 reports position 0 with positionOffset falling
                    // from 1 to 0; at offset 0.25 the margin is -(0.75 * 360) + 360 = 90, sliding
                    // the line left.
                    lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / segments) +
                            currentIndex * (screenWidth / segments));
                } else if (currentIndex == 1 && position == 1) {//1->2手动滚动
                    // The tab start uses integer division while the offset part uses a double, so
                    // on a width of 1000 the start is 333 but a full step is 333.33 before the
                    // final cast.
                    lp.leftMargin = (int) (currentIndex * (screenWidth / segments) +
                            positionOffset * (screenWidth * 1.0 / segments));
                } else if (currentIndex == 2 && position == 1) {//2->1手动滚动
                    lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / segments) +
                            currentIndex * (screenWidth / segments));
                }
                // Setting the params again makes the view lay out with the new margin.
                mIdTabLineIv.setLayoutParams(lp);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                /**
                 * 选中页面后高亮对应标签，并记录当前索引
                 */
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

                }
                // Stored after the highlight so the next drag computes from the page that is now
                // settled.
                currentIndex = position;
            }
        });
    }

    /**
     * 初始化标签下划线宽度
     */
    private void initTabLineWidth() {

        /**
         * 获取屏幕宽度
         */
        DisplayMetrics dpMetrics = new DisplayMetrics();
        // Uses the full display width rather than the pager's width, so the line assumes the tabs
        // span the screen.
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dpMetrics);
        screenWidth = dpMetrics.widthPixels;

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIdTabLineIv.getLayoutParams();
        // The underline is one tab wide, for example 1080 / 3 = 360 px.
        lp.width = screenWidth / segments;
        mIdTabLineIv.setLayoutParams(lp);
    }

    /**
     * 重置字体颜色
     */
    private void resetTextView() {
        /**
         * ViewPager选中页面时调用
         */
        mTvCommonTab1.setTextColor(Color.BLACK);
        mTvCommonTab2.setTextColor(Color.BLACK);
        mTvCommonTab3.setTextColor(Color.BLACK);
    }

    /**
     * A tab tap moves the pager, which then fires onPageSelected to recolour the tabs and record
     * currentIndex.
     */
    @OnClick({R.id.id_tab1_layout, R.id.id_tab2_layout, R.id.id_tab3_layout})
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
            default:
                break;
        }

    }


    /**
     * ViewPager适配器
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }


        /**
         * Returns the prebuilt instance for the position rather than creating a new fragment.
         */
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
     * The back arrow closes the activity.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
