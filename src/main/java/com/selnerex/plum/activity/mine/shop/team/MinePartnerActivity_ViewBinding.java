/*
 * Connects MinePartnerActivity's five annotated view fields to views in its layout and later
 * clears them. The constructor looks up each id under a root view and stores the cast result on
 * the activity. unbind then nulls the same fields and the stored target.
 */
package com.selnerex.plum.activity.mine.shop.team;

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

public class MinePartnerActivity_ViewBinding implements Unbinder {
  private MinePartnerActivity target;

  @UiThread
  public MinePartnerActivity_ViewBinding(MinePartnerActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePartnerActivity_ViewBinding(MinePartnerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // message names the field.
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.rclPartner = Utils.findRequiredViewAsType(source, R.id.rcl_partner, "field 'rclPartner'", RecyclerView.class);
    target.activityMinePartner = Utils.findRequiredViewAsType(source, R.id.activity_mine_partner, "field 'activityMinePartner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePartnerActivity target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSettingBack = null;
    target.tvTitleCenter = null;
    target.spinnerTitleMore = null;
    target.rclPartner = null;
    target.activityMinePartner = null;
  }
}
