/*
 * Shows a swipeable first-run guide of four full-screen images, with a button on the last page
 * that sends the user to the main screen. initData builds one ImageView per drawable before the
 * adapter is attached, and the adapter hands out those same views rather than creating new ones. A
 * page-change listener toggles the button's visibility, and a click on it starts MainActivity and
 * closes this screen.
 */
package com.selnerex.plum.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selnerex.plum.R;
import com.selnerex.plum.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎页面
 *
 */
public class GuideActivity extends Activity {

    @BindView(R.id.guide_vp)
    ViewPager guideVp;

    @BindView(R.id.activity_guide)
    RelativeLayout activityGuide;

    @BindView(R.id.rl_addpoint)
    RelativeLayout rlAddpoint;

    @BindView(R.id.tv_gotohome)
    TextView tvGotohome;

    /**
     * One ImageView per guide image, built once; its size is the page count that both the adapter
     * and the last-page check read.
     */
    private List<ImageView> mList;
    private int two_points_dis;//点间距离
    private SpUtil sharedPreferenceUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        // initData must run first, since the adapter's getCount reads mList as soon as the adapter
        // is set.
        initData();

        MyPagerAdapter adpter = new MyPagerAdapter();
        guideVp.setAdapter(adpter);
        guideVp.addOnPageChangeListener(new MyPageChangeListener());


    }

    //初始化数据
    private void initData() {

        //图片资源
        int[] ids = new int[]{R.drawable.welcome_new_01, R.drawable.welcome_new_02, R.drawable.welcome_new_03, R.drawable.welcome_new_04};
        mList = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            ImageView iv = new ImageView(this);
            // FIT_XY stretches each image to fill the page without keeping its aspect ratio.
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(this).load(ids[i]).into(iv);
            mList.add(iv);
        }


    }


    @OnClick(R.id.tv_gotohome)
    public void onClick(View v) {
        startActivity(new Intent(GuideActivity.this, MainActivity.class));
        // finish removes the guide from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    class MyPagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Returns the cached view for this position; any earlier attachment was removed by
            // destroyItem, so the same view can be added again.
            ImageView iv = mList.get(position);
            container.addView(iv);

            return iv;
        }

    }

    class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            int leftMargin = (int) ((position + positionOffset) * two_points_dis);


        }

        @Override
        public void onPageSelected(int position) {
            // Only the last page shows the button: with four images, index 3 makes it visible and
            // indices 0 to 2 hide it.
            if (position != mList.size() - 1) {
                tvGotohome.setVisibility(View.GONE);
            } else {
                tvGotohome.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
