/*
 * Looks up each view that AroundServiceActivity marks with @BindView inside a root view and
 * assigns it to the matching field, then clears those fields again in unbind. The one-argument
 * constructor searches the activity's window decor view, so the activity's content must already be
 * set when it runs. Each required lookup through Utils throws an exception naming the field when
 * the id is absent or the view has the wrong type, so the layout must declare every id used here.
 */
package com.selnerex.plum.activity.mine.shop.claim;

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

public class AroundServiceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, and null afterwards marks the binding as cleared.
   */
  private AroundServiceActivity target;

  @UiThread
  public AroundServiceActivity_ViewBinding(AroundServiceActivity target) {
    // Delegates to the two-argument constructor, using the decor view, which contains the whole
    // window content, as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AroundServiceActivity_ViewBinding(AroundServiceActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    // view2 is declared as a plain View, so the untyped lookup is used and no type check applies.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.llTop1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'llTop1'", LinearLayout.class);
    target.llTop2 = Utils.findRequiredViewAsType(source, R.id.ll_top2, "field 'llTop2'", LinearLayout.class);
    target.llTop3 = Utils.findRequiredViewAsType(source, R.id.ll_top3, "field 'llTop3'", LinearLayout.class);
    target.llTop4 = Utils.findRequiredViewAsType(source, R.id.ll_top4, "field 'llTop4'", LinearLayout.class);
    target.llTop5 = Utils.findRequiredViewAsType(source, R.id.ll_top5, "field 'llTop5'", LinearLayout.class);
    target.rclAroundMenu = Utils.findRequiredViewAsType(source, R.id.rcl_around_menu, "field 'rclAroundMenu'", RecyclerView.class);
    target.ivSearchHistory = Utils.findRequiredViewAsType(source, R.id.iv_search_history, "field 'ivSearchHistory'", ImageView.class);
    target.tvSearchName = Utils.findRequiredViewAsType(source, R.id.tv_search_name, "field 'tvSearchName'", TextView.class);
    target.tvSearchJuli = Utils.findRequiredViewAsType(source, R.id.tv_search_juli, "field 'tvSearchJuli'", TextView.class);
    target.tvAroundAddress = Utils.findRequiredViewAsType(source, R.id.tv_around_address, "field 'tvAroundAddress'", TextView.class);
    target.tvAroundTime = Utils.findRequiredViewAsType(source, R.id.tv_around_time, "field 'tvAroundTime'", TextView.class);
    target.llAroundAddress = Utils.findRequiredViewAsType(source, R.id.ll_around_address, "field 'llAroundAddress'", LinearLayout.class);
    target.ivAroundAd1 = Utils.findRequiredViewAsType(source, R.id.iv_around_ad1, "field 'ivAroundAd1'", ImageView.class);
    target.ivAroundAd2 = Utils.findRequiredViewAsType(source, R.id.iv_around_ad2, "field 'ivAroundAd2'", ImageView.class);
    target.ivAroundAd3 = Utils.findRequiredViewAsType(source, R.id.iv_around_ad3, "field 'ivAroundAd3'", ImageView.class);
    target.rclCare = Utils.findRequiredViewAsType(source, R.id.rcl_care, "field 'rclCare'", RecyclerView.class);
    target.activityAroundService = Utils.findRequiredViewAsType(source, R.id.activity_around_service, "field 'activityAroundService'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AroundServiceActivity target = this.target;
    // A second unbind call fails here instead of clearing a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, then each view field on the activity is set to
    // null, so the activity no longer holds these views and any later use of the fields sees null.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added to one list must be
    // added to the other.
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.llTop1 = null;
    target.llTop2 = null;
    target.llTop3 = null;
    target.llTop4 = null;
    target.llTop5 = null;
    target.rclAroundMenu = null;
    target.ivSearchHistory = null;
    target.tvSearchName = null;
    target.tvSearchJuli = null;
    target.tvAroundAddress = null;
    target.tvAroundTime = null;
    target.llAroundAddress = null;
    target.ivAroundAd1 = null;
    target.ivAroundAd2 = null;
    target.ivAroundAd3 = null;
    target.rclCare = null;
    target.activityAroundService = null;
  }
}
