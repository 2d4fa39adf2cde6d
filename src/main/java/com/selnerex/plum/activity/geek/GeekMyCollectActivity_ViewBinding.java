/*
 * Binds GeekMyCollectActivity's refresh layout, list, back icon and header title to views looked
 * up by id under one root view, and sends clicks on the back icon and title to the activity's
 * onClick9. unbind nulls the four fields and detaches both listeners, and may run only once.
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

public class GeekMyCollectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null afterwards marks the bindings as cleared.
   */
  private GeekMyCollectActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View ivBackView;
  private View tvHeaderCenterView;

  @UiThread
  public GeekMyCollectActivity_ViewBinding(GeekMyCollectActivity target) {
    // With no root given, the search covers the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeekMyCollectActivity_ViewBinding(final GeekMyCollectActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws here, so the activity's layout must be set
    // before binding.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick9'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops a repeat click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_header_center, "field 'mTvHeaderCenter' and method 'onClick9'");
    target.mTvHeaderCenter = Utils.castView(view, R.id.tv_header_center, "field 'mTvHeaderCenter'", TextView.class);
    tvHeaderCenterView = view;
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
    GeekMyCollectActivity target = this.target;
    // A second unbind throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mIvBack = null;
    target.mTvHeaderCenter = null;

    // Clearing the listeners lets the views stop referencing the activity through the anonymous
    // click classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvHeaderCenterView.setOnClickListener(null);
    tvHeaderCenterView = null;
  }
}
