/*
 * Connects MasterNecessaryFragment's RecyclerView field to the myRecyclerView view of the inflated
 * layout and clears it in unbind. The lookup throws if the layout lacks that id, and unbind throws
 * on a second call because the target reference is already null.
 */
package com.selnerex.plum.fragment.geekcollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MasterNecessaryFragment_ViewBinding implements Unbinder {
  private MasterNecessaryFragment target;

  @UiThread
  public MasterNecessaryFragment_ViewBinding(MasterNecessaryFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterNecessaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
