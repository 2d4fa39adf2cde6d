/*
 * Binds the fragment's RecyclerView field to the view with id myRecyclerView in the inflated
 * layout; unbind clears that field again.
 */
package com.selnerex.plum.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MerchatshopFragment_ViewBinding implements Unbinder {
  private MerchatshopFragment target;

  @UiThread
  public MerchatshopFragment_ViewBinding(MerchatshopFragment target, View source) {
    this.target = target;

    // The lookup fails, naming this field, if the view is missing or has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchatshopFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
