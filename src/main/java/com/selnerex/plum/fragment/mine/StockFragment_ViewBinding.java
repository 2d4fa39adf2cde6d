/*
 * Links StockFragment's rclStock field to the view with id rcl_stock, and unbind clears it again.
 */
package com.selnerex.plum.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class StockFragment_ViewBinding implements Unbinder {
  private StockFragment target;

  @UiThread
  public StockFragment_ViewBinding(StockFragment target, View source) {
    this.target = target;

    // Throws if the layout has no such view or it is not a RecyclerView.
    target.rclStock = Utils.findRequiredViewAsType(source, R.id.rcl_stock, "field 'rclStock'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFragment target = this.target;
    // A second unbind fails, since the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclStock = null;
  }
}
