/*
 * Butter Knife style binding for ChangePasswordActivity. The constructor finds each bound view by
 * id under a root view, assigns it to the activity's field and routes taps on the next button to
 * the activity's onClick. unbind nulls those fields and detaches the listener, and it may be
 * called only once.
 */
package com.selnerex.plum.activity.mine.setting.safety;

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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Keeps the next button after the activity's field is nulled, so unbind can still remove its
   * click listener.
   */
  private View viewChangepwdNext;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be inflated before
    // this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class; the
    // quoted text names the field in that error.
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.edittChangpasswordOld = Utils.findRequiredViewAsType(source, R.id.editt_changpassword_old, "field 'edittChangpasswordOld'", EditText.class);
    target.edittChangpasswordNew = Utils.findRequiredViewAsType(source, R.id.editt_changpassword_new, "field 'edittChangpasswordNew'", EditText.class);
    target.activityChangePassword = Utils.findRequiredViewAsType(source, R.id.activity_change_password, "field 'activityChangePassword'", LinearLayout.class);
    View view;
    // Fetched as a plain View first because the same view becomes both the typed field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.changepwd_next, "field 'changepwdNext' and method 'onClick'");
    target.changepwdNext = Utils.castView(view, R.id.changepwd_next, "field 'changepwdNext'", Button.class);
    viewChangepwdNext = view;
    // The debouncing listener drops repeat taps that arrive before the current one is handled, so
    // a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups come after the button wiring, but all of them finish before the constructor
    // returns, so the activity sees every field set.
    target.tvChangepwdOld = Utils.findRequiredViewAsType(source, R.id.tv_changepwd_old, "field 'tvChangepwdOld'", TextView.class);
    target.tvChangepwdNew = Utils.findRequiredViewAsType(source, R.id.tv_changepwd_new, "field 'tvChangepwdNew'", TextView.class);
    target.tvFirstPay = Utils.findRequiredViewAsType(source, R.id.tv_set_paypwd, "field 'tvFirstPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Clearing target first makes any second unbind call throw here instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSettingBack = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.edittChangpasswordOld = null;
    target.edittChangpasswordNew = null;
    target.activityChangePassword = null;
    target.changepwdNext = null;
    target.tvChangepwdOld = null;
    target.tvChangepwdNew = null;
    target.tvFirstPay = null;

    // Detaching the listener stops the button from keeping the activity reachable through the
    // anonymous listener.
    viewChangepwdNext.setOnClickListener(null);
    viewChangepwdNext = null;
  }
}
