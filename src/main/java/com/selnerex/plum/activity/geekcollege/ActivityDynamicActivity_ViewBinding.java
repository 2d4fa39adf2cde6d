/*
 * Binds the four views of ActivityDynamicActivity from a source hierarchy. Clicks on the back icon
 * and the header title are routed to onClick9 through debouncing listeners, which suppress rapid
 * repeat clicks. unbind detaches those listeners and nulls the fields, and throws if called a
 * second time.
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

public class ActivityDynamicActivity_ViewBinding implements Unbinder {
  private ActivityDynamicActivity target;

  /**
   * These keep the two clickable views so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View ivBackView;
  private View tvHeaderCenterView;

  @UiThread
  public ActivityDynamicActivity_ViewBinding(ActivityDynamicActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDynamicActivity_ViewBinding(final ActivityDynamicActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // The description names both the field and the method, and it appears in the exception if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick9'");
    // castView checks that the found view is an ImageView before storing it.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick9(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_header_center, "field 'mTvHeaderCenter' and method 'onClick9'");
    target.mTvHeaderCenter = Utils.castView(view, R.id.tv_header_center, "field 'mTvHeaderCenter'", TextView.class);
    tvHeaderCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick9(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mIvBack = null;
    target.mTvHeaderCenter = null;

    // Removing the listeners drops their references to the activity, because each listener holds
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvHeaderCenterView.setOnClickListener(null);
    tvHeaderCenterView = null;
  }
}
