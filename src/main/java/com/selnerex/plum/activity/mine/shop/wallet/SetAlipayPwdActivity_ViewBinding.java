/*
 * Assigns four views of SetAlipayPwdActivity's layout to its fields: two password fields and the
 * cancel and commit texts. No click listeners are attached here, so any click handling on those
 * texts must be set up by the activity itself. unbind() only nulls the fields.
 */
package com.selnerex.plum.activity.mine.shop.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of SetAlipayPwdActivity to its fields, and clears them in unbind().
 */
public class SetAlipayPwdActivity_ViewBinding implements Unbinder {
  private SetAlipayPwdActivity target;

  @UiThread
  public SetAlipayPwdActivity_ViewBinding(SetAlipayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetAlipayPwdActivity_ViewBinding(SetAlipayPwdActivity target, View source) {
    // Each lookup throws if its view is missing from the layout or is not of the given class.
    this.target = target;

    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
    target.tvShopcencel = Utils.findRequiredViewAsType(source, R.id.tv_shopcencel, "field 'tvShopcencel'", TextView.class);
    target.tvShopcommit = Utils.findRequiredViewAsType(source, R.id.tv_shopcommit, "field 'tvShopcommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetAlipayPwdActivity target = this.target;
    // A second call throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.etPwd2 = null;
    target.tvShopcencel = null;
    target.tvShopcommit = null;
  }
}
