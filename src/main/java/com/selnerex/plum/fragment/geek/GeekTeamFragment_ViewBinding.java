/*
 * Binds GeekTeamFragment's RecyclerView field to the myRecyclerView view of its layout and clears
 * it again in unbind, which may run only once; a second call throws.
 */
package com.selnerex.plum.fragment.geek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class GeekTeamFragment_ViewBinding implements Unbinder {
  private GeekTeamFragment target;

  @UiThread
  public GeekTeamFragment_ViewBinding(GeekTeamFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout has no view with this id or it is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeekTeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
