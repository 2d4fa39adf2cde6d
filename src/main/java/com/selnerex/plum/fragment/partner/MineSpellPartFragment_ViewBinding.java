/*
 * Wires MineSpellPartFragment's three view fields to views found by id in an inflated layout and
 * clears them again on unbind. The constructor looks up each view as a required view of the
 * expected class, and unbind may run only once per binding.
 */
package com.selnerex.plum.fragment.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MineSpellPartFragment_ViewBinding implements Unbinder {
  private MineSpellPartFragment target;

  @UiThread
  public MineSpellPartFragment_ViewBinding(MineSpellPartFragment target, View source) {
    this.target = target;

    target.rclMinespell = Utils.findRequiredViewAsType(source, R.id.rcl_minespell, "field 'rclMinespell'", RecyclerView.class);
    target.swipeSpell = Utils.findRequiredViewAsType(source, R.id.swip_minespell, "field 'swipeSpell'", SwipeRefreshLayout.class);
    target.llNothing = Utils.findRequiredViewAsType(source, R.id.ll_noting, "field 'llNothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSpellPartFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclMinespell = null;
    target.swipeSpell = null;
    target.llNothing = null;
  }
}
