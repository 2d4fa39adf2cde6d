/*
 * Binds the title text, the gesture tip text and the gesture GridLayout of a GestureVerifyActivity
 * found under a root view. It attaches a click listener to btn_setting_back that calls the
 * activity's onClick(View). unbind() nulls the three fields and removes that listener, and throws
 * IllegalStateException if it runs a second time.
 */
package com.selnerex.plum.activity.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of GestureVerifyActivity to its fields and click handlers, and clears them in unbind().
 */
public class GestureVerifyActivity_ViewBinding implements Unbinder {
  private GestureVerifyActivity target;

  /**
   * Held only so unbind() can remove the back button's listener.
   */
  private View viewBtnSettingBack;

  @UiThread
  public GestureVerifyActivity_ViewBinding(GestureVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GestureVerifyActivity_ViewBinding(final GestureVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvGestureTip = Utils.findRequiredViewAsType(source, R.id.tv_gesture_tip, "field 'tvGestureTip'", TextView.class);
    target.glGesture = Utils.findRequiredViewAsType(source, R.id.gl_gesture, "field 'glGesture'", GridLayout.class);
    // The back button is bound only for its click; the activity has no field for it, so this view
    // is reachable afterwards only through viewBtnSettingBack.
    view = Utils.findRequiredView(source, R.id.btn_setting_back, "method 'onClick'");
    viewBtnSettingBack = view;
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
    GestureVerifyActivity target = this.target;
    // Nulling target right after this check makes every later unbind() throw instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvGestureTip = null;
    target.glGesture = null;

    // The listener captures target, so removing it drops that reference to the activity.
    viewBtnSettingBack.setOnClickListener(null);
    viewBtnSettingBack = null;
  }
}
