/*
 * Binds the RecyclerView with id rcl into MallNearByShowActivity's rcl field, and sets that field
 * back to null on unbind. Without an explicit source view, lookups search the window's decor view.
 * The target reference is dropped on the first unbind, so a repeat call throws.
 */
package com.selnerex.plum.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MallNearByShowActivity_ViewBinding implements Unbinder {
  private MallNearByShowActivity target;

  @UiThread
  public MallNearByShowActivity_ViewBinding(MallNearByShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallNearByShowActivity_ViewBinding(MallNearByShowActivity target, View source) {
    this.target = target;

    // Throws if no view with id rcl exists or if it is not a RecyclerView.
    target.rcl = Utils.findRequiredViewAsType(source, R.id.rcl, "field 'rcl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallNearByShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcl = null;
  }
}
