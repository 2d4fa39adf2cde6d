/*
 * Binds MallChnelCommonAdapter's five annotated view fields to views found under a source view and
 * sends clicks on the buy button to its onClick. The constructor does the binding. unbind reverses
 * it once by nulling the fields and detaching the listener, and it throws if called a second time.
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

public class MallChnelCommonAdapter_ViewBinding implements Unbinder {
  private MallChnelCommonAdapter target;

  /**
   * Keeps the buy button so that unbind can remove the listener set on it.
   */
  private View view2131625994;

  @UiThread
  public MallChnelCommonAdapter_ViewBinding(final MallChnelCommonAdapter target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // under source or the view has another type.
    target.mIvGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goodsImage, "field 'mIvGoodsImage'", ImageView.class);
    target.mTvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goodsDesc, "field 'mTvGoodsDesc'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsSoldCount = Utils.findRequiredViewAsType(source, R.id.tv_goodsSoldCount, "field 'mTvGoodsSoldCount'", TextView.class);
    // The button is looked up once and used twice, for the field and for the click listener, which
    // is why the description names both.
    view = Utils.findRequiredView(source, R.id.btn_buyGoods, "field 'mBtnBuyGoods' and method 'onClick'");
    target.mBtnBuyGoods = Utils.castView(view, R.id.btn_buyGoods, "field 'mBtnBuyGoods'", Button.class);
    view2131625994 = view;
    // DebouncingOnClickListener turns rapid repeated taps into a single onClick call.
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
    MallChnelCommonAdapter target = this.target;
    // target is nulled right after this check, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoodsImage = null;
    target.mTvGoodsDesc = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsSoldCount = null;
    target.mBtnBuyGoods = null;

    // Removing the listener breaks the link from the button back to the adapter held by the
    // anonymous listener.
    view2131625994.setOnClickListener(null);
    view2131625994 = null;
  }
}
