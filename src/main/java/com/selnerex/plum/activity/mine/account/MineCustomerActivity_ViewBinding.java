/*
 * Binds the customer screen's views to fields of MineCustomerActivity and clears them again in
 * unbind; these include a list, a pull-to-refresh container and the title-bar views. No click
 * listeners are attached here, so unbind only has to null fields.
 */
package com.selnerex.plum.activity.mine.account;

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

public class MineCustomerActivity_ViewBinding implements Unbinder {
  private MineCustomerActivity target;

  @UiThread
  public MineCustomerActivity_ViewBinding(MineCustomerActivity target) {
    // The decor view is the lookup root, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCustomerActivity_ViewBinding(MineCustomerActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    // view2 is bound as a plain View with no cast, so a view of any type with that id is accepted.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.rclCustomer = Utils.findRequiredViewAsType(source, R.id.rcl_customer, "field 'rclCustomer'", RecyclerView.class);
    target.swipCustomer = Utils.findRequiredViewAsType(source, R.id.swip_customer, "field 'swipCustomer'", SwipeRefreshLayout.class);
    target.activityMineCustomer = Utils.findRequiredViewAsType(source, R.id.activity_mine_customer, "field 'activityMineCustomer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCustomerActivity target = this.target;
    // A null target means unbind has already run, and the throw makes a repeated call an error
    // rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind on this object hits the check above.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.rclCustomer = null;
    target.swipCustomer = null;
    target.activityMineCustomer = null;
  }
}
