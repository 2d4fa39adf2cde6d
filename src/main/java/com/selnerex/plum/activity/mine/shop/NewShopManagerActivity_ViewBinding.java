/*
 * Butter Knife view binding for NewShopManagerActivity. The constructor finds each view by id
 * under a root view and casts it into the activity's fields. On seven clickable views it also
 * attaches a debouncing listener that forwards to target.onClick. unbind nulls the activity's
 * fields and removes those seven listeners, using the view references it kept for that purpose.
 */
package com.selnerex.plum.activity.mine.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.RoundImageView;

public class NewShopManagerActivity_ViewBinding implements Unbinder {
  private NewShopManagerActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener.
   * view2131624872 holds tv_preview, view2131624873 holds tv_shopsetting, view2131624817 holds
   * ll_order, view2131624819 holds ll_wallet, view2131624877 holds rl_shop_order, view2131624879
   * holds rl_shop_pinpai and view2131624881 holds rl_shop_huojia.
   */
  private View view2131624872;

  private View view2131624873;

  private View view2131624817;

  private View view2131624819;

  private View view2131624877;

  private View view2131624879;

  private View view2131624881;

  @UiThread
  public NewShopManagerActivity_ViewBinding(NewShopManagerActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewShopManagerActivity_ViewBinding(final NewShopManagerActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view: it is found, cast into its field, stored for
    // unbind, and then given its listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent; the message names both
    // the field and the onClick method that need it.
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onClick'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", ImageView.class);
    view2131624872 = view;
    // DebouncingOnClickListener drops a click that arrives before the reset it posted to the main
    // thread has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding are only looked up and cast, so nothing needs removing from
    // them later.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_shopsetting, "field 'tvShopsetting' and method 'onClick'");
    target.tvShopsetting = Utils.castView(view, R.id.tv_shopsetting, "field 'tvShopsetting'", ImageView.class);
    view2131624873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.tvAllorder = Utils.findRequiredViewAsType(source, R.id.tv_allorder, "field 'tvAllorder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onClick'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    view2131624817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemainingsum = Utils.findRequiredViewAsType(source, R.id.tv_remainingsum, "field 'tvRemainingsum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onClick'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    view2131624819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bg is the layout whose background the activity replaces with the blurred portrait.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.ivGeek1 = Utils.findRequiredViewAsType(source, R.id.iv_geek1, "field 'ivGeek1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shop_order, "field 'rlShopOrder' and method 'onClick'");
    target.rlShopOrder = Utils.castView(view, R.id.rl_shop_order, "field 'rlShopOrder'", RelativeLayout.class);
    view2131624877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGeek2 = Utils.findRequiredViewAsType(source, R.id.iv_geek2, "field 'ivGeek2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shop_pinpai, "field 'rlShopPinpai' and method 'onClick'");
    target.rlShopPinpai = Utils.castView(view, R.id.rl_shop_pinpai, "field 'rlShopPinpai'", RelativeLayout.class);
    view2131624879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGeek3 = Utils.findRequiredViewAsType(source, R.id.iv_geek3, "field 'ivGeek3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shop_huojia, "field 'rlShopHuojia' and method 'onClick'");
    target.rlShopHuojia = Utils.castView(view, R.id.rl_shop_huojia, "field 'rlShopHuojia'", RelativeLayout.class);
    view2131624881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShopManagerActivity target = this.target;
    // Calling unbind twice throws instead of removing listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard above stops any later call.
    this.target = null;

    target.tvPreview = null;
    target.ivPic = null;
    target.tvShopsetting = null;
    target.tvShopname = null;
    target.tvAllorder = null;
    target.llOrder = null;
    target.tvRemainingsum = null;
    target.llWallet = null;
    target.bg = null;
    target.ivGeek1 = null;
    target.rlShopOrder = null;
    target.ivGeek2 = null;
    target.rlShopPinpai = null;
    target.ivGeek3 = null;
    target.rlShopHuojia = null;
    target.tvAd = null;

    // Listeners are set to null after the fields are cleared; each stored view is then released.
    view2131624872.setOnClickListener(null);
    view2131624872 = null;
    view2131624873.setOnClickListener(null);
    view2131624873 = null;
    view2131624817.setOnClickListener(null);
    view2131624817 = null;
    view2131624819.setOnClickListener(null);
    view2131624819 = null;
    view2131624877.setOnClickListener(null);
    view2131624877 = null;
    view2131624879.setOnClickListener(null);
    view2131624879 = null;
    view2131624881.setOnClickListener(null);
    view2131624881 = null;
  }
}
