/*
 * Looks up the activity's views by id, stores them in its fields, and routes clicks on the back
 * icon and the header title to onClick9 through debouncing listeners. The one-argument constructor
 * searches the window's decor view. unbind clears the fields and detaches both listeners, and may
 * run only once.
 */
package com.selnerex.plum.activity.geek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class GeekShopListActivity_ViewBinding implements Unbinder {
  private GeekShopListActivity target;

  /**
   * Back icon view, kept so unbind can remove its click listener.
   */
  private View view2131624261;

  /**
   * Header title view, kept so unbind can remove its click listener.
   */
  private View view2131624271;

  @UiThread
  public GeekShopListActivity_ViewBinding(GeekShopListActivity target) {
    // Uses the whole window as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeekShopListActivity_ViewBinding(final GeekShopListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent or the view is not of the requested type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick9'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131624261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_header_center, "field 'mTvHeaderCenter' and method 'onClick9'");
    target.mTvHeaderCenter = Utils.castView(view, R.id.tv_header_center, "field 'mTvHeaderCenter'", TextView.class);
    view2131624271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeekShopListActivity target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mIvBack = null;
    target.mTvHeaderCenter = null;

    view2131624261.setOnClickListener(null);
    view2131624261 = null;
    view2131624271.setOnClickListener(null);
    view2131624271 = null;
  }
}
