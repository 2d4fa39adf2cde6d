/*
 * Hosts three tabbed pages under a TabLayout and also links to the "my group buys" list
 * (MineSpellParActivity) and the reminders list (MyRemindActivity). Pages are built in initData: a
 * PartnerEarnAllFragment at positions 0 and 2, and a PartnerEarnFragment at position 1. All pages
 * are then attached to the pager, tied to the tabs and given equal-width indicators. The pager's
 * current index decides what the top-right button opens, and the selected tab's title decides its
 * icon. The two image buttons open the same two screens directly.
 */
package com.selnerex.plum.activity.partner;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.adapter.MyPagerAdapter;
import com.selnerex.plum.fragment.partner.PartnerEarnAllFragment;
import com.selnerex.plum.fragment.partner.PartnerEarnFragment;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.view.IndexViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 极享伙拼 -- 多赚好省
 */
public class PartnerEarnActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tab_title)
    TabLayout tabTitleLayout;
    @BindView(R.id.vp_container)
    IndexViewPager mViewPager;
    @BindView(R.id.iv_huopin)
    ImageView ivHuopin;
    @BindView(R.id.iv_tixing)
    ImageView ivTixing;
    @BindView(R.id.right_img)
    ImageView ivRightTop;

    private ArrayList<Fragment> mFragments;

    /**
     * Tab titles in page order. Index 1 is also used to detect the second tab by text, and the
     * array length sets the page count.
     */
    private final String[] mTitles = {"赚取商品", "新品预发", "赚取佣金"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeaderBar();
    }

    /**
     * ivRightTop is a bound field, so this runs only after super.onCreate, and this activity is
     * passed as the top bar's click listener. The right image starts hidden.
     */
    private void initHeaderBar() {
        initTopbar(R.drawable.ease_mm_title_back, null, "极享伙拼 多赚好省", R.drawable.icon_partner_earn, this, R.color.white);
        ivRightTop.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_partner_earn;
    }

    @Override
    public void initViews() {
        mFragments = new ArrayList<>();
    }

    @Override
    public void initData() {
        initFragments();
        initViewPager();
    }

    /*初始化fragments*/
    private void initFragments() {
        // Each page gets its title and its 1-based position as a string. For example, i = 1
        // produces PartnerEarnFragment with "新品预发" and "2", while i = 0 and i = 2 produce
        // PartnerEarnAllFragment with "1" and "3".
        for (int i = 0; i < mTitles.length; i++) {
            if(i == 1) {
                mFragments.add(PartnerEarnFragment.getInstance(mTitles[i], String.valueOf(i + 1)));
            } else {
                mFragments.add(PartnerEarnAllFragment.getInstance(mTitles[i], String.valueOf(i + 1)));
            }
        }
    }

    private void initViewPager() {
        //保留全部页面，不随切换销毁
        mViewPager.setOffscreenPageLimit(mTitles.length - 1);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        tabTitleLayout.setupWithViewPager(mViewPager);//将TabLayout和ViewPager进行关联
        // Runs after setupWithViewPager, because it resizes tab views that only exist once the
        // tabs have been created.
        setUpIndicatorWidth(tabTitleLayout,20,20);

        initEvent();
    }

    private void initEvent() {
        //TabLayout切换Tab的监听
        tabTitleLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab is matched by its text, not its position. Renaming mTitles[1] therefore
                // still works, but a duplicate title would also match.
                if(TextUtils.equals(tab.getText(), mTitles[1])) {//第二部分
                    ivRightTop.setImageResource(R.drawable.ic_remind);
                } else {
                    ivRightTop.setImageResource(R.drawable.icon_partner_earn);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_img://我的伙拼/我的提醒
                // Pages 0 and 2 open the group-buy list and page 1 opens reminders. Any other
                // index does nothing.
                int index = mViewPager.getCurrentItem();
                switch (index) {
                    case 0://赚取商品
                        goMinePartner();
                        break;
                    case 1://新品预发
                        goMyRemind();
                        break;
                    case 2://赚取佣金
                        goMinePartner();
                        break;
                }
                break;
        }
    }

    @OnClick({R.id.iv_tixing, R.id.iv_huopin})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_tixing://我的提醒
                goMyRemind();
                break;
            case R.id.iv_huopin://我的伙拼
                goMinePartner();
                break;
        }
    }

    /* 我的伙拼*/
    private void goMinePartner() {
        Intent intent = new Intent(this, MineSpellParActivity.class);
        startActivity(intent);
    }

    /* 我的提醒*/
    private void goMyRemind() {
        Intent intent = new Intent(this, MyRemindActivity.class);
        startActivity(intent);
    }

    //设置tablayout indicator宽度
    private void setUpIndicatorWidth(TabLayout tabLayout, int marginLeft, int marginRight) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        try {
            LinearLayout layout = null;
            if (tabStrip != null) {
                layout = (LinearLayout) tabStrip.get(tabLayout);
            }
            // A null strip also ends the method silently.
            if (layout == null) {
                return;
            }
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                // Width 0 with weight 1 gives every tab an equal share of the strip, and the
                // padding is cleared first. The left and right margins in dp go through
                // DpPxUtils.dip2px and are applied only on SDK 17 or later, where setMarginStart
                // and setMarginEnd exist.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                if (Build.VERSION.SDK_INT >= 17) {
                    params.setMarginStart(DpPxUtils.dip2px(this, marginLeft));
                    params.setMarginEnd(DpPxUtils.dip2px(this, marginRight));
                }
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
