/*
 * Binds the activity's annotated view fields by looking each id up under a root view. It routes
 * clicks on the submit text view to onClick through a debouncing listener. unbind clears those
 * fields, detaches the listener, and must be called at most once.
 */
package com.selnerex.plum.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class SetNewPwdActivity_ViewBinding implements Unbinder {
  private SetNewPwdActivity target;

  /**
   * Keeps the clicked view so that unbind can remove its listener after the target fields are
   * already nulled.
   */
  private View view2131625015;

  @UiThread
  public SetNewPwdActivity_ViewBinding(SetNewPwdActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNewPwdActivity_ViewBinding(final SetNewPwdActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception when the id is missing or the view has the wrong
    // type, so layout and field types must match.
    target.etSetpwdPwd = Utils.findRequiredViewAsType(source, R.id.et_setpwd_pwd, "field 'etSetpwdPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_setpwd, "field 'tvSetpwd' and method 'onClick'");
    target.tvSetpwd = Utils.castView(view, R.id.tv_setpwd, "field 'tvSetpwd'", TextView.class);
    view2131625015 = view;
    // The debouncing listener drops rapid repeated taps, which limits how many setNewPwd requests
    // a quick double tap can start.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activitySetNewPwd = Utils.findRequiredViewAsType(source, R.id.activity_set_new_pwd, "field 'activitySetNewPwd'", LinearLayout.class);
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetNewPwdActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSetpwdPwd = null;
    target.tvSetpwd = null;
    target.activitySetNewPwd = null;
    target.btnSettingBack = null;
    target.tvTitleCenter = null;
    target.spinnerTitleMore = null;

    view2131625015.setOnClickListener(null);
    view2131625015 = null;
  }
}
