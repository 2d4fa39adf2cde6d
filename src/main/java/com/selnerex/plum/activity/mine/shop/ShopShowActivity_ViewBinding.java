/*
 * Binds eleven views of ShopShowActivity's layout into the activity's fields, with no click
 * listeners. unbind clears them exactly once and throws if called again.
 */
package com.selnerex.plum.activity.mine.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class ShopShowActivity_ViewBinding implements Unbinder {
  private ShopShowActivity target;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public ShopShowActivity_ViewBinding(ShopShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field if the id is missing under source or the view
   * is not of the expected type.
   */
  @UiThread
  public ShopShowActivity_ViewBinding(ShopShowActivity target, View source) {
    this.target = target;

    target.wbWebView = Utils.findRequiredViewAsType(source, R.id.wb_webView, "field 'wbWebView'", WebView.class);
    target.ivNonetwork = Utils.findRequiredViewAsType(source, R.id.iv_nonetwork, "field 'ivNonetwork'", ImageView.class);
    target.tvNonetwork = Utils.findRequiredViewAsType(source, R.id.tv_nonetwork, "field 'tvNonetwork'", TextView.class);
    target.tvNonetworkTry = Utils.findRequiredViewAsType(source, R.id.tv_nonetwork_try, "field 'tvNonetworkTry'", TextView.class);
    target.llNonetwork = Utils.findRequiredViewAsType(source, R.id.ll_nonetwork, "field 'llNonetwork'", LinearLayout.class);
    target.ibTopBack = Utils.findRequiredViewAsType(source, R.id.ib_top_back, "field 'ibTopBack'", ImageButton.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.ibTopShare = Utils.findRequiredViewAsType(source, R.id.ib_top_share, "field 'ibTopShare'", ImageView.class);
    target.ibTopFocus = Utils.findRequiredViewAsType(source, R.id.ib_top_focus, "field 'ibTopFocus'", ImageView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.activityShopShow = Utils.findRequiredViewAsType(source, R.id.activity_shop_show, "field 'activityShopShow'", LinearLayout.class);
  }

  /**
   * The target reference doubles as the cleared marker, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and code that touches them after unbind
    // gets a NullPointerException.
    target.wbWebView = null;
    target.ivNonetwork = null;
    target.tvNonetwork = null;
    target.tvNonetworkTry = null;
    target.llNonetwork = null;
    target.ibTopBack = null;
    target.tvTop = null;
    target.ibTopShare = null;
    target.ibTopFocus = null;
    target.top = null;
    target.activityShopShow = null;
  }
}
