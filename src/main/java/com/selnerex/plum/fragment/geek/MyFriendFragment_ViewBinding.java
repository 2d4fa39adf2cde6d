/*
 * Binds the fragment's RecyclerView field to the view with id myRecyclerView in the given root,
 * and clears that field again on unbind.
 */
package com.selnerex.plum.fragment.geek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MyFriendFragment_ViewBinding implements Unbinder {
  private MyFriendFragment target;

  @UiThread
  public MyFriendFragment_ViewBinding(MyFriendFragment target, View source) {
    this.target = target;

    // Fails if the view is missing or has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFriendFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
