/*
 * Shows two fragments in a swipeable ViewPager, with three tab labels above it and a small
 * indicator view under each label. onCreate inflates the layout, fills the annotated view fields
 * and click handler through ButterKnife, then initView builds the pager and picks the starting
 * page from the intent's "type" extra. Afterwards, swipes (onPageSelected) and tab taps (onClick)
 * follow one pattern: setState hides every indicator, then the indicator for the current page is
 * shown. Page 0 pairs with the shangpin label and indicator 1, and page 1 with the shop label and
 * indicator 2; the third label only shows a toast.
 */
package com.selnerex.plum.activity.mine.collect;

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
import com.selnerex.plum.fragment.mine.collect.CollectCommodFragment;
import com.selnerex.plum.fragment.mine.collect.CollectContentFragment;
import com.selnerex.plum.fragment.mine.collect.CollectShopFragment;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MineCollectActivity extends FragmentActivity {


    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_collect_shop)
    TextView tvCollectShop;
    @BindView(R.id.tv_collect_shangpin)
    TextView tvCollectShangpin;
    @BindView(R.id.tv_collect_neirong)
    TextView tvCollectNeirong;
    @BindView(R.id.vPager_collect)
    ViewPager vPagerCollect;
    @BindView(R.id.activity_new_collect)
    LinearLayout activityNewCollect;
    @BindView(R.id.tv_title_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_collect_circle1)
    TextView tvCollectCircle1;
    @BindView(R.id.tv_collect_circle2)
    TextView tvCollectCircle2;
    @BindView(R.id.tv_collect_circle3)
    TextView tvCollectCircle3;
    private CollectCommodFragment mCommodFragment;
    private CollectShopFragment mShopFragment;
    private CollectContentFragment mContentFragment;
    /**
     * List order sets the page indexes: index 0 is mCommodFragment and index 1 is mShopFragment.
     */
    private List<Fragment> mFragments;
    private CollectPagerAdapter collectAdapter;
    /**
     * Value of the "type" intent extra, read once in initView to choose the starting page.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_collect);
        // Must follow setContentView so the bound views exist, and must come before initView,
        // which uses them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // Starts with every indicator hidden so that at most the one chosen below is visible.
        setState();
        type = getIntent().getStringExtra("type");
        spinnerTitleMore.setVisibility(View.GONE);
        tvCenter.setVisibility(View.INVISIBLE);
        mFragments = new ArrayList<>();
        mCommodFragment = new CollectCommodFragment();
        mShopFragment = new CollectShopFragment();

        mFragments.add(mCommodFragment);
        mFragments.add(mShopFragment);
        collectAdapter = new CollectPagerAdapter(getSupportFragmentManager(), mFragments);
        vPagerCollect.setAdapter(collectAdapter);
        // An empty type or "1" opens page 0, and "2" opens page 1. The page listener is registered
        // only after these calls, so it never sees them, and the indicator is set directly here.
        if (StringUtil.isEmpty(type) || type.equals("1")) {
            vPagerCollect.setCurrentItem(0);
            tvCollectCircle1.setVisibility(View.VISIBLE);
        }
        // The literal comes first, so a null type doesn't throw here.
        if ("2".equals(type)) {
            vPagerCollect.setCurrentItem(1);
            tvCollectCircle2.setVisibility(View.VISIBLE);
        }
        vPagerCollect.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int state) {
                setState();
                if (state == 0) {
                    setState();
                    tvCollectCircle1.setVisibility(View.VISIBLE);
                }
                if (state == 1) {
                    setState();
                    tvCollectCircle2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * One handler serves all three labels and is wired through the binding class.
     */
    @OnClick({R.id.tv_collect_shop, R.id.tv_collect_shangpin, R.id.tv_collect_neirong})
    public void onClick(View v) {
        switch (v.getId()) {
            // If the requested page differs from the current one, setCurrentItem also fires
            // onPageSelected, which sets the same indicator. The explicit steps here cover a tap
            // on the page already shown, because that fires no callback.
            case R.id.tv_collect_shangpin:
                vPagerCollect.setCurrentItem(0);
                setState();
                tvCollectCircle1.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_collect_shop:
                vPagerCollect.setCurrentItem(1);
                setState();
                tvCollectCircle2.setVisibility(View.VISIBLE);
                break;
            // This label changes neither the page nor the indicators; it only shows a short toast.
            case R.id.tv_collect_neirong:
                ToastUtils.makeShortText(this, "该功能暂未开放,敬请期待");
                break;
        }

    }

    /**
     * Hides all three indicators; callers then show the one that matches the current page.
     */
    private void setState() {
        tvCollectCircle1.setVisibility(View.GONE);
        tvCollectCircle2.setVisibility(View.GONE);
        tvCollectCircle3.setVisibility(View.GONE);
    }

    /**
     * Takes a View so it can serve as a click handler; it only closes the activity.
     */
    public void finish(View view) {
        finish();
    }


    /**
     * Hands out the fragment instances from the list it is given. FragmentPagerAdapter asks
     * getItem only for positions that have no fragment in the FragmentManager yet.
     */
    class CollectPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragmentList = new ArrayList<>();

        public CollectPagerAdapter(FragmentManager fm, List<Fragment> frgments) {
            super(fm);
            this.fragmentList = frgments;
        }

        @Override
        public Fragment getItem(int position) {
            // position stays below getCount, which is the list size: two, as built in initView.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
