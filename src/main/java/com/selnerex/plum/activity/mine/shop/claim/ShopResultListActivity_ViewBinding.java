/*
 * Binds ShopResultListActivity's title bar, list, refresh layout and two tappable views from a
 * root view. Taps on the publish text and the location icon go to the activity's onClick. The
 * one-argument constructor searches the activity's decor view. unbind nulls every bound field,
 * removes both click listeners and throws if called a second time.
 */
package com.selnerex.plum.activity.mine.shop.claim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class ShopResultListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind, which marks the binding as spent.
   */
  private ShopResultListActivity target;

  /**
   * Kept only so unbind can detach their listeners after the target's fields are cleared.
   */
  private View tvGotopublicView;
  private View ivLocationView;

  @UiThread
  public ShopResultListActivity_ViewBinding(ShopResultListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopResultListActivity_ViewBinding(final ShopResultListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    // Required lookup: a layout without tv_gotopublic fails here with a message naming the field
    // and the onClick method.
    view = Utils.findRequiredView(source, R.id.tv_gotopublic, "field 'tvGotopublic' and method 'onClick'");
    target.tvGotopublic = Utils.castView(view, R.id.tv_gotopublic, "field 'tvGotopublic'", TextView.class);
    tvGotopublicView = view;
    // Debounced, so a rapid double tap opens the publish screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rclResult = Utils.findRequiredViewAsType(source, R.id.rcl_result, "field 'rclResult'", RecyclerView.class);
    target.activityShopResultList = Utils.findRequiredViewAsType(source, R.id.activity_shop_result_list, "field 'activityShopResultList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_resultlist_loca, "field 'ivLocation' and method 'onClick'");
    target.ivLocation = Utils.castView(view, R.id.iv_resultlist_loca, "field 'ivLocation'", ImageView.class);
    ivLocationView = view;
    // Same handler as the publish text. onClick tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener. The activity registers itself as the refresh listener in
    // initViews.
    target.swopResultList = Utils.findRequiredViewAsType(source, R.id.swip_result_list, "field 'swopResultList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopResultListActivity target = this.target;
    // A second call throws instead of touching views that the first call released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.tvGotopublic = null;
    target.rclResult = null;
    target.activityShopResultList = null;
    target.ivLocation = null;
    target.swopResultList = null;

    // Detaching the listeners drops their references to the activity.
    tvGotopublicView.setOnClickListener(null);
    tvGotopublicView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
  }
}
