/*
 * Binds MasterListActivity's swipe layout, list, back icon and header title by id from a root
 * view, and sends clicks on the icon and the title to its onClick9. unbind later clears those
 * fields and detaches both click listeners. The one-argument constructor uses the window's decor
 * view as that root.
 */
package com.selnerex.plum.activity.geekcollege;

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

public class MasterListActivity_ViewBinding implements Unbinder {
  private MasterListActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set on these views.
   */
  private View ivBackView;
  private View tvHeaderCenterView;

  @UiThread
  public MasterListActivity_ViewBinding(MasterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterListActivity_ViewBinding(final MasterListActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick9'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick9.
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
    MasterListActivity target = this.target;
    // Bindings can be cleared once; target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mIvBack = null;
    target.mTvHeaderCenter = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvHeaderCenterView.setOnClickListener(null);
    tvHeaderCenterView = null;
  }
}
