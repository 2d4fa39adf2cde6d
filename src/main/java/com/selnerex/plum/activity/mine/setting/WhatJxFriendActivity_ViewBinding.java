/*
 * Binds views from a WhatJxFriendActivity layout into the activity's fields, and later clears
 * them. The constructor looks up each view by resource id under a root view. Each lookup fails if
 * the view is missing or has the wrong type. unbind nulls the same fields and may run only once.
 */
package com.selnerex.plum.activity.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class WhatJxFriendActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  private WhatJxFriendActivity target;

  @UiThread
  public WhatJxFriendActivity_ViewBinding(WhatJxFriendActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhatJxFriendActivity_ViewBinding(WhatJxFriendActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    // view2 is stored as a plain View, with no type check.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.rclImage = Utils.findRequiredViewAsType(source, R.id.rcl_image, "field 'rclImage'", RecyclerView.class);
    target.activityWhatJxFriend = Utils.findRequiredViewAsType(source, R.id.activity_what_jx_friend, "field 'activityWhatJxFriend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhatJxFriendActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.rclImage = null;
    target.activityWhatJxFriend = null;
  }
}
