/*
 * Fills the adapter's mImageViewGood from a given root view and clears it on unbind. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MasterClassRoomAdapter_ViewBinding implements Unbinder {
  private MasterClassRoomAdapter target;

  @UiThread
  public MasterClassRoomAdapter_ViewBinding(MasterClassRoomAdapter target, View source) {
    this.target = target;

    target.mImageViewGood = Utils.findRequiredViewAsType(source, R.id.imageViewGood, "field 'mImageViewGood'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterClassRoomAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewGood = null;
  }
}
