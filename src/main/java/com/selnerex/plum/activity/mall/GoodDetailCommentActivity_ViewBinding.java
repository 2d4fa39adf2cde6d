/*
 * Looks up the swipe layout, recycler view, back arrow and header title of a
 * GoodDetailCommentActivity inside a root view, stores them in the activity's fields, and sends
 * back-arrow clicks to the activity's onClick(View). The one-argument constructor uses the
 * window's decor view as the root, so it only finds views once the content view has been set.
 * unbind() nulls those fields and removes the listener; a second call throws
 * IllegalStateException.
 */
package com.selnerex.plum.activity.mall;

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

/**
 * Binds the views of GoodDetailCommentActivity to its fields and click handlers, and clears them in unbind().
 */
public class GoodDetailCommentActivity_ViewBinding implements Unbinder {
  private GoodDetailCommentActivity target;

  /**
   * Kept only so unbind() can take the click listener off the back arrow again.
   */
  private View viewIvBack;

  @UiThread
  public GoodDetailCommentActivity_ViewBinding(GoodDetailCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDetailCommentActivity_ViewBinding(final GoodDetailCommentActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The back arrow is found once and serves as both the mIvBack field and the click source; the
    // description string is what the lookup reports if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // first one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHeaderCenter = Utils.findRequiredViewAsType(source, R.id.tv_header_center, "field 'mTvHeaderCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDetailCommentActivity target = this.target;
    // Because target is nulled right after this check, a repeated unbind() always fails here
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mIvBack = null;
    target.mTvHeaderCenter = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
