/*
 * Finds nine views of a SysTemMessageActivity inside a source view hierarchy and stores them in
 * the activity's fields. unbind clears those fields again. Construction needs every id to be
 * present with the expected type. unbind may run only once, because the cleared target makes a
 * second call throw.
 */
package com.selnerex.plum.activity.geek.addressbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * 系统消息
 */
public class SysTemMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state is how a repeated unbind is
   * detected.
   */
  private SysTemMessageActivity target;

  @UiThread
  public SysTemMessageActivity_ViewBinding(SysTemMessageActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SysTemMessageActivity_ViewBinding(SysTemMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type, so layout mismatches fail at bind time.
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    // view2 is stored as a plain View, so no type check is made for it.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.tvNolist = Utils.findRequiredViewAsType(source, R.id.tv_nolist, "field 'tvNolist'", TextView.class);
    target.rclSysmsg = Utils.findRequiredViewAsType(source, R.id.rcl_sysmsg, "field 'rclSysmsg'", RecyclerView.class);
    target.activitySysTemMessage = Utils.findRequiredViewAsType(source, R.id.activity_sys_tem_message, "field 'activitySysTemMessage'", RelativeLayout.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.swipMsg = Utils.findRequiredViewAsType(source, R.id.swip_msg, "field 'swipMsg'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysTemMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any later unbind call hits the check above.
    this.target = null;

    // Nulling the fields releases the activity's references to the views after teardown.
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.tvNolist = null;
    target.rclSysmsg = null;
    target.activitySysTemMessage = null;
    target.tvTitleCenter = null;
    target.swipMsg = null;
  }
}
