/*
 * Shows four ShopInfoFragment pages in a ViewPager, one per tab label, and keeps the tab colours
 * and the IndicatorView underline in step with the pager. initViews builds the fragments and the
 * adapter and colours the first tab. initData then attaches the page listener, which moves the
 * underline during scrolling and recolours the tabs when a page is selected. Tapping a tab label
 * only sets the pager's current item, so the listener does the visual update for both swipes and
 * taps.
 */
package com.selnerex.plum.activity.mine.shop.claim;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.fragment.mine.shop.ShopInfoFragment;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.view.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺认领: the shops the member has published or claimed, in four tabs (all, 未审核, 未认领,
 * 已认领; ShopInfoFragment types "1" to "4"), and a button to publish a new shop.
 */
public class ShopInfoListActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_claim_tabel1)
    TextView tvClaimTabel1;
    @BindView(R.id.tv_order_number1)
    TextView tvOrderNumber1;
    @BindView(R.id.tv_claim_tabel2)
    TextView tvClaimTabel2;
    @BindView(R.id.tv_order_number2)
    TextView tvOrderNumber2;
    @BindView(R.id.tv_claim_tabel3)
    TextView tvClaimTabel3;
    @BindView(R.id.tv_order_number3)
    TextView tvOrderNumber3;
    @BindView(R.id.tv_claim_tabel4)
    TextView tvClaimTabel4;
    @BindView(R.id.tv_order_number4)
    TextView tvOrderNumber4;
    @BindView(R.id.iv_order_line)
    IndicatorView ivOrderLine;
    @BindView(R.id.pager_claim)
    ViewPager pagerClaim;
    @BindView(R.id.activity_claim_shop_list)
    LinearLayout activityClaimShopList;

    /**
     * Filled once in initViews, in order, so index i holds the fragment with type i+1; the adapter
     * is given this same list object.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_claim_shop_list;
    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("店铺认领");
        tvTitleRight.setVisibility(View.GONE);
        spinnerTitleMore.setVisibility(View.GONE);
        tvOrderNumber1.setVisibility(View.GONE);
        tvOrderNumber2.setVisibility(View.GONE);
        tvOrderNumber3.setVisibility(View.GONE);
        tvOrderNumber4.setVisibility(View.GONE);
        // Back is wired by hand here; the @OnClick list below covers only the tabs and the publish
        // text.
        btnSettingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Types are 1-based strings: i runs from 1 to 4, so the page at position 0 gets type "1"
        // and position 3 gets "4".
        for (int i = 1; i <= 4; i++) {
            ShopInfoFragment fragment = new ShopInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "" + i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        pagerClaim.setAdapter(new ClaimPagerAdapter(getSupportFragmentManager(), fragments));
        // With a limit of 3 and four pages, every other page is always within range of the current
        // one, so once created no page is torn down when the user switches tabs.
        pagerClaim.setOffscreenPageLimit(3);
        // The page listener is added only in initData, so the first tab's colour is set by hand
        // here.
        setTabColor(0);
    }

    @Override
    public void initData() {
        pagerClaim.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // positionOffset runs from 0 to 1 while moving from page position toward
                // position+1, e.g. halfway from the second to the third page gives (1, 0.5), which
                // lets the underline slide between tabs.
                ivOrderLine.setOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Runs when a new page is selected, whether by swipe or by setCurrentItem from a
                // tab tap.
                setTabColor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setTabColor(int position) {
        // Array order must match pager order, since index i is compared with the page position.
        TextView[] tabs = {tvClaimTabel1, tvClaimTabel2, tvClaimTabel3, tvClaimTabel4};
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab gets the accent colour and all others black; a position outside
            // 0..3 leaves every tab black.
            tabs[i].setTextColor(i == position ? Color.parseColor("#f40e47") : Color.BLACK);
        }
    }

    @OnClick({R.id.tv_claim_tabel1, R.id.tv_claim_tabel2, R.id.tv_claim_tabel3, R.id.tv_claim_tabel4, R.id.tv_gotopublic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_claim_tabel1:
                pagerClaim.setCurrentItem(0);
                break;
            case R.id.tv_claim_tabel2:
                pagerClaim.setCurrentItem(1);
                break;
            case R.id.tv_claim_tabel3:
                pagerClaim.setCurrentItem(2);
                break;
            case R.id.tv_claim_tabel4:
                pagerClaim.setCurrentItem(3);
                break;
            case R.id.tv_gotopublic:
                // Publishing is reachable from every tab and does not depend on the selected page.
                startActivity(new Intent(mContext, ShopPublishActivity.class).putExtra("type", "public"));
                break;
        }
    }

    /**
     * FragmentPagerAdapter keeps fragments it has created in the FragmentManager and calls getItem
     * only when no fragment exists yet for a position.
     */
    class ClaimPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;

        public ClaimPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            fragmentList = list;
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
}
