/*
 * Looks up four required views under a root view, casts each to its field's type and stores it on
 * the activity. unbind() later nulls those fields and the stored activity, so a binding can be
 * undone only once. No click listeners are attached here, so unbind() has nothing to detach.
 */
package com.selnerex.plum.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of PersonalCenterActivity to its fields, and clears them in unbind().
 */
public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can clear it; a null value afterwards marks the binding as spent.
   */
  private PersonalCenterActivity target;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target, View source) {
    this.target = target;

    target.mAblBar = Utils.findRequiredViewAsType(source, R.id.main_abl_app_bar, "field 'mAblBar'", AppBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.main_tv_toolbar_title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAblBar = null;
    target.title = null;
    target.toolbar = null;
    target.mRecyclerView = null;
  }
}
