/*
 * Connects GeekCollegeV2Activity's annotated fields and click handlers to the views in its layout.
 * The constructor looks up each view by id, checks its type, assigns it to the matching field, and
 * attaches debounced click listeners. Four image views and one layout call onClick8 with the
 * clicked view, and the back icon and title text call onClick9. The seven clickable views are also
 * kept in fields here so unbind can detach their listeners. unbind nulls every bound field and
 * listener and may run only once.
 */
package com.selnerex.plum.activity.geekcollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.ObservableScrollView;
import com.selnerex.plum.view.geek.GeekRefreshView;
import com.selnerex.plum.view.indicatorview.CircleIndicatorView;
import com.selnerex.plum.view.mall.Banner;

public class GeekCollegeV2Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null to mark the bindings cleared.
   */
  private GeekCollegeV2Activity target;

  /**
   * The seven View fields below keep the clickable views so unbind can remove their listeners.
   */
  private View dailyCourseView;

  private View msskImageView1View;

  private View msskImageView2View;

  private View jkzxImageViewView;

  private View ivBackView;

  private View tvTitleView;

  private View rlActivityView;

  /**
   * Falls back to the window's decor view as the lookup root, so ids are searched across the whole
   * window.
   */
  @UiThread
  public GeekCollegeV2Activity_ViewBinding(GeekCollegeV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeekCollegeV2Activity_ViewBinding(final GeekCollegeV2Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested class; the
    // quoted text names the field in that message.
    target.mVscHome = Utils.findRequiredViewAsType(source, R.id.vsc_home, "field 'mVscHome'", ObservableScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'banner'", Banner.class);
    target.mRecyclerViewRecentNews = Utils.findRequiredViewAsType(source, R.id.recyclerViewRecentNews, "field 'mRecyclerViewRecentNews'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_page_vp, "field 'mViewPager'", ViewPager.class);
    target.mCircleIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'mCircleIndicatorView'", CircleIndicatorView.class);
    target.mDailyCourseTextView = Utils.findRequiredViewAsType(source, R.id.dailyCourseTextView, "field 'mDailyCourseTextView'", TextView.class);
    target.mMsskTextView1 = Utils.findRequiredViewAsType(source, R.id.msskTextView1, "field 'mMsskTextView1'", TextView.class);
    target.mMsskTextView2 = Utils.findRequiredViewAsType(source, R.id.msskTextView2, "field 'mMsskTextView2'", TextView.class);
    target.mJkzxTextView = Utils.findRequiredViewAsType(source, R.id.jkzxTextView, "field 'mJkzxTextView'", TextView.class);
    // Each clickable view is looked up once as a plain View, cast for its field, then stored for
    // unbinding before its listener is set.
    view = Utils.findRequiredView(source, R.id.dailyCourse, "field 'mDailyCourse' and method 'onClick8'");
    target.mDailyCourse = Utils.castView(view, R.id.dailyCourse, "field 'mDailyCourse'", ImageView.class);
    dailyCourseView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every onClick8 source passes itself, so one handler serves dailyCourse, both mssk
        // images, jkzx and rl_activity.
        target.onClick8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msskImageView1, "field 'mMsskImageView1' and method 'onClick8'");
    target.mMsskImageView1 = Utils.castView(view, R.id.msskImageView1, "field 'mMsskImageView1'", ImageView.class);
    msskImageView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msskImageView2, "field 'mMsskImageView2' and method 'onClick8'");
    target.mMsskImageView2 = Utils.castView(view, R.id.msskImageView2, "field 'mMsskImageView2'", ImageView.class);
    msskImageView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jkzxImageView, "field 'mJkzxImageView' and method 'onClick8'");
    target.mJkzxImageView = Utils.castView(view, R.id.jkzxImageView, "field 'mJkzxImageView'", ImageView.class);
    jkzxImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    // The back icon and the title text share onClick9, each passing the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick9'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick9'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
    // Found as a plain View, so no type cast is checked for this field.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.mRlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", GeekRefreshView.class);
    // rl_activity has only a click handler and no field, so just the view reference is stored.
    view = Utils.findRequiredView(source, R.id.rl_activity, "method 'onClick8'");
    rlActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
  }

  /**
   * Calling this twice throws IllegalStateException, because the first call set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    GeekCollegeV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views.
    target.mVscHome = null;
    target.banner = null;
    target.mRecyclerViewRecentNews = null;
    target.mRecyclerView = null;
    target.mViewPager = null;
    target.mCircleIndicatorView = null;
    target.mDailyCourseTextView = null;
    target.mMsskTextView1 = null;
    target.mMsskTextView2 = null;
    target.mJkzxTextView = null;
    target.mDailyCourse = null;
    target.mMsskImageView1 = null;
    target.mMsskImageView2 = null;
    target.mJkzxImageView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.mViewLine = null;
    target.mRlTitleBar = null;
    target.swipeLayout = null;

    // Removes each listener before dropping the view reference, so the views no longer reach the
    // activity through the anonymous listeners.
    dailyCourseView.setOnClickListener(null);
    dailyCourseView = null;
    msskImageView1View.setOnClickListener(null);
    msskImageView1View = null;
    msskImageView2View.setOnClickListener(null);
    msskImageView2View = null;
    jkzxImageViewView.setOnClickListener(null);
    jkzxImageViewView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    rlActivityView.setOnClickListener(null);
    rlActivityView = null;
  }
}
