/*
 * Looks up the coupon screen's views under a root view and stores them in the activity's fields,
 * then routes clicks on the three tab views and the red-pack view to the activity's single
 * onClick. The constructor does all lookups at once, and unbind reverses them by nulling the
 * fields and detaching the listeners. Each lookup goes through Utils, which throws if an id is
 * missing or has the wrong type, so the layout must contain every id used here. unbind may run
 * only once per instance, because a second call finds target already null and throws.
 */
package com.selnerex.plum.activity.mine.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.IndicatorView;

/**
 * 平台优惠券(红包)
 */

public class PlatformCouponActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as cleared.
   */
  private PlatformCouponActivity target;

  /**
   * These views are kept here so that unbind can remove their click listeners.
   */
  private View tvCouponTable1View;
  private View tvCouponTable2View;
  private View tvCouponTable3View;
  /**
   * tv_redpack is bound only for clicks and has no field on the activity, so this is the only
   * reference to it.
   */
  private View tvRedpackView;

  @UiThread
  public PlatformCouponActivity_ViewBinding(PlatformCouponActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformCouponActivity_ViewBinding(final PlatformCouponActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is absent or the view
    // has another type.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_coupon_table1, "field 'tvCommonTab1' and method 'onClick'");
    target.tvCommonTab1 = Utils.castView(view, R.id.tv_coupon_table1, "field 'tvCommonTab1'", TextView.class);
    tvCouponTable1View = view;
    // DebouncingOnClickListener passes a click to doClick but drops rapid repeat clicks, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_table2, "field 'tvCommonTab2' and method 'onClick'");
    target.tvCommonTab2 = Utils.castView(view, R.id.tv_coupon_table2, "field 'tvCommonTab2'", TextView.class);
    tvCouponTable2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_table3, "field 'tvCommonTab3' and method 'onClick'");
    target.tvCommonTab3 = Utils.castView(view, R.id.tv_coupon_table3, "field 'tvCommonTab3'", TextView.class);
    tvCouponTable3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCouponLine = Utils.findRequiredViewAsType(source, R.id.iv_coupon_line, "field 'ivCouponLine'", ImageView.class);
    target.ivHbLine = Utils.findRequiredViewAsType(source, R.id.iv_hb_line, "field 'ivHbLine'", IndicatorView.class);
    target.vPagerCoupon = Utils.findRequiredViewAsType(source, R.id.vPager_coupon, "field 'vPagerCoupon'", ViewPager.class);
    target.activityPlatformCoupon = Utils.findRequiredViewAsType(source, R.id.activity_platform_coupon, "field 'activityPlatformCoupon'", LinearLayout.class);
    // Only a listener is attached here, because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_redpack, "method 'onClick'");
    tvRedpackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformCouponActivity target = this.target;
    // Stops a second unbind call from clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.tvCommonTab1 = null;
    target.tvCommonTab2 = null;
    target.tvCommonTab3 = null;
    target.ivCouponLine = null;
    target.ivHbLine = null;
    target.vPagerCoupon = null;
    target.activityPlatformCoupon = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    tvCouponTable1View.setOnClickListener(null);
    tvCouponTable1View = null;
    tvCouponTable2View.setOnClickListener(null);
    tvCouponTable2View = null;
    tvCouponTable3View.setOnClickListener(null);
    tvCouponTable3View = null;
    tvRedpackView.setOnClickListener(null);
    tvRedpackView = null;
  }
}
