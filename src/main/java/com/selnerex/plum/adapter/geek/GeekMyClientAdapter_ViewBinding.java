/*
 * Looks up the image, title, team info and time views of one client row under the given source
 * view and stores them in the adapter's fields. unbind() nulls them again and may run only once.
 */
package com.selnerex.plum.adapter.geek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of GeekMyClientAdapter to its fields, and clears them in unbind().
 */
public class GeekMyClientAdapter_ViewBinding implements Unbinder {
  private GeekMyClientAdapter target;

  /**
   * There is no single-argument constructor here, so the caller must always supply the view that
   * the ids are searched under.
   */
  @UiThread
  public GeekMyClientAdapter_ViewBinding(GeekMyClientAdapter target, View source) {
    this.target = target;

    target.imageViewGood = Utils.findRequiredViewAsType(source, R.id.imageViewGood, "field 'imageViewGood'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.teamInfo = Utils.findRequiredViewAsType(source, R.id.teamInfo, "field 'teamInfo'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeekMyClientAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewGood = null;
    target.title = null;
    target.teamInfo = null;
    target.time = null;
  }
}
