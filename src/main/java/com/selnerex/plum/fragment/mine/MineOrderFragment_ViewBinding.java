/*
 * ButterKnife's binding for MineOrderFragment, which ButterKnife.bind creates in onCreateView. The
 * constructor looks up the two RecyclerViews and the SwipeRefreshLayout by id and assigns them to
 * the fragment's fields. unbind clears those fields again.
 */
package com.selnerex.plum.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MineOrderFragment_ViewBinding implements Unbinder {
  private MineOrderFragment target;

  @UiThread
  public MineOrderFragment_ViewBinding(MineOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.rclOrder = Utils.findRequiredViewAsType(source, R.id.rcl_order, "field 'rclOrder'", RecyclerView.class);
    target.rclNoorder = Utils.findRequiredViewAsType(source, R.id.rcl_noorder, "field 'rclNoorder'", RecyclerView.class);
    target.orderSwip = Utils.findRequiredViewAsType(source, R.id.swip_order, "field 'orderSwip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderFragment target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclOrder = null;
    target.rclNoorder = null;
    target.orderSwip = null;
  }
}
