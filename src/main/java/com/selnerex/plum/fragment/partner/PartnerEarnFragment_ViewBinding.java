/*
 * Binds the fragment's swipe layout and list fields to views found by id under the given root
 * view, and sets both fields back to null on unbind.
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

public class PartnerEarnFragment_ViewBinding implements Unbinder {
  private PartnerEarnFragment target;

  @UiThread
  public PartnerEarnFragment_ViewBinding(PartnerEarnFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerEarnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw instead of clearing the fields again.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRvList = null;
  }
}
