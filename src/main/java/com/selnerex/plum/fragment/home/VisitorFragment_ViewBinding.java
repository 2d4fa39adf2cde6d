/*
 * Connects VisitorFragment's layout to the fragment. The constructor fills two view fields and
 * sends clicks on three views to the fragment's onClick. It keeps those three views so unbind()
 * can remove their listeners and clear every field it set. unbind() may run only once per binding.
 */
package com.selnerex.plum.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of VisitorFragment to its fields and click handlers, and clears them in unbind().
 */
public class VisitorFragment_ViewBinding implements Unbinder {
  private VisitorFragment target;

  /**
   * Kept only so unbind() can detach the click listener.
   */
  private View viewOpengroup;

  private View viewBuyreturn;

  private View viewGeneralize;

  @UiThread
  public VisitorFragment_ViewBinding(final VisitorFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is of another type, so a layout mismatch
    // fails here at bind time.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.opengroup, "method 'onClick'");
    viewOpengroup = view;
    // A debouncing listener drops a second click that arrives before it re-enables itself, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same onClick, which receives the clicked view as the only thing
        // telling the sources apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyreturn, "method 'onClick'");
    viewBuyreturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.generalize, "method 'onClick'");
    viewGeneralize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorFragment target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mRecyclerView = null;

    // Each anonymous listener holds target, so removing it keeps the views from keeping the
    // fragment reachable.
    viewOpengroup.setOnClickListener(null);
    viewOpengroup = null;
    viewBuyreturn.setOnClickListener(null);
    viewBuyreturn = null;
    viewGeneralize.setOnClickListener(null);
    viewGeneralize = null;
  }
}
