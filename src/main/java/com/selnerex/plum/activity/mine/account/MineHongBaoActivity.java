/*
 * Shows a three-page pager of HongBaoFragment instances, each given a different "type" argument,
 * under a row of three tab labels and an indicator line. onCreate sets the layout and binds the
 * views, then builds the pager and sizes the indicator. Binding must come before both steps
 * because they read the bound fields. Tapping a tab label moves the pager, and the page-change
 * listener recolours the labels and forwards scroll progress to the IndicatorView, so labels and
 * pager stay in step whichever side starts the change. The coupon label leaves this screen for
 * PlatformCouponActivity.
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
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.fragment.mine.HongBaoFragment;
import com.selnerex.plum.view.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class MineHongBaoActivity extends FragmentActivity {

  @BindView(R.id.btn_setting_back)
  Button btnSettingBack;
  @BindView(R.id.tv_title_center)
  TextView tvTitleCenter;
  @BindView(R.id.view2)
  View view2;
  @BindView(R.id.spinner_title_more)
  ImageView spinnerTitleMore;
  @BindView(R.id.tv_title_right)
  TextView tvTitleRight;
  @BindView(R.id.tv_hongbao_tabel2)
  TextView tvHongbaoTabel2;
  @BindView(R.id.tv_hongbao_tabel3)
  TextView tvHongbaoTabel3;
  @BindView(R.id.tv_hongbao_tabel4)
  TextView tvHongbaoTabel4;
  @BindView(R.id.pager_hongbao)
  ViewPager pagerHongbao;
  @BindView(R.id.activity_mine_hong_bao)
  LinearLayout activityMineHongBao;
  @BindView(R.id.tv_redpack)
  TextView tvRedpack;
  @BindView(R.id.tv_coupon)
  TextView tvCoupon;
  /**
   * Updated on each page selection; it starts at 0, which matches the first page shown.
   */
  private int currentIndex;//当前页卡编号

  @BindView(R.id.iv_hb_line)
  IndicatorView ivHbLine;
  @BindView(R.id.iv_hongbao_line)
  ImageView ivHongbaoLine;
  private int screenWidth;//屏幕宽度
  /**
   * Divisor for the indicator width; it must equal the number of pages and tab labels, which is
   * three.
   */
  private int segments = 3;//分段数
  @BindView(R.id.ll_indicator_container)
  LinearLayout llIndicatorContainer;

  private List<Fragment> fragments;
  /**
   * getPageTitle indexes this array, so it needs at least as many entries as fragments or that
   * call throws ArrayIndexOutOfBoundsException.
   */
  private String[] titles = {"未使用", "已使用", "已失效"};
  private HongBaoFragment mFragment;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mine_hong_bao);
    ButterKnife.bind(this);
    initView();
    initTabLineWidth();
  }

  private void initView() {
    tvTitleCenter.setVisibility(View.GONE);
    tvTitleRight.setVisibility(View.INVISIBLE);
    spinnerTitleMore.setVisibility(View.INVISIBLE);

    fragments = new ArrayList<>();
    mFragment = new HongBaoFragment();
    // The order of these calls fixes the mapping: position 0 gets type "2", 1 gets "3" and 2 gets
    // "4", matching the labels tvHongbaoTabel2 to tvHongbaoTabel4.
    fragments.add(setFragmentArguments(new HongBaoFragment(), "2"));
    fragments.add(setFragmentArguments(new HongBaoFragment(), "3"));
    fragments.add(setFragmentArguments(new HongBaoFragment(), "4"));


    HongBaoFragAdapter adapter = new HongBaoFragAdapter(getSupportFragmentManager(), fragments);
    pagerHongbao.setAdapter(adapter);
    pagerHongbao.setCurrentItem(0);
    pagerHongbao.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float offset, int offsetPixels) {
        // ViewPager passes the index of the left page and the fraction scrolled toward the next
        // one on every scroll frame.
        ivHbLine.setOffset(position, offset);
      }

      @Override
      public void onPageSelected(int position) {
        // Setting all three to black first leaves only the selected label red for positions 0 to
        // 2; for example, selecting position 1 turns all three black and then turns
        // tvHongbaoTabel3 red.
        resetTextView();
        switch (position) {
          case 0:
            tvHongbaoTabel2.setTextColor(Color.RED);
            break;
          case 1:
            tvHongbaoTabel3.setTextColor(Color.RED);
            break;
          case 2:
            tvHongbaoTabel4.setTextColor(Color.RED);
            break;
        }
        currentIndex = position;

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }


  private void initTabLineWidth() {

    DisplayMetrics dpMetrics = new DisplayMetrics();
    getWindow().getWindowManager().getDefaultDisplay().getMetrics(dpMetrics);
    screenWidth = dpMetrics.widthPixels;

    // The cast assumes the line's parent is a LinearLayout; any other parent type would raise
    // ClassCastException.
    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivHongbaoLine.getLayoutParams();
    // This is integer division: a 1080-pixel screen gives 360 per segment, and so does 1081,
    // because the remainder is dropped.
    lp.width = screenWidth / segments;
    ivHongbaoLine.setLayoutParams(lp);
  }

  private void resetTextView() {
    tvHongbaoTabel2.setTextColor(Color.BLACK);
    tvHongbaoTabel3.setTextColor(Color.BLACK);
    tvHongbaoTabel4.setTextColor(Color.BLACK);
  }

  @OnClick({R.id.tv_coupon, R.id.tv_hongbao_tabel2, R.id.tv_hongbao_tabel3, R.id.tv_hongbao_tabel4})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_coupon:
        startActivity(new Intent(MineHongBaoActivity.this, PlatformCouponActivity.class));
        // Because this screen finishes here, pressing back from the coupon screen does not return
        // to it.
        finish();
        break;
      case R.id.tv_hongbao_tabel2:
        pagerHongbao.setCurrentItem(0);
        break;
      case R.id.tv_hongbao_tabel3:
        pagerHongbao.setCurrentItem(1);
        break;
      case R.id.tv_hongbao_tabel4:
        pagerHongbao.setCurrentItem(2);
        break;
    }
  }

  public void finish(View v) {
    finish();
  }

  private HongBaoFragment setFragmentArguments(HongBaoFragment fragment, String type) {
    Bundle bundle = new Bundle();
    bundle.putString("type", type);
    fragment.setArguments(bundle);
    return fragment;
  }

  class HongBaoFragAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public HongBaoFragAdapter(FragmentManager fm, List<Fragment> list) {
      super(fm);
      fragmentList = list;
    }

    @Override
    public Fragment getItem(int position) {
      // The adapter calls getItem only when its FragmentManager has no fragment for that position
      // yet, so after state restore a prebuilt instance from this list may go unused.
      return fragmentList.get(position);
    }

    @Override
    public int getCount() {
      return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles[position];
    }
  }
}
