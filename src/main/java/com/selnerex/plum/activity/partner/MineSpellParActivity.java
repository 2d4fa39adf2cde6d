/*
 * Shows three pages of the same list fragment, each told which group to load through a "type"
 * argument, with a row of three text tabs above them and a sliding indicator underneath. Swiping
 * the pager moves the indicator and recolors the tabs. Tapping a tab moves the pager to the
 * matching page. The fragment list is built once in initViews and shared by reference with
 * SpellPagerAdapter, so the list order is the page order, and it must line up with the tab order
 * used in onPageSelected and onClick.
 */
package com.selnerex.plum.activity.partner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.fragment.partner.MineSpellPartFragment;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.view.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的伙拼
 */
public class MineSpellParActivity extends BaseActivity {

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
    @BindView(R.id.tv_spell_table1)
    TextView tvSpellTable1;
    @BindView(R.id.tv_spell_table2)
    TextView tvSpellTable2;
    @BindView(R.id.tv_spell_table3)
    TextView tvSpellTable3;
    @BindView(R.id.iv_spell_line)
    IndicatorView ivSpellLine;
    @BindView(R.id.pager_partner)
    ViewPager pagerPartner;
    @BindView(R.id.activity_mine_spell_par)
    LinearLayout activityMineSpellPar;

    /**
     * Created with the same list object as fragmentList, so page positions 0 to 2 are the list
     * indexes.
     */
    private SpellPagerAdapter pagerAdapter;
    private List<Fragment> fragmentList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_spell_par;
    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("我的伙拼");

        // Order matters: index 0 is SPELL_NOW, 1 is SPELL_ALR, 2 is SPELL_FAIL, matching
        // tvSpellTable1 to tvSpellTable3.
        fragmentList = new ArrayList<>();
        fragmentList.add(setFragmentArguments(new MineSpellPartFragment(), Constant.SPELL_NOW));
        fragmentList.add(setFragmentArguments(new MineSpellPartFragment(), Constant.SPELL_ALR));
        fragmentList.add(setFragmentArguments(new MineSpellPartFragment(), Constant.SPELL_FAIL));
        pagerAdapter = new SpellPagerAdapter(getSupportFragmentManager(), fragmentList);
        pagerPartner.setAdapter(pagerAdapter);
        // Opens on the first tab's page.
        pagerPartner.setCurrentItem(0);
    }

    @Override
    public void initData() {

        //监听页面切换
        pagerPartner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passes the page index and fraction scrolled so the indicator can follow the
                // finger between tabs. For example, halfway from page 0 to page 1 this passes
                // position 0 and offset 0.5.
                ivSpellLine.setOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Grays all three tabs first, so only the tab for the new page stays red. A
                // position outside 0 to 2 would leave every tab gray.
                setTableColor();
                switch (position) {
                    case 0:
                        tvSpellTable1.setTextColor(ContextCompat.getColor(mContext, R.color.theme_red));
                        break;
                    case 1:
                        tvSpellTable2.setTextColor(ContextCompat.getColor(mContext, R.color.theme_red));
                        break;
                    case 2:
                        tvSpellTable3.setTextColor(ContextCompat.getColor(mContext, R.color.theme_red));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 为fragment设置参数
     */
    private MineSpellPartFragment setFragmentArguments(MineSpellPartFragment fragment, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Tab ids map to page indexes 0, 1 and 2. The pager then fires onPageSelected, which updates
     * the tab colors.
     */
    @OnClick({R.id.tv_spell_table1, R.id.tv_spell_table2, R.id.tv_spell_table3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_spell_table1:
                pagerPartner.setCurrentItem(0);
                break;
            case R.id.tv_spell_table2:
                pagerPartner.setCurrentItem(1);
                break;
            case R.id.tv_spell_table3:
                pagerPartner.setCurrentItem(2);
                break;
        }
    }

    /**
     * Resets every tab to the unselected gray. Callers then highlight one tab.
     */
    private void setTableColor() {
        tvSpellTable1.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray6));
        tvSpellTable2.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray6));
        tvSpellTable3.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray6));
    }

    /**
     * viewpager适配器
     */
    public class SpellPagerAdapter extends FragmentPagerAdapter {

        /**
         * Holds the activity's list, not a copy, so the page count always equals the list size.
         */
        private List<Fragment> fragments;

        public SpellPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            fragments = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
