/*
 * Looks up each view ShopManagerActivity needs in a root view, stores eight of them in its fields
 * and wires eleven clickable views to its single onClick(View), which tells them apart by id. The
 * clickable views are also held here, because unbind() must remove their listeners after clearing
 * the activity's fields. Construction must happen after the layout is set, since every lookup is
 * required and a missing view fails at once.
 */
package com.selnerex.plum.activity.mine.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of ShopManagerActivity to its fields and click handlers, and clears them in unbind().
 */
public class ShopManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() is detected.
   */
  private ShopManagerActivity target;

  /**
   * These eleven references exist only so that unbind() can detach the click listeners; the
   * activity never sees them.
   */
  private View viewBtnSettingBack;

  private View viewLlShopmanagerOrder;

  private View viewLlShopmanagerWallet;

  private View viewRlShopmanagerBrand;

  private View viewRlShopmanagerStock;

  private View viewRlShopmanagerIncome;

  private View viewTvShopmanagerPreview;

  private View viewRlShopmanagerCustom;

  private View viewRlShopmanagerStatistics;

  private View viewRlShopmanagerJikequan;

  private View viewRlShopmanagerHelp;

  @UiThread
  public ShopManagerActivity_ViewBinding(ShopManagerActivity target) {
    // The activity's decor view is the search root, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManagerActivity_ViewBinding(final ShopManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.ivShopmanagerPic = Utils.findRequiredViewAsType(source, R.id.iv_shopmanager_pic, "field 'ivShopmanagerPic'", ImageView.class);
    target.tvShopmanagerName = Utils.findRequiredViewAsType(source, R.id.tv_shopmanager_name, "field 'tvShopmanagerName'", TextView.class);
    target.tvShopmanagerMoney = Utils.findRequiredViewAsType(source, R.id.tv_shopmanager_money, "field 'tvShopmanagerMoney'", TextView.class);
    target.tvShopmanagerOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_shopmanager_ordernum, "field 'tvShopmanagerOrdernum'", TextView.class);
    target.tvShopmanagerCustom = Utils.findRequiredViewAsType(source, R.id.tv_shopmanager_custom, "field 'tvShopmanagerCustom'", TextView.class);
    target.tvShopmanagerStatistics = Utils.findRequiredViewAsType(source, R.id.tv_shopmanager_statistics, "field 'tvShopmanagerStatistics'", TextView.class);
    target.tvShopmanagerJikequan = Utils.findRequiredViewAsType(source, R.id.tv_shopmanager_jikequan, "field 'tvShopmanagerJikequan'", TextView.class);
    // Click-only views: the view is not stored on the activity, only kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_setting_back, "method 'onClick'");
    viewBtnSettingBack = view;
    // Butter Knife's debouncing listener drops taps that arrive while an earlier click is still
    // pending, then forwards to the activity's onClick, which finishes the activity for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Order row: onClick opens PlatformOrderActivity with type "2".
    view = Utils.findRequiredView(source, R.id.ll_shopmanager_order, "method 'onClick'");
    viewLlShopmanagerOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Wallet row opens ShopWalletActivity.
    view = Utils.findRequiredView(source, R.id.ll_shopmanager_wallet, "method 'onClick'");
    viewLlShopmanagerWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The brand, stock and income rows below each start their own activity with no extras.
    view = Utils.findRequiredView(source, R.id.rl_shopmanager_brand, "method 'onClick'");
    viewRlShopmanagerBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shopmanager_stock, "method 'onClick'");
    viewRlShopmanagerStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shopmanager_income, "method 'onClick'");
    viewRlShopmanagerIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Preview, like the four web rows after it, reaches onClick even before the shop summary
    // loads; the activity's own null check makes those taps no-ops until then.
    view = Utils.findRequiredView(source, R.id.tv_shopmanager_preview, "method 'onClick'");
    viewTvShopmanagerPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shopmanager_custom, "method 'onClick'");
    viewRlShopmanagerCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shopmanager_statistics, "method 'onClick'");
    viewRlShopmanagerStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shopmanager_jikequan, "method 'onClick'");
    viewRlShopmanagerJikequan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shopmanager_help, "method 'onClick'");
    viewRlShopmanagerHelp = view;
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
    ShopManagerActivity target = this.target;
    // A second unbind() fails loudly rather than calling setOnClickListener on references already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so the guard above trips on any later call.
    this.target = null;

    // Nulling the bound fields lets the activity's views be collected; the activity must not touch
    // them after this.
    target.tvTitleCenter = null;
    target.ivShopmanagerPic = null;
    target.tvShopmanagerName = null;
    target.tvShopmanagerMoney = null;
    target.tvShopmanagerOrdernum = null;
    target.tvShopmanagerCustom = null;
    target.tvShopmanagerStatistics = null;
    target.tvShopmanagerJikequan = null;

    // Each listener holds the activity through its final target, so it is removed before the
    // reference is dropped.
    viewBtnSettingBack.setOnClickListener(null);
    viewBtnSettingBack = null;
    viewLlShopmanagerOrder.setOnClickListener(null);
    viewLlShopmanagerOrder = null;
    viewLlShopmanagerWallet.setOnClickListener(null);
    viewLlShopmanagerWallet = null;
    viewRlShopmanagerBrand.setOnClickListener(null);
    viewRlShopmanagerBrand = null;
    viewRlShopmanagerStock.setOnClickListener(null);
    viewRlShopmanagerStock = null;
    viewRlShopmanagerIncome.setOnClickListener(null);
    viewRlShopmanagerIncome = null;
    viewTvShopmanagerPreview.setOnClickListener(null);
    viewTvShopmanagerPreview = null;
    viewRlShopmanagerCustom.setOnClickListener(null);
    viewRlShopmanagerCustom = null;
    viewRlShopmanagerStatistics.setOnClickListener(null);
    viewRlShopmanagerStatistics = null;
    viewRlShopmanagerJikequan.setOnClickListener(null);
    viewRlShopmanagerJikequan = null;
    viewRlShopmanagerHelp.setOnClickListener(null);
    viewRlShopmanagerHelp = null;
  }
}
