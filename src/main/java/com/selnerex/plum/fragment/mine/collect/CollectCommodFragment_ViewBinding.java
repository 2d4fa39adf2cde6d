/*
 * Generated ButterKnife binding that fills CollectCommodFragment's view fields from the inflated
 * layout and routes clicks on the two filter labels to its onClick. Each lookup passes a
 * description of the field, and Utils uses it in the exception it throws when the id is missing or
 * the view has the wrong type. unbind reverses the work and can only be called once.
 */
package com.selnerex.plum.fragment.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class CollectCommodFragment_ViewBinding implements Unbinder {
  private CollectCommodFragment target;

  /**
   * Kept so unbind can remove the click listeners that were set on these views.
   */
  private View commodAllView;
  private View commodJiangjiaView;

  @UiThread
  public CollectCommodFragment_ViewBinding(final CollectCommodFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_commod_all, "field 'tvCommodAll' and method 'onClick'");
    target.tvCommodAll = Utils.castView(view, R.id.tv_commod_all, "field 'tvCommodAll'", TextView.class);
    commodAllView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding one to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commod_jiangjia, "field 'tvCommodJiangjia' and method 'onClick'");
    target.tvCommodJiangjia = Utils.castView(view, R.id.tv_commod_jiangjia, "field 'tvCommodJiangjia'", TextView.class);
    commodJiangjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommod3 = Utils.findRequiredViewAsType(source, R.id.tv_commod_3, "field 'tvCommod3'", TextView.class);
    target.rclCommod = Utils.findRequiredViewAsType(source, R.id.rcl_commod, "field 'rclCommod'", RecyclerView.class);
    target.swipCommod = Utils.findRequiredViewAsType(source, R.id.swip_commod, "field 'swipCommod'", SwipeRefreshLayout.class);
    target.ivNocommod = Utils.findRequiredViewAsType(source, R.id.iv_nocommod, "field 'ivNocommod'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectCommodFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommodAll = null;
    target.tvCommodJiangjia = null;
    target.tvCommod3 = null;
    target.rclCommod = null;
    target.swipCommod = null;
    target.ivNocommod = null;

    // Clearing the listeners drops the views' references to the fragment through the anonymous
    // listener classes.
    commodAllView.setOnClickListener(null);
    commodAllView = null;
    commodJiangjiaView.setOnClickListener(null);
    commodJiangjiaView = null;
  }
}
