/*
 * Looks up the fragment's SwipeRefreshLayout and RecyclerView by id in an inflated layout and
 * stores them in its fields, then nulls those fields on unbind. Each lookup requires the view to
 * exist with the expected class, and a second unbind throws.
 */
package com.selnerex.plum.fragment.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class PartnerEarnAllFragment_ViewBinding implements Unbinder {
  private PartnerEarnAllFragment target;

  @UiThread
  public PartnerEarnAllFragment_ViewBinding(PartnerEarnAllFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerEarnAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRvList = null;
  }
}
