/*
 * Shows coupons in three swipeable pages with one CouponFragment each, and each fragment is told
 * which group to list through a "type" argument. The tab labels and the pager stay in step:
 * tapping a label selects its page, and selecting a page turns that label red and the others
 * black. While a page is dragged, the IndicatorView moves with the scroll offset. A separate link
 * opens MineHongBaoActivity and closes this screen.
 */
package com.selnerex.plum.activity.mine.account;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.fragment.mine.CouponFragment;
import com.selnerex.plum.view.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * It extends FragmentActivity directly, so onCreate does the layout and view binding itself.
 */
public class PlatformCouponActivity extends FragmentActivity {
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_coupon_table1)
    TextView tvCommonTab1;
    @BindView(R.id.iv_coupon_line)
    ImageView ivCouponLine;
    @BindView(R.id.tv_coupon_table2)
    TextView tvCommonTab2;
    @BindView(R.id.tv_coupon_table3)
    TextView tvCommonTab3;
    @BindView(R.id.vPager_coupon)
    ViewPager vPagerCoupon;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.activity_platform_coupon)
    LinearLayout activityPlatformCoupon;


    private int screenWidth;
    /**
     * Position of the page last selected, written by onPageSelected.
     */
    private int currentIndex;
    @BindView(R.id.iv_hb_line)
    IndicatorView ivHbLine;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * The first page's fragment; the same instance is also item 0 of mFragmentList.
     */
    private CouponFragment mShareEarnFragment;
    private String type;
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();  //fragment集合
    private FragmentAdapter mFragmentAdapter;
    /**
     * Page titles by position, read by getPageTitle; their order must match the fragments added in
     * initView.
     */
    private String[] titles = {"未使用", "已使用", "已失效"};
    private int segments = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_coupon);
        // bind must come after setContentView, because the views are looked up in that layout, and
        // initView uses them right after.
        ButterKnife.bind(this);

        initView();
    }
    public void finish(View view){
        finish();
    }

    private void initView() {
        tvTitleCenter.setVisibility(View.GONE);
        spinnerTitleMore.setVisibility(View.GONE);

        mShareEarnFragment = new CouponFragment();
        // setFragmentArguments returns the fragment it was given, so here its result is ignored
        // and on the next lines it is used inline.
        setFragmentArguments(mShareEarnFragment, Constant.COUPON_WEISHIYONG);
        mFragmentList.add(mShareEarnFragment);
        mFragmentList.add(setFragmentArguments(new CouponFragment(), Constant.COUPON_YISHIYONG));
        mFragmentList.add(setFragmentArguments(new CouponFragment(),Constant.COUPON_YISHIXIAO));

        // The adapter gets this same list, so pages 0 to 2 follow the add order above.
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        vPagerCoupon.setAdapter(mFragmentAdapter);

        vPagerCoupon.setCurrentItem(0);

        vPagerCoupon.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the indicator while the page is dragged; halfway from page 0 to page 1
                // gives position 0 and offset 0.5.
                ivHbLine.setOffset(position,positionOffset);
            }

            @Override
            public void onPageSelected(int position) {

                // All three labels are reset to black first, so after the switch only the new
                // page's label is red.
                resetTextView();
                switch (position) {
                    case 0:
                        tvCommonTab1.setTextColor(Color.RED);
                        break;
                    case 1:
                        tvCommonTab2.setTextColor(Color.RED);
                        break;
                    case 2:
                        tvCommonTab3.setTextColor(Color.RED);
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
     * 为fragment设置参数
     *
     * @param sendedShareV3Fragment
     * @param type
     */
    private CouponFragment setFragmentArguments(CouponFragment sendedShareV3Fragment, String type) {


        // The fragment reads its group from the "type" key. setArguments has to run before the
        // fragment is added to its manager.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        sendedShareV3Fragment.setArguments(bundle);


        return sendedShareV3Fragment;
    }

    /**
     * tv_redpack opens MineHongBaoActivity and finishes this screen. The tab labels only change
     * the page, and their colours then follow from onPageSelected.
     */
    @OnClick({R.id.tv_redpack, R.id.tv_coupon_table1, R.id.tv_coupon_table2, R.id.tv_coupon_table3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_redpack:
                startActivity(new Intent(this,MineHongBaoActivity.class));
                finish();

                break;
            case R.id.tv_coupon_table1:
                vPagerCoupon.setCurrentItem(0);
                break;
            case R.id.tv_coupon_table2:
                vPagerCoupon.setCurrentItem(1);
                break;
            case R.id.tv_coupon_table3:
                vPagerCoupon.setCurrentItem(2);
                break;
        }


    }

    private void resetTextView() {
        tvCommonTab1.setTextColor(Color.BLACK);
        tvCommonTab2.setTextColor(Color.BLACK);
        tvCommonTab3.setTextColor(Color.BLACK);
    }

    /**
     * Hands out the prebuilt fragments by position; FragmentPagerAdapter keeps each one in the
     * manager after it is first created.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList = new ArrayList<Fragment>();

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

        @Override
        public CharSequence getPageTitle(int position) {
            // position runs from 0 to getCount() - 1, so the list must hold no more than the three
            // entries in titles.
            return titles[position];
        }
    }

}
