/*
 * Binds MineRechargeListActivity's six view fields to ids in its layout and clears them again.
 * There are no click handlers, so unbind only nulls the fields, and it throws if the bindings were
 * already cleared.
 */
package com.selnerex.plum.activity.mine.account.balance;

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

public class MineRechargeListActivity_ViewBinding implements Unbinder {
  private MineRechargeListActivity target;

  @UiThread
  public MineRechargeListActivity_ViewBinding(MineRechargeListActivity target) {
    // Looks ids up under the window's decor view, covering the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineRechargeListActivity_ViewBinding(MineRechargeListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view is not of the
    // field's type, so a mismatched layout fails here instead of at first use.
    target.recyclerRecharge = Utils.findRequiredViewAsType(source, R.id.recycler_recharge, "field 'recyclerRecharge'", RecyclerView.class);
    target.activityMineRechargeList = Utils.findRequiredViewAsType(source, R.id.activity_mine_recharge_list, "field 'activityMineRechargeList'", LinearLayout.class);
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineRechargeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the null check above.
    this.target = null;

    target.recyclerRecharge = null;
    target.activityMineRechargeList = null;
    target.btnSettingBack = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
  }
}
