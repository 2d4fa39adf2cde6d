/*
 * Connects DailyHeadlineFragment's mRecyclerView field to the myRecyclerView view when created and
 * sets it to null on unbind.
 */
package com.selnerex.plum.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class DailyHeadlineFragment_ViewBinding implements Unbinder {
  private DailyHeadlineFragment target;

  @UiThread
  public DailyHeadlineFragment_ViewBinding(DailyHeadlineFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyHeadlineFragment target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
