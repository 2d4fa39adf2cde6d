/*
 * Connects BuyEarnFragment's mRecyclerView field to the myRecyclerView view and clears that field
 * again on unbind.
 */
package com.selnerex.plum.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class BuyEarnFragment_ViewBinding implements Unbinder {
  private BuyEarnFragment target;

  @UiThread
  public BuyEarnFragment_ViewBinding(BuyEarnFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyEarnFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
