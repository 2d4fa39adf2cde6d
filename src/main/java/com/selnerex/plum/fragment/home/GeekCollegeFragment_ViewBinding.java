/*
 * Connects GeekCollegeFragment's swipe layout and web view fields to the swipeLayout and webView
 * views, and sets both fields to null on unbind.
 */
package com.selnerex.plum.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.common.base.BaseWebView;

public class GeekCollegeFragment_ViewBinding implements Unbinder {
  private GeekCollegeFragment target;

  @UiThread
  public GeekCollegeFragment_ViewBinding(GeekCollegeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the view by id and checks that it has the expected class
    // before assigning it.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", BaseWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeekCollegeFragment target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mWebView = null;
  }
}
