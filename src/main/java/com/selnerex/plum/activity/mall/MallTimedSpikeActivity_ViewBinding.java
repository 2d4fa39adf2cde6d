/*
 * Binds and releases MallTimedSpikeActivity's single list field. The constructor requires a
 * RecyclerView with id rcl_timed_spike under the given root and assigns it; unbind nulls it. The
 * one-argument constructor uses the window's decor view as that root.
 */
package com.selnerex.plum.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MallTimedSpikeActivity_ViewBinding implements Unbinder {
  private MallTimedSpikeActivity target;

  @UiThread
  public MallTimedSpikeActivity_ViewBinding(MallTimedSpikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallTimedSpikeActivity_ViewBinding(MallTimedSpikeActivity target, View source) {
    this.target = target;

    target.rclTimedSpike = Utils.findRequiredViewAsType(source, R.id.rcl_timed_spike, "field 'rclTimedSpike'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallTimedSpikeActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclTimedSpike = null;
  }
}
