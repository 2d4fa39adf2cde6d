/*
 * Finds the header, three tab labels, the tab indicator line and the pager under a root view and
 * stores them on the activity, then wires four views to the activity's click handlers through
 * debouncing listeners. Each clickable view is also kept in a private field, because unbind()
 * nulls the activity fields first and still has to remove the listeners afterwards. The back view
 * calls the no-argument onClick(), while the three tab layouts call onClick(View) with the tapped
 * view, so the activity tells the tabs apart by that view.
 */
package com.selnerex.plum.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of SellEarnActivity to its fields and click handlers, and clears them in unbind().
 */
public class SellEarnActivity_ViewBinding implements Unbinder {
  private SellEarnActivity target;

  /**
   * Kept only so unbind() can remove this view's listener; all four such fields are set in the
   * constructor and must be non-null when unbind() runs.
   */
  private View viewIvBack;

  private View viewIdTab1Layout;

  private View viewIdTab2Layout;

  private View viewIdTab3Layout;

  @UiThread
  public SellEarnActivity_ViewBinding(SellEarnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellEarnActivity_ViewBinding(final SellEarnActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and used both as a field and as a click source; castView throws if it
    // is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // A click on any debouncing listener ignores further clicks until a re-enable posted to the
    // main thread runs, so a double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvHeaderCenter = Utils.findRequiredViewAsType(source, R.id.tv_header_center, "field 'mTvHeaderCenter'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mCommonLayoutHeader = Utils.findRequiredViewAsType(source, R.id.common_layout_header, "field 'mCommonLayoutHeader'", RelativeLayout.class);
    target.mTvCommonTab1 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab1, "field 'mTvCommonTab1'", TextView.class);
    target.mTvCommonTab2 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab2, "field 'mTvCommonTab2'", TextView.class);
    target.mTvCommonTab3 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab3, "field 'mTvCommonTab3'", TextView.class);
    target.mIdTabLineIv = Utils.findRequiredViewAsType(source, R.id.id_tab_line_iv, "field 'mIdTabLineIv'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_page_vp, "field 'mViewPager'", ViewPager.class);
    // The tab layouts have no field on the activity; the view is fetched only to attach the
    // handler and kept for unbind().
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SellEarnActivity target = this.target;
    // A second unbind() call finds target null and throws, because the first call clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvHeaderCenter = null;
    target.mTvHeaderRight = null;
    target.mCommonLayoutHeader = null;
    target.mTvCommonTab1 = null;
    target.mTvCommonTab2 = null;
    target.mTvCommonTab3 = null;
    target.mIdTabLineIv = null;
    target.mViewPager = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIdTab1Layout.setOnClickListener(null);
    viewIdTab1Layout = null;
    viewIdTab2Layout.setOnClickListener(null);
    viewIdTab2Layout = null;
    viewIdTab3Layout.setOnClickListener(null);
    viewIdTab3Layout = null;
  }
}
