/*
 * Connects MinePayActivity's annotated fields to views in its layout and wires the two provider
 * rows to the activity's onClick. The constructor looks up each id under a root view and casts it
 * to the field's type. It keeps the two clickable views so unbind can detach their listeners and
 * null every field; a second unbind call throws.
 */
package com.selnerex.plum.activity.mine.account.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MinePayActivity_ViewBinding implements Unbinder {
  private MinePayActivity target;

  private View linearPayWeixinView;
  private View linearPayZhifubaoView;

  @UiThread
  public MinePayActivity_ViewBinding(MinePayActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's window
    // content is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePayActivity_ViewBinding(final MinePayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, quoting the field description in the message, so a layout change fails at bind
    // time instead of later with a null field.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.tvPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tvPaymoney'", TextView.class);
    // The row is fetched once, cast for the field, and remembered in its own member because unbind
    // must remove its listener later.
    view = Utils.findRequiredView(source, R.id.linear_pay_weixin, "field 'linearPayWeixin' and method 'onClick'");
    target.linearPayWeixin = Utils.castView(view, R.id.linear_pay_weixin, "field 'linearPayWeixin'", LinearLayout.class);
    linearPayWeixinView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_pay_zhifubao, "field 'linearPayZhifubao' and method 'onClick'");
    target.linearPayZhifubao = Utils.castView(view, R.id.linear_pay_zhifubao, "field 'linearPayZhifubao'", LinearLayout.class);
    linearPayZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityMinePay = Utils.findRequiredViewAsType(source, R.id.activity_mine_pay, "field 'activityMinePay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the null check above.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.tvPaymoney = null;
    target.linearPayWeixin = null;
    target.linearPayZhifubao = null;
    target.activityMinePay = null;

    // The anonymous listeners capture the activity; detaching them stops the views from keeping it
    // reachable.
    linearPayWeixinView.setOnClickListener(null);
    linearPayWeixinView = null;
    linearPayZhifubaoView.setOnClickListener(null);
    linearPayZhifubaoView = null;
  }
}
