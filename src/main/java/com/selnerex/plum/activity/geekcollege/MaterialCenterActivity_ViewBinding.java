/*
 * Finds the header title and back image under a root view and stores them in the activity's two
 * fields. It attaches no click listener, so the back image gets no handler from here.
 */
package com.selnerex.plum.activity.geekcollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of MaterialCenterActivity to its fields, and clears them in unbind().
 */
public class MaterialCenterActivity_ViewBinding implements Unbinder {
  private MaterialCenterActivity target;

  @UiThread
  public MaterialCenterActivity_ViewBinding(MaterialCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialCenterActivity_ViewBinding(MaterialCenterActivity target, View source) {
    this.target = target;

    target.tvHeaderCenter = Utils.findRequiredViewAsType(source, R.id.tv_header_center, "field 'tvHeaderCenter'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind() throw the exception above.
    this.target = null;

    target.tvHeaderCenter = null;
    target.ivBack = null;
  }
}
