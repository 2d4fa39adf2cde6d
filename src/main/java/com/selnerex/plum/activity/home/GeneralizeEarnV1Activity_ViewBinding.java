/*
 * Connects GeneralizeEarnV1Activity to its layout. The constructor finds the RecyclerView with id
 * rcl_generalize_earn under the root view and stores it in the activity's mRecyclerView field.
 * unbind clears that field and the held activity reference. It works only once, and a second call
 * throws IllegalStateException.
 */
package com.selnerex.plum.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class GeneralizeEarnV1Activity_ViewBinding implements Unbinder {
  private GeneralizeEarnV1Activity target;

  @UiThread
  public GeneralizeEarnV1Activity_ViewBinding(GeneralizeEarnV1Activity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralizeEarnV1Activity_ViewBinding(GeneralizeEarnV1Activity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcl_generalize_earn, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralizeEarnV1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
