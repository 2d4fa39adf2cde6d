/*
 * Assigns the account and name input fields and the cancel and commit texts of
 * BindAliPayActivity's layout to the activity's fields, and sends clicks on the two texts to its
 * onClick. unbind() clears all of these and can succeed only once.
 */
package com.selnerex.plum.activity.mine.shop.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of BindAliPayActivity to its fields and click handlers, and clears them in unbind().
 */
public class BindAliPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); unbind() uses a null here to reject a repeat call.
   */
  private BindAliPayActivity target;

  private View viewTvShopcencel;

  private View viewTvShopcommit;

  @UiThread
  public BindAliPayActivity_ViewBinding(BindAliPayActivity target) {
    // The root is the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAliPayActivity_ViewBinding(final BindAliPayActivity target, View source) {
    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // One lookup serves both purposes: the same view is cast for the field and kept here for
    // unbind().
    view = Utils.findRequiredView(source, R.id.tv_shopcencel, "field 'tvShopcencel' and method 'onClick'");
    target.tvShopcencel = Utils.castView(view, R.id.tv_shopcencel, "field 'tvShopcencel'", TextView.class);
    viewTvShopcencel = view;
    // Both listeners call the same onClick, so the activity must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopcommit, "field 'tvShopcommit' and method 'onClick'");
    target.tvShopcommit = Utils.castView(view, R.id.tv_shopcommit, "field 'tvShopcommit'", TextView.class);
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
    BindAliPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etName = null;
    target.tvShopcencel = null;
    target.tvShopcommit = null;

    // Dropping the listeners releases the activity reference captured by each anonymous listener.
    viewTvShopcencel.setOnClickListener(null);
    viewTvShopcencel = null;
    viewTvShopcommit.setOnClickListener(null);
    viewTvShopcommit = null;
  }
}
