/*
 * Wires the master classroom screen: the view pager, its indicator, five tab labels and the header
 * views are stored in the activity's fields, and seven views send taps to the activity. The header
 * right icon and the five tab layouts pass the tapped view to onClick(View), while the back icon
 * calls the no-argument onClick(). The binder keeps its own reference to each of the seven
 * clickable views, so unbind() can remove their listeners once the activity's fields are nulled.
 */
package com.selnerex.plum.adapter.geekcollege;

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

/**
 * Binds the views of MasterClassRoomV2Activity to its fields and click handlers, and clears them in unbind().
 */
public class MasterClassRoomV2Activity_ViewBinding implements Unbinder {
  private MasterClassRoomV2Activity target;

  private View viewIvHeaderRight;

  private View viewIvBack;

  /**
   * The tab layouts are bound for clicks only and have no activity field, so these five holders
   * are unbind()'s only route to their listeners.
   */
  private View viewIdTab1Layout;

  private View viewIdTab2Layout;

  private View viewIdTab3Layout;

  private View viewIdTab4Layout;

  private View viewIdTab5Layout;

  @UiThread
  public MasterClassRoomV2Activity_ViewBinding(MasterClassRoomV2Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterClassRoomV2Activity_ViewBinding(final MasterClassRoomV2Activity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_page_vp, "field 'mViewPager'", ViewPager.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'mIndicatorView'", IndicatorView.class);
    // The labels themselves get no listener; taps are wired on the id_tabN_layout views further
    // down.
    target.mTvCommonTab1 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab1, "field 'mTvCommonTab1'", TextView.class);
    target.mTvCommonTab2 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab2, "field 'mTvCommonTab2'", TextView.class);
    target.mTvCommonTab3 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab3, "field 'mTvCommonTab3'", TextView.class);
    target.mTvCommonTab4 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab4, "field 'mTvCommonTab4'", TextView.class);
    target.mTvCommonTab5 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab5, "field 'mTvCommonTab5'", TextView.class);
    target.mTvHeaderCenter = Utils.findRequiredViewAsType(source, R.id.tv_header_center, "field 'mTvHeaderCenter'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_header_right, "field 'mIvHeaderRight' and method 'onClick'");
    target.mIvHeaderRight = Utils.castView(view, R.id.iv_header_right, "field 'mIvHeaderRight'", ImageView.class);
    viewIvHeaderRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the other six listeners, this one calls the activity's no-argument onClick(), so the
    // tapped view is not passed on.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The five tab bindings differ only in id and holder field. Each passes the tapped view p0 to
    // onClick(View), so the same handler receives all five.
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
    view = Utils.findRequiredView(source, R.id.id_tab5_layout, "method 'onClick'");
    viewIdTab5Layout = view;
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
    MasterClassRoomV2Activity target = this.target;
    // Throws on a repeated unbind(); without this guard, the holder fields below would already be
    // null on the second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicatorView = null;
    target.mTvCommonTab1 = null;
    target.mTvCommonTab2 = null;
    target.mTvCommonTab3 = null;
    target.mTvCommonTab4 = null;
    target.mTvCommonTab5 = null;
    target.mTvHeaderCenter = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRight = null;
    target.mIvBack = null;

    // Removing the listeners lets the debounced listeners, which capture the activity, be released
    // along with the binder.
    viewIvHeaderRight.setOnClickListener(null);
    viewIvHeaderRight = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIdTab1Layout.setOnClickListener(null);
    viewIdTab1Layout = null;
    viewIdTab2Layout.setOnClickListener(null);
    viewIdTab2Layout = null;
    viewIdTab3Layout.setOnClickListener(null);
    viewIdTab3Layout = null;
    viewIdTab4Layout.setOnClickListener(null);
    viewIdTab4Layout = null;
    viewIdTab5Layout.setOnClickListener(null);
    viewIdTab5Layout = null;
  }
}
