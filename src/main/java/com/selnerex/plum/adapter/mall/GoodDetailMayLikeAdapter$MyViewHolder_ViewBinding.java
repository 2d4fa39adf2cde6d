/*
 * Finds the three views of a MyViewHolder in its item view and stores them in the holder's fields.
 * It fails if an id is missing or the view has the wrong type. unbind clears those fields and the
 * stored target, and a second unbind throws IllegalStateException.
 */
package com.selnerex.plum.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class GoodDetailMayLikeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodDetailMayLikeAdapter.MyViewHolder target;

  @UiThread
  public GoodDetailMayLikeAdapter$MyViewHolder_ViewBinding(GoodDetailMayLikeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field names are used only in ButterKnife's error message when a lookup fails.
    target.iv_goods_image = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'iv_goods_image'", ImageView.class);
    target.tv_gooods_name = Utils.findRequiredViewAsType(source, R.id.tv_gooods_name, "field 'tv_gooods_name'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDetailMayLikeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so unbind can succeed only once per binding.
    this.target = null;

    target.iv_goods_image = null;
    target.tv_gooods_name = null;
    target.tv_goods_price = null;
  }
}
