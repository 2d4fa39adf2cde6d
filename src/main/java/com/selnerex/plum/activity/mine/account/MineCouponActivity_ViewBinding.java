/*
 * Binds the coupon screen's views to fields of MineCouponActivity and sends clicks on its two
 * coupon rows to that activity's onClick. The constructor finds each view under a root view, casts
 * it to the field's type and stores it on the target. The two clickable rows are also kept here so
 * that unbind can detach their listeners. Calling unbind nulls every bound field and clears those
 * listeners, and a second call throws.
 */
package com.selnerex.plum.activity.mine.account;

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

public class MineCouponActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings have already been cleared.
   */
  private MineCouponActivity target;

  /**
   * Held only so unbind can remove the click listener set on this row.
   */
  private View view2131624724;
  private View view2131624725;

  @UiThread
  public MineCouponActivity_ViewBinding(MineCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCouponActivity_ViewBinding(final MineCouponActivity target, View source) {
    this.target = target;

    View view;
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    // findRequiredView throws if the id is not in the layout, and the message names both the field
    // and onClick so the error shows what needed the view.
    view = Utils.findRequiredView(source, R.id.rv_coupon_pingtai, "field 'rvCouponPingtai' and method 'onClick'");
    target.rvCouponPingtai = Utils.castView(view, R.id.rv_coupon_pingtai, "field 'rvCouponPingtai'", RelativeLayout.class);
    view2131624724 = view;
    // The listener captures target, which is why unbind must clear it; the debouncing listener
    // filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_coupon_dianou, "field 'rvCouponDianou' and method 'onClick'");
    target.rvCouponDianou = Utils.castView(view, R.id.rv_coupon_dianou, "field 'rvCouponDianou'", RelativeLayout.class);
    view2131624725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCouponNear = Utils.findRequiredViewAsType(source, R.id.tv_coupon_near, "field 'tvCouponNear'", TextView.class);
    target.rlvCoupon = Utils.findRequiredViewAsType(source, R.id.rlv_coupon, "field 'rlvCoupon'", RecyclerView.class);
    target.activityMineCoupon = Utils.findRequiredViewAsType(source, R.id.activity_mine_coupon, "field 'activityMineCoupon'", LinearLayout.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.llNoCoupon = Utils.findRequiredViewAsType(source, R.id.ll_nocoupon, "field 'llNoCoupon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCouponActivity target = this.target;
    // Checking before clearing makes a second unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSettingBack = null;
    target.spinnerTitleMore = null;
    target.rvCouponPingtai = null;
    target.rvCouponDianou = null;
    target.tvCouponNear = null;
    target.rlvCoupon = null;
    target.activityMineCoupon = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.llCoupon = null;
    target.llNoCoupon = null;

    // Detaching the listeners drops their reference to the activity, so these views no longer keep
    // it reachable.
    view2131624724.setOnClickListener(null);
    view2131624724 = null;
    view2131624725.setOnClickListener(null);
    view2131624725 = null;
  }
}
