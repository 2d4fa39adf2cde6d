/*
 * Connects BusinessListFragment to its layout. The constructor finds the RecyclerView and the
 * SwipeRefreshLayout by ID and stores them in the fragment's fields, failing if either view is
 * missing or has another type. unbind() clears those fields and can run only once; a second call
 * throws IllegalStateException.
 */
package com.selnerex.plum.fragment.mine.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class BusinessListFragment_ViewBinding implements Unbinder {
  private BusinessListFragment target;

  @UiThread
  public BusinessListFragment_ViewBinding(BusinessListFragment target, View source) {
    this.target = target;

    target.rclBusiness = Utils.findRequiredViewAsType(source, R.id.rcl_business, "field 'rclBusiness'", RecyclerView.class);
    target.swipeBusiness = Utils.findRequiredViewAsType(source, R.id.swip_business, "field 'swipeBusiness'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.rclBusiness = null;
    target.swipeBusiness = null;
  }
}
