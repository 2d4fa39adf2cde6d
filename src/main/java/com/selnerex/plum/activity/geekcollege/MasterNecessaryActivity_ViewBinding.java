/*
 * Looks up the header, tab, pager and list views under a root view and stores them in the
 * activity's fields. It also routes six clickable views to the activity's onClick handlers. The
 * constructor must run after the layout is set, because every lookup is required, and unbind()
 * undoes both halves and may run only once. The binding keeps its own reference to each clickable
 * view, because four of them, the tab layouts, have no field in the activity and unbind() still
 * needs them to remove the listeners.
 */
package com.selnerex.plum.activity.geekcollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.IndicatorView;

/**
 * Binds the views of MasterNecessaryActivity to its fields and click handlers, and clears them in unbind().
 */
public class MasterNecessaryActivity_ViewBinding implements Unbinder {
  private MasterNecessaryActivity target;

  /**
   * This field and the five below hold each view that gets a click listener, so unbind() can
   * detach it. The four tab layouts are held nowhere else.
   */
  private View viewIvBack;

  private View viewIvHeaderRight;

  private View viewIdTab1Layout;

  private View viewIdTab2Layout;

  private View viewIdTab3Layout;

  private View viewIdTab4Layout;

  @UiThread
  public MasterNecessaryActivity_ViewBinding(MasterNecessaryActivity target) {
    // Uses the window's decor view as the search root, so the ids are found in whatever layout the
    // activity has set. Called before setContentView, the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterNecessaryActivity_ViewBinding(final MasterNecessaryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field and method when the
    // id is absent, so a layout without iv_back stops binding here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops a further click until the main thread re-enables clicks, so
    // a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike every other listener here, the back icon calls the no-argument onClick, so it
        // does not receive the clicked view.
        target.onClick();
      }
    });
    target.mTvHeaderCenter = Utils.findRequiredViewAsType(source, R.id.tv_header_center, "field 'mTvHeaderCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_header_right, "field 'mIvHeaderRight' and method 'onClick'");
    target.mIvHeaderRight = Utils.castView(view, R.id.iv_header_right, "field 'mIvHeaderRight'", ImageView.class);
    viewIvHeaderRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mTvCommonTab1 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab1, "field 'mTvCommonTab1'", TextView.class);
    target.mTvCommonTab2 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab2, "field 'mTvCommonTab2'", TextView.class);
    target.mTvCommonTab3 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab3, "field 'mTvCommonTab3'", TextView.class);
    target.mTvCommonTab4 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab4, "field 'mTvCommonTab4'", TextView.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'mIndicatorView'", IndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_page_vp, "field 'mViewPager'", ViewPager.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcl_business, "field 'mRecyclerView'", RecyclerView.class);
    // The tab layouts get only a listener and no activity field. All four pass the clicked view to
    // the same onClick(View), which must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.id_tab1_layout, "method 'onClick'");
    viewIdTab1Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tab2_layout, "method 'onClick'");
    viewIdTab2Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tab3_layout, "method 'onClick'");
    viewIdTab3Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tab4_layout, "method 'onClick'");
    viewIdTab4Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterNecessaryActivity target = this.target;
    // Clearing target first makes a second unbind() throw rather than touch the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvHeaderCenter = null;
    target.mIvHeaderRight = null;
    target.mTvHeaderRight = null;
    target.mTvCommonTab1 = null;
    target.mTvCommonTab2 = null;
    target.mTvCommonTab3 = null;
    target.mTvCommonTab4 = null;
    target.mIndicatorView = null;
    target.mViewPager = null;
    target.mRecyclerView = null;

    // Removing each listener drops the anonymous class that captures the activity, so a view that
    // outlives the activity does not keep it reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvHeaderRight.setOnClickListener(null);
    viewIvHeaderRight = null;
    viewIdTab1Layout.setOnClickListener(null);
    viewIdTab1Layout = null;
    viewIdTab2Layout.setOnClickListener(null);
    viewIdTab2Layout = null;
    viewIdTab3Layout.setOnClickListener(null);
    viewIdTab3Layout = null;
    viewIdTab4Layout.setOnClickListener(null);
    viewIdTab4Layout = null;
  }
}
