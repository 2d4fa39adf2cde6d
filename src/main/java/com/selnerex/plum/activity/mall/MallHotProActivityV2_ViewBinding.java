/*
 * Binds the RecyclerView with id rcl_hot_pro_activity into MallHotProActivityV2's mRecyclerView,
 * and clears that field on unbind. The one-argument constructor searches the window's decor view.
 * A second unbind throws IllegalStateException because target is already null.
 */
package com.selnerex.plum.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MallHotProActivityV2_ViewBinding implements Unbinder {
  private MallHotProActivityV2 target;

  @UiThread
  public MallHotProActivityV2_ViewBinding(MallHotProActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallHotProActivityV2_ViewBinding(MallHotProActivityV2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a RecyclerView, and names the
    // quoted field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcl_hot_pro_activity, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallHotProActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
