/*
 * Connects ShopInfoFragment to its layout. The constructor looks up the RecyclerView, the
 * SwipeRefreshLayout and the empty-state LinearLayout by ID and assigns them to the fragment's
 * fields, failing if any view is missing or has another type. unbind() sets those fields back to
 * null and can run only once; a second call throws IllegalStateException.
 */
package com.selnerex.plum.fragment.mine.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class ShopInfoFragment_ViewBinding implements Unbinder {
  private ShopInfoFragment target;

  @UiThread
  public ShopInfoFragment_ViewBinding(ShopInfoFragment target, View source) {
    this.target = target;

    target.rclShopinfo = Utils.findRequiredViewAsType(source, R.id.rcl_shopinfo, "field 'rclShopinfo'", RecyclerView.class);
    target.swipClaimShop = Utils.findRequiredViewAsType(source, R.id.swip_claim_shop, "field 'swipClaimShop'", SwipeRefreshLayout.class);
    target.llNothing = Utils.findRequiredViewAsType(source, R.id.ll_shop_no, "field 'llNothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.rclShopinfo = null;
    target.swipClaimShop = null;
    target.llNothing = null;
  }
}
