/*
 * Uses ButterKnife to bind the RecyclerView with id rcl_spell into DevelopSpellFriActivity's
 * rclSpell field, and clears that field again on unbind.
 */
package com.selnerex.plum.activity.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class DevelopSpellFriActivity_ViewBinding implements Unbinder {
  private DevelopSpellFriActivity target;

  @UiThread
  public DevelopSpellFriActivity_ViewBinding(DevelopSpellFriActivity target) {
    // With no explicit root, lookups start at the window's decor view, so the activity's content
    // must already be set for the required view to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevelopSpellFriActivity_ViewBinding(DevelopSpellFriActivity target, View source) {
    this.target = target;

    target.rclSpell = Utils.findRequiredViewAsType(source, R.id.rcl_spell, "field 'rclSpell'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevelopSpellFriActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclSpell = null;
  }
}
