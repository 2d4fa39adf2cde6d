/*
 * Binds MerchantShopCommonAdapter's five annotated view fields to views under a source view and
 * sends buy-button clicks to its onClick. The constructor performs every lookup and attaches the
 * listener. unbind clears the fields and the listener once, and it throws on any later call.
 */
package com.selnerex.plum.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MerchantShopCommonAdapter_ViewBinding implements Unbinder {
  private MerchantShopCommonAdapter target;

  /**
   * Holds the buy button so that unbind can detach the click listener from it.
   */
  private View view2131625994;

  @UiThread
  public MerchantShopCommonAdapter_ViewBinding(final MerchantShopCommonAdapter target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when its id is missing under
    // source or has another view type.
    target.mIvGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goodsImage, "field 'mIvGoodsImage'", ImageView.class);
    target.mTvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goodsDesc, "field 'mTvGoodsDesc'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsSoldCount = Utils.findRequiredViewAsType(source, R.id.tv_goodsSoldCount, "field 'mTvGoodsSoldCount'", TextView.class);
    // The button is found once and used both for mBtnBuyGoods and for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_buyGoods, "field 'mBtnBuyGoods' and method 'onClick'");
    target.mBtnBuyGoods = Utils.castView(view, R.id.btn_buyGoods, "field 'mBtnBuyGoods'", Button.class);
    view2131625994 = view;
    // Repeated taps in quick succession reach onClick only once, because DebouncingOnClickListener
    // filters them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantShopCommonAdapter target = this.target;
    // Because target is cleared on the first call, calling unbind again throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoodsImage = null;
    target.mTvGoodsDesc = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsSoldCount = null;
    target.mBtnBuyGoods = null;

    // Detaching the listener drops the button's reference back to the adapter.
    view2131625994.setOnClickListener(null);
    view2131625994 = null;
  }
}
