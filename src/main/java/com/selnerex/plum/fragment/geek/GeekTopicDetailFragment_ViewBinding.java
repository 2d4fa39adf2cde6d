/*
 * Sends clicks on GeekTopicDetailFragment's floating layout to its onClick(View), and binds its
 * RecyclerView and SwipeRefreshLayout from the given root view. The clicked view is kept so
 * unbind() can remove its listener after nulling the two fields. A second unbind() throws.
 */
package com.selnerex.plum.fragment.geek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of GeekTopicDetailFragment to its fields and click handlers, and clears them in unbind().
 */
public class GeekTopicDetailFragment_ViewBinding implements Unbinder {
  private GeekTopicDetailFragment target;

  /**
   * The floatLayout view, held only for unbind().
   */
  private View viewFloatLayout;

  @UiThread
  public GeekTopicDetailFragment_ViewBinding(final GeekTopicDetailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.floatLayout, "method 'onClick'");
    viewFloatLayout = view;
    // The debouncing listener lets only the first of quick repeated taps reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // GeekFragment's binding reads the same id as a PullToRefreshRecyclerView, so each layout must
    // hold the type its own binding expects.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_rcl_geek, "field 'mRecyclerView'", RecyclerView.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeekTopicDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swp = null;

    viewFloatLayout.setOnClickListener(null);
    viewFloatLayout = null;
  }
}
