/*
 * Binds the RecyclerView with id rcl_mall into MallNewGoodsReleaseActivity's mRecyclerView and
 * clears it on unbind. The single-argument constructor uses the window's decor view as the search
 * root. Because unbind nulls target first, a second unbind throws IllegalStateException.
 */
package com.selnerex.plum.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MallNewGoodsReleaseActivity_ViewBinding implements Unbinder {
  private MallNewGoodsReleaseActivity target;

  @UiThread
  public MallNewGoodsReleaseActivity_ViewBinding(MallNewGoodsReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallNewGoodsReleaseActivity_ViewBinding(MallNewGoodsReleaseActivity target, View source) {
    this.target = target;

    // Fails with an exception naming mRecyclerView if rcl_mall is absent or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcl_mall, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallNewGoodsReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
