/*
 * Binds SortManagerActivity's annotated fields and click handler to its layout through
 * ButterKnife. The constructor looks up each view in the source view and assigns it to the
 * matching field. It also routes clicks on the save, sort-set and sort-new views to target.onClick
 * through debouncing listeners. unbind clears those fields, detaches the listeners, and may run
 * only once.
 */
package com.selnerex.plum.activity.mine.shop.optimize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class SortManagerActivity_ViewBinding implements Unbinder {
  private SortManagerActivity target;

  /**
   * Kept so that unbind can remove the click listeners it set.
   */
  private View tvSaveView;
  private View rlSortsetView;
  private View rlSortnewView;

  @UiThread
  public SortManagerActivity_ViewBinding(SortManagerActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortManagerActivity_ViewBinding(final SortManagerActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has the wrong type.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.rclSort = Utils.findRequiredViewAsType(source, R.id.rcl_sort, "field 'rclSort'", RecyclerView.class);
    target.activitySortManager = Utils.findRequiredViewAsType(source, R.id.activity_sort_manager, "field 'activitySortManager'", LinearLayout.class);
    View view;
    // The save view is looked up once, cast into the field, and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSavew' and method 'onClick'");
    target.tvSavew = Utils.castView(view, R.id.tv_save, "field 'tvSavew'", TextView.class);
    tvSaveView = view;
    // The debouncing listener ignores a click that arrives right after another one and forwards
    // the rest to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSortset = Utils.findRequiredViewAsType(source, R.id.tv_sortset, "field 'tvSortset'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sortset, "field 'rlSortset' and method 'onClick'");
    target.rlSortset = Utils.castView(view, R.id.rl_sortset, "field 'rlSortset'", RelativeLayout.class);
    rlSortsetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSortnew = Utils.findRequiredViewAsType(source, R.id.tv_sortnew, "field 'tvSortnew'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sortnew, "field 'rlSortnew' and method 'onClick'");
    target.rlSortnew = Utils.castView(view, R.id.rl_sortnew, "field 'rlSortnew'", RelativeLayout.class);
    rlSortnewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSortManager = Utils.findRequiredViewAsType(source, R.id.ll_sort_manager, "field 'llSortManager'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortManagerActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.rclSort = null;
    target.activitySortManager = null;
    target.tvSavew = null;
    target.tvSortset = null;
    target.rlSortset = null;
    target.tvSortnew = null;
    target.rlSortnew = null;
    target.llSortManager = null;

    // Removing the listeners means the views no longer call back into the unbound activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rlSortsetView.setOnClickListener(null);
    rlSortsetView = null;
    rlSortnewView.setOnClickListener(null);
    rlSortnewView = null;
  }
}
