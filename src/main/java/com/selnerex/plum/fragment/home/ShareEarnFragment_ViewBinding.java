/*
 * Binds ShareEarnFragment's mRecyclerView to the myRecyclerView view for ButterKnife, looking it
 * up as a required RecyclerView, and clears it again on unbind. Calling unbind a second time
 * throws IllegalStateException because the stored target has already been set to null.
 */
package com.selnerex.plum.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class ShareEarnFragment_ViewBinding implements Unbinder {
  private ShareEarnFragment target;

  @UiThread
  public ShareEarnFragment_ViewBinding(ShareEarnFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareEarnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
