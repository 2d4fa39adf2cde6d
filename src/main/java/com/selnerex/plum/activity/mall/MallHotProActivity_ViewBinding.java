/*
 * Binds the RecyclerView with id rcl_hot_pro_activity into MallHotProActivity's mRecyclerView, and
 * nulls it again on unbind. When no view is passed, the binding looks through the window's decor
 * view. Unbinding twice throws, because the first call drops target.
 */
package com.selnerex.plum.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MallHotProActivity_ViewBinding implements Unbinder {
  private MallHotProActivity target;

  @UiThread
  public MallHotProActivity_ViewBinding(MallHotProActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallHotProActivity_ViewBinding(MallHotProActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcl_hot_pro_activity, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallHotProActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
