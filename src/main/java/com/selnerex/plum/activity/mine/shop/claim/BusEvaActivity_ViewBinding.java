/*
 * Finds the evaluation screen's title bar, refresh layout, list and root layout in a root view and
 * stores them in BusEvaActivity's fields, then clears those fields in unbind. The one-argument
 * form searches the window's decor view, so the activity's content must be set first. Each
 * required lookup throws an exception when its id is absent.
 */
package com.selnerex.plum.activity.mine.shop.claim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class BusEvaActivity_ViewBinding implements Unbinder {
  private BusEvaActivity target;

  @UiThread
  public BusEvaActivity_ViewBinding(BusEvaActivity target) {
    // Uses the decor view, which holds the whole window content, as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusEvaActivity_ViewBinding(BusEvaActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    // swipMoreeva and rclMoreeva must be bound before BusEvaActivity attaches its adapter and
    // listeners to them.
    target.swipMoreeva = Utils.findRequiredViewAsType(source, R.id.swip_moreeva, "field 'swipMoreeva'", SwipeRefreshLayout.class);
    target.rclMoreeva = Utils.findRequiredViewAsType(source, R.id.rcl_moreeva, "field 'rclMoreeva'", RecyclerView.class);
    target.activityBusEva = Utils.findRequiredViewAsType(source, R.id.activity_bus_eva, "field 'activityBusEva'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusEvaActivity target = this.target;
    // A second unbind fails here. After the first call the target is null and each bound field on
    // the activity is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.swipMoreeva = null;
    target.rclMoreeva = null;
    target.activityBusEva = null;
  }
}
