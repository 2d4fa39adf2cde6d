/*
 * Binds MineWalletActivity's fields to its layout and routes five clickable views to its onClick.
 * Three rows, coin, coupon and pack, are both fields and click targets. The balance row and
 * message area are click targets only, found by id with no field. Each clickable view is kept in a
 * member so unbind can detach its listener after nulling every field, and a second unbind throws.
 */
package com.selnerex.plum.activity.mine.account.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.mall.Banner;

public class MineWalletActivity_ViewBinding implements Unbinder {
  private MineWalletActivity target;

  /**
   * Held only so unbind can reach the same view objects; the activity has no fields for the last
   * two.
   */
  private View llWallerCoinView;
  private View llWallerCouponView;
  private View llWallerPackView;
  private View llWalletBalanceView;
  private View rlWalletMessageView;

  @UiThread
  public MineWalletActivity_ViewBinding(MineWalletActivity target) {
    // Searches from the decor view, covering the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineWalletActivity_ViewBinding(final MineWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when an
    // id is absent or has a different view type; binding stops at the first failure.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvWalletCenter = Utils.findRequiredViewAsType(source, R.id.tv_wallet_center, "field 'tvWalletCenter'", TextView.class);
    target.ivWalletMessage = Utils.findRequiredViewAsType(source, R.id.iv_wallet_message, "field 'ivWalletMessage'", ImageView.class);
    target.tvWalletNum = Utils.findRequiredViewAsType(source, R.id.tv_wallet_num, "field 'tvWalletNum'", TextView.class);
    target.ivWalletHead = Utils.findRequiredViewAsType(source, R.id.iv_wallet_head, "field 'ivWalletHead'", ImageView.class);
    target.tvWalletName = Utils.findRequiredViewAsType(source, R.id.tv_wallet_name, "field 'tvWalletName'", TextView.class);
    target.tvWalletMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'tvWalletMoney'", TextView.class);
    target.tvWalletCoinnum = Utils.findRequiredViewAsType(source, R.id.tv_wallet_coinnum, "field 'tvWalletCoinnum'", TextView.class);
    // For views that are both field and click target, one lookup serves both: findRequiredView
    // fails on a missing id, then castView checks the type for the field.
    view = Utils.findRequiredView(source, R.id.ll_waller_coin, "field 'llWallerCoin' and method 'onClick'");
    target.llWallerCoin = Utils.castView(view, R.id.ll_waller_coin, "field 'llWallerCoin'", LinearLayout.class);
    llWallerCoinView = view;
    // Each row gets its own DebouncingOnClickListener, but they share one enable flag, so after
    // any click, further clicks on these rows are dropped until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWalletCouponnum = Utils.findRequiredViewAsType(source, R.id.tv_wallet_couponnum, "field 'tvWalletCouponnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_waller_coupon, "field 'llWallerCoupon' and method 'onClick'");
    target.llWallerCoupon = Utils.castView(view, R.id.ll_waller_coupon, "field 'llWallerCoupon'", LinearLayout.class);
    llWallerCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWalletPacknum = Utils.findRequiredViewAsType(source, R.id.tv_wallet_packnum, "field 'tvWalletPacknum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_waller_pack, "field 'llWallerPack' and method 'onClick'");
    target.llWallerPack = Utils.castView(view, R.id.ll_waller_pack, "field 'llWallerPack'", LinearLayout.class);
    llWallerPackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wallerBanner = Utils.findRequiredViewAsType(source, R.id.waller_banner, "field 'wallerBanner'", Banner.class);
    // The description names only the method, since no field receives this view; a missing id still
    // throws and the screen cannot bind.
    view = Utils.findRequiredView(source, R.id.ll_wallet_balance, "method 'onClick'");
    llWalletBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the message area, which onClick sends to the address book.
    view = Utils.findRequiredView(source, R.id.rl_wallet_message, "method 'onClick'");
    rlWalletMessageView = view;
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
    MineWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind fails the null check instead of
    // touching the fields again.
    this.target = null;

    target.ivBack = null;
    target.tvWalletCenter = null;
    target.ivWalletMessage = null;
    target.tvWalletNum = null;
    target.ivWalletHead = null;
    target.tvWalletName = null;
    target.tvWalletMoney = null;
    target.tvWalletCoinnum = null;
    target.llWallerCoin = null;
    target.tvWalletCouponnum = null;
    target.llWallerCoupon = null;
    target.tvWalletPacknum = null;
    target.llWallerPack = null;
    target.wallerBanner = null;

    // The anonymous listeners capture the activity; detaching them keeps the five views from
    // holding it after unbind.
    llWallerCoinView.setOnClickListener(null);
    llWallerCoinView = null;
    llWallerCouponView.setOnClickListener(null);
    llWallerCouponView = null;
    llWallerPackView.setOnClickListener(null);
    llWallerPackView = null;
    llWalletBalanceView.setOnClickListener(null);
    llWalletBalanceView = null;
    rlWalletMessageView.setOnClickListener(null);
    rlWalletMessageView = null;
  }
}
