/*
 * Uses ButterKnife to look up seven views by id in the activity's view tree and store them in
 * GroupBookingDetailActivity's fields; unbind clears the same fields.
 */
package com.selnerex.plum.activity.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class GroupBookingDetailActivity_ViewBinding implements Unbinder {
  private GroupBookingDetailActivity target;

  @UiThread
  public GroupBookingDetailActivity_ViewBinding(GroupBookingDetailActivity target) {
    // Uses the window decor view as the root, so the activity's layout must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBookingDetailActivity_ViewBinding(GroupBookingDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing or the view has another type,
    // and the quoted field name appears in that error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    // view2 is bound as a plain View, so only its presence is checked.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.rclGkdetail = Utils.findRequiredViewAsType(source, R.id.rcl_gkdetail, "field 'rclGkdetail'", RecyclerView.class);
    target.activityGroupBookingDetail = Utils.findRequiredViewAsType(source, R.id.activity_group_booking_detail, "field 'activityGroupBookingDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBookingDetailActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds these views.
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.rclGkdetail = null;
    target.activityGroupBookingDetail = null;
  }
}
