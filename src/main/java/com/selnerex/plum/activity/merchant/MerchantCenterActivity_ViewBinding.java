/*
 * Binds the two tab labels of a MerchantCenterActivity found under a root view, using each one
 * both as a field and as a click source. Clicks on either label call the activity's onClick(View),
 * so that method receives the tapped label. unbind() nulls both fields and removes both listeners,
 * and throws IllegalStateException if called twice.
 */
package com.selnerex.plum.activity.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of MerchantCenterActivity to its fields and click handlers, and clears them in unbind().
 */
public class MerchantCenterActivity_ViewBinding implements Unbinder {
  private MerchantCenterActivity target;

  /**
   * viewTvMerchantSeller and viewTvMerchantMine exist only so unbind() can take off the listeners
   * attached below.
   */
  private View viewTvMerchantSeller;

  private View viewTvMerchantMine;

  @UiThread
  public MerchantCenterActivity_ViewBinding(MerchantCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantCenterActivity_ViewBinding(final MerchantCenterActivity target, View source) {
    this.target = target;

    View view;
    // The seller label is found once and kept both as the tvMerchantSeller field and as the
    // listener's view.
    view = Utils.findRequiredView(source, R.id.tv_merchant_seller, "field 'tvMerchantSeller' and method 'onClick'");
    target.tvMerchantSeller = Utils.castView(view, R.id.tv_merchant_seller, "field 'tvMerchantSeller'", TextView.class);
    viewTvMerchantSeller = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The mine label gets the same pairing, and onClick(View) receives the view itself.
    view = Utils.findRequiredView(source, R.id.tv_merchant_mine, "field 'tvMerchantMine' and method 'onClick'");
    target.tvMerchantMine = Utils.castView(view, R.id.tv_merchant_mine, "field 'tvMerchantMine'", TextView.class);
    viewTvMerchantMine = view;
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
    MerchantCenterActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind() stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMerchantSeller = null;
    target.tvMerchantMine = null;

    // Both listeners capture target, so they are removed as well as the fields being nulled.
    viewTvMerchantSeller.setOnClickListener(null);
    viewTvMerchantSeller = null;
    viewTvMerchantMine.setOnClickListener(null);
    viewTvMerchantMine = null;
  }
}
