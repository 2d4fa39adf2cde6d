/*
 * Generated ButterKnife binding that finds the two RecyclerViews for CollectContentFragment by id
 * and assigns them to its fields. Each lookup throws if its view is missing or has the wrong type.
 * unbind nulls both fields.
 */
package com.selnerex.plum.fragment.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class CollectContentFragment_ViewBinding implements Unbinder {
  private CollectContentFragment target;

  @UiThread
  public CollectContentFragment_ViewBinding(CollectContentFragment target, View source) {
    this.target = target;

    target.rclNoorder = Utils.findRequiredViewAsType(source, R.id.rcl_noorder, "field 'rclNoorder'", RecyclerView.class);
    target.rclContent = Utils.findRequiredViewAsType(source, R.id.rcl_content, "field 'rclContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectContentFragment target = this.target;
    // Calling unbind twice throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclNoorder = null;
    target.rclContent = null;
  }
}
