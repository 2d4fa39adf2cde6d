/*
 * Stores the course list and header title found under a root view in the activity, and forwards
 * back-icon taps to its onClick(View). The back icon has no activity field, so the binding keeps
 * that view itself to detach the listener in unbind(), which may run only once.
 */
package com.selnerex.plum.activity.geekcollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of NewComerSetSailActivity to its fields and click handlers, and clears them in unbind().
 */
public class NewComerSetSailActivity_ViewBinding implements Unbinder {
  private NewComerSetSailActivity target;

  private View viewIvBack;

  @UiThread
  public NewComerSetSailActivity_ViewBinding(NewComerSetSailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewComerSetSailActivity_ViewBinding(final NewComerSetSailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvHeaderCenter = Utils.findRequiredViewAsType(source, R.id.tv_header_center, "field 'mTvHeaderCenter'", TextView.class);
    // A missing iv_back throws an IllegalStateException naming the bound method. The view is kept
    // here only for unbind().
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    NewComerSetSailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvHeaderCenter = null;

    // Removing the listener drops its capture of the activity before the reference goes.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
