/*
 * Connects MerchatshopAdapter's mImageViewGood to the imageViewGood view found in a source view,
 * and clears it again. The constructor stores the target and looks the view up with
 * findRequiredViewAsType, which throws if the view is missing or of another type. unbind nulls
 * both the target reference and the field. A second unbind call throws IllegalStateException.
 */
package com.selnerex.plum.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MerchatshopAdapter_ViewBinding implements Unbinder {
  private MerchatshopAdapter target;

  @UiThread
  public MerchatshopAdapter_ViewBinding(MerchatshopAdapter target, View source) {
    this.target = target;

    target.mImageViewGood = Utils.findRequiredViewAsType(source, R.id.imageViewGood, "field 'mImageViewGood'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchatshopAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so any later unbind hits the check above.
    this.target = null;

    target.mImageViewGood = null;
  }
}
