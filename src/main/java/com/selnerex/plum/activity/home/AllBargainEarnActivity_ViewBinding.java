/*
 * Butter Knife binding that finds the RecyclerView with id rv_all_bargain and stores it in the
 * activity's rvBargain field; unbind clears the field again.
 */
package com.selnerex.plum.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class AllBargainEarnActivity_ViewBinding implements Unbinder {
  private AllBargainEarnActivity target;

  @UiThread
  public AllBargainEarnActivity_ViewBinding(AllBargainEarnActivity target) {
    // Uses the window's decor view as the root when looking up views by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllBargainEarnActivity_ViewBinding(AllBargainEarnActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not a RecyclerView, naming the field in
    // the message.
    target.rvBargain = Utils.findRequiredViewAsType(source, R.id.rv_all_bargain, "field 'rvBargain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllBargainEarnActivity target = this.target;
    // target is cleared first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBargain = null;
  }
}
