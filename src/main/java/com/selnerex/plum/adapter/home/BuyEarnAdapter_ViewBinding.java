/*
 * ButterKnife binding that fills BuyEarnAdapter's mImageViewGood field from a source view and
 * clears it on unbind. The constructor throws if the view is missing or is not an ImageView, and a
 * second unbind throws IllegalStateException.
 */
package com.selnerex.plum.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class BuyEarnAdapter_ViewBinding implements Unbinder {
  private BuyEarnAdapter target;

  @UiThread
  public BuyEarnAdapter_ViewBinding(BuyEarnAdapter target, View source) {
    this.target = target;

    target.mImageViewGood = Utils.findRequiredViewAsType(source, R.id.imageViewGood, "field 'mImageViewGood'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyEarnAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail the null check above.
    this.target = null;

    target.mImageViewGood = null;
  }
}
