/*
 * Shows two full-width welfare images in a swipeable pager, with two tab labels and an indicator
 * line kept in step with the current page. initViews builds one ImageView per drawable and hands
 * the list to WelfarePagerAdapter. initData registers a page-change listener: while a page scrolls
 * it moves the indicator, and when a page is selected it greys both tabs, records the page in
 * index and turns the chosen tab red. Tapping a tab only changes the pager's page, which fires
 * that same listener, while the action button opens one of two activities depending on index.
 */
package com.selnerex.plum.activity.partner;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selnerex.plum.R;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.view.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class PartnerWelfareActivity extends BaseActivity {

    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_spell_table1)
    TextView tvSpellTable1;
    @BindView(R.id.tv_spell_table2)
    TextView tvSpellTable2;
    @BindView(R.id.iv_spell_line)
    IndicatorView ivSpellLine;
    @BindView(R.id.pager_walfare)
    ViewPager pagerWalfare;
    @BindView(R.id.activity_partner_welfare)
    LinearLayout activityPartnerWelfare;

    /**
     * Holds the page views in page order; the adapter keeps this same list, so its size is the
     * page count, two here.
     */
    private List<ImageView> viewList = new ArrayList<>();
    private WelfarePagerAdapter pagerAdapter;
    /**
     * Starts at 0 to match the first page and is assigned only in onPageSelected; onClick reads it
     * to choose which activity to open.
     */
    private int index;//当前选中的表

    @Override
    public int getLayoutId() {
        return R.layout.activity_partner_welfare;
    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("专属伙拼福利");
        int[] images = new int[]{
                R.drawable.welfare_develop,
                R.drawable.welfare_spell
        };
        //每页一张图片
        for (int i = 0; i < images.length; i++) {
            ImageView imageView = new ImageView(this);
            // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(this).load(images[i]).into(imageView);
            viewList.add(imageView);
        }
        pagerAdapter = new WelfarePagerAdapter(viewList);
        pagerWalfare.setAdapter(pagerAdapter);
        pagerWalfare.setCurrentItem(0);
    }

    @Override
    public void initData() {
        pagerWalfare.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passes the page index plus the fraction of the scroll, from 0 to 1, to
                // IndicatorView; for example, halfway from page 0 to page 1 gives (0, 0.5).
                ivSpellLine.setOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Greys both tabs first, so that only the tab for the new position ends up red.
                setTextColor();
                index = position;
                // Only positions 0 and 1 have a tab; any other position would leave both tabs
                // grey.
                switch (position) {
                    case 0:
                        tvSpellTable1.setTextColor(ContextCompat.getColor(mContext, R.color.theme_red));
                        break;
                    case 1:
                        tvSpellTable2.setTextColor(ContextCompat.getColor(mContext, R.color.theme_red));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Tab taps only move the pager; the colour and index updates come afterwards through
     * onPageSelected.
     */
    @OnClick({R.id.tv_spell_table1, R.id.tv_spell_table2, R.id.tv_fazhuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_spell_table1:
                //发展下线
               pagerWalfare.setCurrentItem(0);
                break;
            case R.id.tv_spell_table2:
                pagerWalfare.setCurrentItem(1);
                break;
            case R.id.tv_fazhuan:
                // Index 1 opens PartnerEarnActivity and index 0 opens DevelopSpellFriActivity; any
                // other value opens nothing.
                if (index == 1) {
                    startActivity(new Intent(this, PartnerEarnActivity.class));
                } else if (index == 0) {
                    //发展下线
                    startActivity(new Intent(this, DevelopSpellFriActivity.class));
                }
                break;
        }
    }

    private void setTextColor() {
        tvSpellTable1.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray6));
        tvSpellTable2.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray6));
    }

    /**
     * Hands out the same ImageView instances on every call instead of creating new ones;
     * destroyItem detaches a view so that instantiateItem can add it again later.
     */
    public class WelfarePagerAdapter extends PagerAdapter {
        private List<ImageView> list;

        public WelfarePagerAdapter(List<ImageView> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // This works because instantiateItem returns the page view itself as its key object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            ImageView iv = list.get(position);
            // addView needs a view with no parent; destroyItem removing the view keeps that true
            // when a page comes back.
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
