/*
 * Binds the password field of InputAlipayPwdActivity and routes clicks on its cancel and commit
 * texts to the activity's onClick, which finishes the screen or checks the password. unbind()
 * reverses this and can succeed only once.
 */
package com.selnerex.plum.activity.mine.shop.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of InputAlipayPwdActivity to its fields and click handlers, and clears them in unbind().
 */
public class InputAlipayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); its null state is what makes a second unbind() throw.
   */
  private InputAlipayPwdActivity target;

  private View viewTvShopcencel;

  private View viewTvShopcommit;

  @UiThread
  public InputAlipayPwdActivity_ViewBinding(InputAlipayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputAlipayPwdActivity_ViewBinding(final InputAlipayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // Cancel and commit have no activity field, so this binding is the only holder of them and
    // keeps them to detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_shopcencel, "method 'onClick'");
    viewTvShopcencel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopcommit, "method 'onClick'");
    viewTvShopcommit = view;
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
    InputAlipayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;

    // Clearing the listeners stops them from holding the activity through the captured target.
    viewTvShopcencel.setOnClickListener(null);
    viewTvShopcencel = null;
    viewTvShopcommit.setOnClickListener(null);
    viewTvShopcommit = null;
  }
}
