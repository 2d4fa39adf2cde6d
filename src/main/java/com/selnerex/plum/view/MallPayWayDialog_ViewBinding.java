/*
 * Looks up the pay-way dialog's views by id, stores them in the dialog's fields and routes their
 * events to it. The four check boxes call target.onCheckedChanged, and seven views call
 * target.onClick through debounced click listeners. Each view that gets a listener is also kept
 * here so that unbind() can detach it. The constructor must run after the dialog's content is set,
 * and unbind() may run only once; a second call throws.
 */
package com.selnerex.plum.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of MallPayWayDialog to its fields and click handlers, and clears them in unbind().
 */
public class MallPayWayDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog. unbind() sets it to null, which is how a second unbind is detected.
   */
  private MallPayWayDialog target;

  /**
   * Check box kept so that unbind() can remove its change listener; the next three fields do the
   * same for the other boxes.
   */
  private View viewCkbRedPacketsPay;

  private View viewCkbWechatPay;

  private View viewCkbAliPayPay;

  private View viewCkbBalancePay;

  /**
   * This field and the next six hold the views that get click listeners, so that unbind() can
   * clear them.
   */
  private View view2131624261;

  private View view2131625245;

  private View view2131625247;

  private View view2131625249;

  private View view2131625251;

  private View view2131625253;

  private View view2131625254;

  @UiThread
  public MallPayWayDialog_ViewBinding(MallPayWayDialog target) {
    // Without an explicit root, views are searched from the dialog window's decor view, so
    // getWindow() must not be null and the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallPayWayDialog_ViewBinding(final MallPayWayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing; the quoted text names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.ckb_redPackets_pay, "field 'ckbRedPacketsPay' and method 'onCheckedChanged'");
    target.ckbRedPacketsPay = Utils.castView(view, R.id.ckb_redPackets_pay, "field 'ckbRedPacketsPay'", CheckBox.class);
    viewCkbRedPacketsPay = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // All four check boxes share this one handler, so target.onCheckedChanged has to tell them
        // apart by the button passed in.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_wechat_pay, "field 'ckbWechatPay' and method 'onCheckedChanged'");
    target.ckbWechatPay = Utils.castView(view, R.id.ckb_wechat_pay, "field 'ckbWechatPay'", CheckBox.class);
    viewCkbWechatPay = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_aliPay_pay, "field 'ckbAliPayPay' and method 'onCheckedChanged'");
    target.ckbAliPayPay = Utils.castView(view, R.id.ckb_aliPay_pay, "field 'ckbAliPayPay'", CheckBox.class);
    viewCkbAliPayPay = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_balance_pay, "field 'ckbBalancePay' and method 'onCheckedChanged'");
    target.ckbBalancePay = Utils.castView(view, R.id.ckb_balance_pay, "field 'ckbBalancePay'", CheckBox.class);
    viewCkbBalancePay = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // These fields are found by type in one step; the ones that also take clicks are looked up
    // again below to attach listeners.
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money_dialog, "field 'tvTotalMoney'", TextView.class);
    target.tvRedPacketsPay = Utils.findRequiredViewAsType(source, R.id.tv_redPackets_pay, "field 'tvRedPacketsPay'", TextView.class);
    target.tvWechatPay = Utils.findRequiredViewAsType(source, R.id.tv_wechat_pay, "field 'tvWechatPay'", TextView.class);
    target.tvAliPayPay = Utils.findRequiredViewAsType(source, R.id.tv_aliPay_pay, "field 'tvAliPayPay'", TextView.class);
    target.tvBalancePay = Utils.findRequiredViewAsType(source, R.id.tv_balance_pay, "field 'tvBalancePay'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131624261 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven click views share target.onClick, which has to tell them apart by the view
        // passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_redPackets_pay, "method 'onClick'");
    view2131625245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_pay, "method 'onClick'");
    view2131625247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aliPay_pay, "method 'onClick'");
    view2131625249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance_pay, "method 'onClick'");
    view2131625251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The total-amount text takes clicks as well.
    view = Utils.findRequiredView(source, R.id.tv_total_money_dialog, "method 'onClick'");
    view2131625253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    view2131625254 = view;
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
    MallPayWayDialog target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the null also marks the binding as spent.
    this.target = null;

    // Nulling the dialog's fields stops it from holding on to the views after unbind.
    target.ckbRedPacketsPay = null;
    target.ckbWechatPay = null;
    target.ckbAliPayPay = null;
    target.ckbBalancePay = null;
    target.tvTotalMoney = null;
    target.tvRedPacketsPay = null;
    target.tvWechatPay = null;
    target.tvAliPayPay = null;
    target.tvBalancePay = null;
    target.ivBack = null;
    target.btnPay = null;

    ((CompoundButton) viewCkbRedPacketsPay).setOnCheckedChangeListener(null);
    viewCkbRedPacketsPay = null;
    ((CompoundButton) viewCkbWechatPay).setOnCheckedChangeListener(null);
    viewCkbWechatPay = null;
    ((CompoundButton) viewCkbAliPayPay).setOnCheckedChangeListener(null);
    viewCkbAliPayPay = null;
    ((CompoundButton) viewCkbBalancePay).setOnCheckedChangeListener(null);
    viewCkbBalancePay = null;
    // Detaching the listeners drops the views' references to the anonymous listeners, each of
    // which holds target.
    view2131624261.setOnClickListener(null);
    view2131624261 = null;
    view2131625245.setOnClickListener(null);
    view2131625245 = null;
    view2131625247.setOnClickListener(null);
    view2131625247 = null;
    view2131625249.setOnClickListener(null);
    view2131625249 = null;
    view2131625251.setOnClickListener(null);
    view2131625251 = null;
    view2131625253.setOnClickListener(null);
    view2131625253 = null;
    view2131625254.setOnClickListener(null);
    view2131625254 = null;
  }
}
