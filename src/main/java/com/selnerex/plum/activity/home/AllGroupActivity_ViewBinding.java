/*
 * Butter Knife binding that finds the RecyclerView with id rv_all_group and stores it in the
 * activity's rvAllGroup field; unbind clears the field again.
 */
package com.selnerex.plum.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class AllGroupActivity_ViewBinding implements Unbinder {
  private AllGroupActivity target;

  @UiThread
  public AllGroupActivity_ViewBinding(AllGroupActivity target) {
    // Uses the window's decor view as the root for the id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllGroupActivity_ViewBinding(AllGroupActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.rvAllGroup = Utils.findRequiredViewAsType(source, R.id.rv_all_group, "field 'rvAllGroup'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGroupActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllGroup = null;
  }
}
