/*
 * Connects GeekCollegeActivity's annotated fields and click handlers to the views in its layout.
 * The constructor looks up each view by id, casts it to the field's type, and attaches debounced
 * click listeners. The back icon calls onClick(), while the header icon and both tab layouts call
 * onClick(View). Views that carry a listener are also kept here so unbind can detach them. unbind
 * clears every field and listener and may run only once.
 */
package com.selnerex.plum.activity.geekcollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class GeekCollegeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private GeekCollegeActivity target;

  private View ivBackView;

  private View ivHeaderRightView;

  private View tab1LayoutView;

  private View tab2LayoutView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole window.
   */
  @UiThread
  public GeekCollegeActivity_ViewBinding(GeekCollegeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeekCollegeActivity_ViewBinding(final GeekCollegeActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is absent or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_page_vp, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, which finishes the activity.
        target.onClick();
      }
    });
    target.mTvHeaderCenter = Utils.findRequiredViewAsType(source, R.id.tv_header_center, "field 'mTvHeaderCenter'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mTvCommonTab1 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab1, "field 'mTvCommonTab1'", TextView.class);
    target.mTvCommonTab2 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab2, "field 'mTvCommonTab2'", TextView.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'mIndicatorView'", IndicatorView.class);
    view = Utils.findRequiredView(source, R.id.iv_header_right, "field 'mIvHeaderRight' and method 'onClick'");
    target.mIvHeaderRight = Utils.castView(view, R.id.iv_header_right, "field 'mIvHeaderRight'", ImageView.class);
    ivHeaderRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity's switch can pick the branch by its id.
        target.onClick(p0);
      }
    });
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", CircleImageView.class);
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mWelcome = Utils.findRequiredViewAsType(source, R.id.welcome, "field 'mWelcome'", TextView.class);
    target.mTeamCount = Utils.findRequiredViewAsType(source, R.id.teamCount, "field 'mTeamCount'", TextView.class);
    target.mYesterdayIncreased = Utils.findRequiredViewAsType(source, R.id.yesterdayIncreased, "field 'mYesterdayIncreased'", TextView.class);
    // The tab layouts have no field, only a listener, so just the view reference is kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.id_tab1_layout, "method 'onClick'");
    tab1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tab2_layout, "method 'onClick'");
    tab2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    GeekCollegeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mViewPager = null;
    target.mIvBack = null;
    target.mTvHeaderCenter = null;
    target.mTvHeaderRight = null;
    target.mTvCommonTab1 = null;
    target.mTvCommonTab2 = null;
    target.mIndicatorView = null;
    target.mIvHeaderRight = null;
    target.mAvatar = null;
    target.mLevel = null;
    target.mName = null;
    target.mWelcome = null;
    target.mTeamCount = null;
    target.mYesterdayIncreased = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHeaderRightView.setOnClickListener(null);
    ivHeaderRightView = null;
    tab1LayoutView.setOnClickListener(null);
    tab1LayoutView = null;
    tab2LayoutView.setOnClickListener(null);
    tab2LayoutView = null;
  }
}
