/*
 * Binds the back icon, the code and phone inputs, the get-code label and the login label of the
 * activity from a root view. Clicks on the three clickable views go to the activity's
 * OnClick(View), which tells them apart by the view passed in. The clickable views are also kept
 * in private fields, so unbind() can remove their listeners after it clears the activity's fields.
 */
package com.selnerex.plum.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of LoginBindPhoneActivity to its fields and click handlers, and clears them in unbind().
 */
public class LoginBindPhoneActivity_ViewBinding implements Unbinder {
  private LoginBindPhoneActivity target;

  private View viewIvBack;

  private View viewTvRegistGetcode;

  private View viewTvLogin;

  @UiThread
  public LoginBindPhoneActivity_ViewBinding(LoginBindPhoneActivity target) {
    // The search root is the decor view, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBindPhoneActivity_ViewBinding(final LoginBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once, cast to ImageView for the field, and kept as the click source; the
    // error text names the handler OnClick, as the activity declares it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These two inputs are plain fields with no handler.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_regist_code, "field 'etCode'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_regist_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_regist_getcode, "field 'tvRegCode' and method 'OnClick'");
    target.tvRegCode = Utils.castView(view, R.id.tv_regist_getcode, "field 'tvRegCode'", TextView.class);
    viewTvRegistGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Uses the id tv_login; castView throws if that view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'OnClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginBindPhoneActivity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etCode = null;
    target.etPhone = null;
    target.tvRegCode = null;
    target.tvLogin = null;

    // Listeners are removed last, through the private references, since the activity fields are
    // already null by this point.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRegistGetcode.setOnClickListener(null);
    viewTvRegistGetcode = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
