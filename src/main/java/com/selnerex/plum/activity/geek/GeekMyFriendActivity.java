/*
 * Shows the user's friends in three swipeable tabs, each a MyFriendFragment given a "type" of
 * "both", "follow" or "fan". onCreate sets the layout, binds views, builds the pager in init and
 * then sizes the tab indicator in initTabLineWidth, which also stores the screen width the scroll
 * formulas divide. While a page scrolls the indicator's left margin follows the finger, and when a
 * page is selected its tab title turns red and currentIndex is updated; clicks on a tab jump to
 * its page and the back icon closes the activity.
 */
package com.selnerex.plum.activity.geek;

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
import com.selnerex.plum.fragment.geek.MyFriendFragment;

import java.util.ArrayList;
import java.util.List;

public class GeekMyFriendActivity extends FragmentActivity{

    private int screenWidth;
    /**
     * Number of tabs; the indicator width and every margin formula divide the screen width by it,
     * so it must match the three fragments added in init.
     */
    private int segments = 3;
    private MyFriendFragment mMyFriendFragment;
    private FragmentAdapter mFragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Page selected last; onPageScrolled reads it to tell which direction the indicator is moving
     * from.
     */
    private int currentIndex;

    @BindView(R.id.id_tab_line_iv)
    ImageView mIdTabLineIv;
    @BindView(R.id.tv_common_tab1)
    TextView mTvCommonTab1;
    @BindView(R.id.tv_common_tab2)
    TextView mTvCommonTab2;
    @BindView(R.id.tv_common_tab3)
    TextView mTvCommonTab3;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.common_layout_header)
    RelativeLayout mCommonLayoutHeader;
    @BindView(R.id.id_page_vp)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_earn);
        ButterKnife.bind(this);
        init();
        initTabLineWidth();
    }
    /**
     * Stores the list type in the fragment's arguments under the key "type" and returns the same
     * fragment, so it can be added inline.
     */
    private MyFriendFragment setFragmentArguments(MyFriendFragment fragment, String type){
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    private void init() {
        mTvHeaderCenter.setText("我的好友");
        mTvCommonTab1.setText("互相关注");
        mTvCommonTab2.setText("我的关注");
        mTvCommonTab3.setText("关注我的");

        // List order is tab order: page 0 "both", page 1 "follow", page 2 "fan".
        mFragmentList.add(setFragmentArguments(new MyFriendFragment(),"both"));
        mFragmentList.add(setFragmentArguments(new MyFriendFragment(),"follow"));
        mFragmentList.add(setFragmentArguments(new MyFriendFragment(),"fan"));

        // The adapter keeps a reference to this list, so it serves these same three fragment
        // instances.
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        //viewpager开始加载3个fragment页面
        mViewPager.setAdapter(mFragmentAdapter);
        mViewPager.setCurrentItem(0);//设置ViewPager当前页面
        //ViewPager页面切换监听器
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //页面滚过的时候（包括滚动时和松手后），计算tabLine移动的距离
                //每次tabLine移动的距离=当前位置+偏移距离
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIdTabLineIv.getLayoutParams();
                Log.d("offset:",""+positionOffset);
                //手指向右滑或者切换到下一个页面的时候
                if (currentIndex == 0 && position == 0)  // 0->1
                {
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / segments) + currentIndex * (screenWidth / segments));
                } else if (currentIndex == 1 && position == 0) { // 1->0
                    // Dragging back from tab 1 starts at offset near 1: at offset 0.25 the margin
                    // is -(0.75)*360 + 1*360 = 90, moving left as the offset falls.
                    lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / segments) + currentIndex
                            * (screenWidth / segments));
                } else if (currentIndex == 1 && position == 1) // 1->2
                {
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / segments) + currentIndex * (screenWidth / segments));
                } else if (currentIndex == 2 && position == 1) // 2->1
                {
                    // Any pairing not matched above, such as passing page 1 while jumping from tab
                    // 0 to tab 2 by a tab click, leaves the margin unchanged for that callback.
                    lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / segments) + currentIndex * (screenWidth / segments));
                }
                mIdTabLineIv.setLayoutParams(lp);

            }

            @Override
            public void onPageSelected(int position) {
                // All titles go back to black first, so only the newly selected tab is left red.
                resetTextView();
                //设置得是当前页面对应的TextView的文本颜色变为红色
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
                    default:
                        break;
                }
                //更新当前页面
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    /**
     * 设置滚动条的宽度为屏幕的1/3(根据Tab的个数而定)
     */
    private void initTabLineWidth() {
        DisplayMetrics dpMetrics = new DisplayMetrics();
        // Width is read in pixels from the default display; until this runs screenWidth is 0 and
        // every scroll margin comes out 0.
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dpMetrics);
        screenWidth = dpMetrics.widthPixels;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIdTabLineIv.getLayoutParams();
        // With three tabs on a 1080 px screen the indicator is 360 px wide, one tab's width.
        lp.width = screenWidth / segments;
        mIdTabLineIv.setLayoutParams(lp);
    }

    private void resetTextView() {
        mTvCommonTab1.setTextColor(Color.BLACK);
        mTvCommonTab2.setTextColor(Color.BLACK);
        mTvCommonTab3.setTextColor(Color.BLACK);
    }

    /**
     * Each tab's layout maps to its page index; the pager then fires onPageSelected, which
     * recolours the titles.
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
     * Serves the fragments from the supplied list by position, with one page per list entry.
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

    /**
     * A separate handler bound to the back icon, which closes the activity.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
      finish();
    }
}
