/*
 * Binds PlatformOrderActivity's four tab labels, indicator and pager to views looked up by id
 * under a root view, failing with the field's name when an id is missing or the view has the wrong
 * type. Each label also gets a click listener that forwards to the activity's onClick. unbind
 * clears the fields and listeners, and it can run only once because it empties target first.
 */
package com.selnerex.plum.activity.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.IndicatorView;

public class PlatformOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which lets a second unbind be detected.
   */
  private PlatformOrderActivity target;

  /**
   * Saved label views let unbind detach their listeners after the activity's fields are nulled.
   */
  private View tvToPayView;
  private View tvToSendView;
  private View toReceiveView;
  private View tvCompleteView;

  @UiThread
  public PlatformOrderActivity_ViewBinding(PlatformOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformOrderActivity_ViewBinding(final PlatformOrderActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the same reference can be cast into the field and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onClick'");
    target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    tvToPayView = view;
    // Debounced listener that forwards each accepted click with the tapped view; onClick maps that
    // view to a page by its position in the label list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_send, "field 'tvToSend' and method 'onClick'");
    target.tvToSend = Utils.castView(view, R.id.tv_to_send, "field 'tvToSend'", TextView.class);
    tvToSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_receive, "field 'toReceive' and method 'onClick'");
    target.toReceive = Utils.castView(view, R.id.to_receive, "field 'toReceive'", TextView.class);
    toReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The indicator and pager are only assigned here; the activity adds the pager listener itself
    // in initData.
    target.ivPlatformOrderLine = Utils.findRequiredViewAsType(source, R.id.iv_platform_order_line, "field 'ivPlatformOrderLine'", IndicatorView.class);
    target.vpPlatformOrder = Utils.findRequiredViewAsType(source, R.id.vp_platform_order, "field 'vpPlatformOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformOrderActivity target = this.target;
    // Guards against a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToPay = null;
    target.tvToSend = null;
    target.toReceive = null;
    target.tvComplete = null;
    target.ivPlatformOrderLine = null;
    target.vpPlatformOrder = null;

    // Detaching the listeners drops the reference each one holds to the activity through the
    // captured target.
    tvToPayView.setOnClickListener(null);
    tvToPayView = null;
    tvToSendView.setOnClickListener(null);
    tvToSendView = null;
    toReceiveView.setOnClickListener(null);
    toReceiveView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
