/*
 * Builds a three-page ViewPager of BuyEarnFragment instances, one per entry of mTitles, each given
 * its page number as the "type" argument. The TabLayout is tied to that pager, and initData is
 * left empty.
 */
package com.selnerex.plum.activity.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.selnerex.plum.R;
import com.selnerex.plum.adapter.MyPagerAdapter;
import com.selnerex.plum.fragment.home.BuyEarnFragment;
import com.selnerex.plum.mvp.base.BaseActivity;

import java.util.ArrayList;

/**
 * 买也赚: the buy-and-earn goods in three tabs, one BuyEarnFragment per rebate type ("1" coins,
 * "2" cash, "3" coupons, the types BuyEarnAdapter knows).
 */
public class BuyEarnActivity extends BaseActivity {

    @BindView(R.id.tab_title)
    TabLayout mTabTitle;
    @BindView(R.id.vp_container)
    ViewPager mViewPager;

    private final String[] mTitles = {"返吉象币", "返现金", "返优惠券"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTopbar(R.drawable.ease_mm_title_back, null, "买也赚", -1, null, R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_earn;
    }

    @Override
    public void initViews() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            BuyEarnFragment fragment = new BuyEarnFragment();
            Bundle bundle = new Bundle();
            // Index plus one: page 0 gets "1" and page 2 gets "3", so each type stays tied to its
            // position in mTitles.
            bundle.putString("type", String.valueOf(i + 1));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // A limit of length minus one, here 2, keeps all three fragments alive, so switching tabs
        // never recreates a page.
        mViewPager.setOffscreenPageLimit(mTitles.length - 1);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, mTitles));
        mTabTitle.setupWithViewPager(mViewPager);
    }

    @Override
    public void initData() {
    }
}
