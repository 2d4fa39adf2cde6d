/*
 * Links PlatformOrderFragment's RecyclerView field to the view with id rcl_platform_order in the
 * inflated layout, and unbind clears it again.
 */
package com.selnerex.plum.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class PlatformOrderFragment_ViewBinding implements Unbinder {
  private PlatformOrderFragment target;

  @UiThread
  public PlatformOrderFragment_ViewBinding(PlatformOrderFragment target, View source) {
    this.target = target;

    // Throws if the layout has no such view or it is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcl_platform_order, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformOrderFragment target = this.target;
    // A second unbind fails, since the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
