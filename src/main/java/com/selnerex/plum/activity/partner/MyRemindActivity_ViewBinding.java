/*
 * Looks up the reminder list and its swipe-to-refresh layout under the source view and stores them
 * in the activity's fields. Each lookup is typed, so a missing view or one of another class throws
 * during construction. unbind() can run only once, and it leaves those fields null again.
 */
package com.selnerex.plum.activity.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of MyRemindActivity to its fields, and clears them in unbind().
 */
public class MyRemindActivity_ViewBinding implements Unbinder {
  private MyRemindActivity target;

  /**
   * With no source view given, the search starts at the window's decor view, so the activity's
   * content view must already be set.
   */
  @UiThread
  public MyRemindActivity_ViewBinding(MyRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRemindActivity_ViewBinding(MyRemindActivity target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_remind, "field 'mRvList'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSwipeRefreshLayout = null;
  }
}
