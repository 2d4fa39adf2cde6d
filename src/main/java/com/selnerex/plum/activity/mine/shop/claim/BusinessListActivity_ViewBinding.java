/*
 * Finds BusinessListActivity's title text and channel bar in a root view, and makes the back
 * button call its onClick(View); unbind() undoes both and may run only once.
 */
package com.selnerex.plum.activity.mine.shop.claim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of BusinessListActivity to its fields and click handlers, and clears them in unbind().
 */
public class BusinessListActivity_ViewBinding implements Unbinder {
  private BusinessListActivity target;

  /**
   * Kept only so unbind() can remove the back button's listener.
   */
  private View viewBtnSettingBack;

  @UiThread
  public BusinessListActivity_ViewBinding(BusinessListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessListActivity_ViewBinding(final BusinessListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // Must be a RecyclerView, or the lookup throws; initViews relies on it for the channel bar.
    target.rclBusTitle = Utils.findRequiredViewAsType(source, R.id.rcl_bus_title, "field 'rclBusTitle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_setting_back, "method 'onClick'");
    viewBtnSettingBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick finishes it, whatever view is passed.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessListActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.rclBusTitle = null;

    // Removing the listener drops its hold on the activity.
    viewBtnSettingBack.setOnClickListener(null);
    viewBtnSettingBack = null;
  }
}
