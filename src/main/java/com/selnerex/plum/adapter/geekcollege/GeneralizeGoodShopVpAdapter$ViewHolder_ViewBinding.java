/*
 * Finds the eight views of one pager page inside a given root view and stores them in the holder's
 * fields, and clears those fields again on unbind. The constructor must run before the holder's
 * fields are read. Unbind may run only once per binding.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public final class GeneralizeGoodShopVpAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. It is set to null on unbind so that a second unbind can be
   * detected.
   */
  private GeneralizeGoodShopVpAdapter.ViewHolder target;

  @UiThread
  public GeneralizeGoodShopVpAdapter$ViewHolder_ViewBinding(
      GeneralizeGoodShopVpAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source view or the view is not of the given
    // class. The quoted string names the field in that error message.
    target.ivShopImg = Utils.findRequiredViewAsType(source, R.id.iv_store_img, "field 'ivShopImg'", ImageView.class);
    target.ivGoodsTop = Utils.findRequiredViewAsType(source, R.id.iv_goods_top, "field 'ivGoodsTop'", ImageView.class);
    target.ivGoodsCenter = Utils.findRequiredViewAsType(source, R.id.iv_goods_center, "field 'ivGoodsCenter'", ImageView.class);
    target.ivGoodsBottom = Utils.findRequiredViewAsType(source, R.id.iv_goods_bottom, "field 'ivGoodsBottom'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvName'", TextView.class);
    target.tvBrandShow = Utils.findRequiredViewAsType(source, R.id.tv_brandshow, "field 'tvBrandShow'", TextView.class);
    target.tvSharedTip = Utils.findRequiredViewAsType(source, R.id.tv_share_earn, "field 'tvSharedTip'", TextView.class);
  }

  @Override
  public void unbind() {
    GeneralizeGoodShopVpAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopImg = null;
    target.ivGoodsTop = null;
    target.ivGoodsCenter = null;
    target.ivGoodsBottom = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvBrandShow = null;
    target.tvSharedTip = null;
  }
}
