/*
 * Fills the two version text fields from the activity's window and routes both the update and
 * cancel buttons to the single onClick, which must tell them apart by view id. unbind() detaches
 * both listeners and nulls the fields once, using the cleared target as the marker that it already
 * ran.
 */
package com.selnerex.plum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of VersionsUpdateActivity to its fields and click handlers, and clears them in unbind().
 */
public class VersionsUpdateActivity_ViewBinding implements Unbinder {
  private VersionsUpdateActivity target;

  /**
   * The activity has no fields for the buttons, so these references are what let unbind() reach
   * them to remove their listeners.
   */
  private View viewBtnUpdate;

  private View viewBtnCancel;

  @UiThread
  public VersionsUpdateActivity_ViewBinding(VersionsUpdateActivity target) {
    // Uses the decor view, so this form only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionsUpdateActivity_ViewBinding(final VersionsUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mTvUpdateInfo = Utils.findRequiredViewAsType(source, R.id.tv_update_info, "field 'mTvUpdateInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onClick'");
    viewBtnUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionsUpdateActivity target = this.target;
    // A second unbind() fails here rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVersion = null;
    target.mTvUpdateInfo = null;

    viewBtnUpdate.setOnClickListener(null);
    viewBtnUpdate = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
