/*
 * ButterKnife binding that fills the adapter's mImageViewGood field from a source view and clears
 * it again on unbind. The constructor throws if the view is missing or is not an ImageView. unbind
 * may run only once.
 */
package com.selnerex.plum.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class BuyEarnAdapterV1_ViewBinding implements Unbinder {
  private BuyEarnAdapterV1 target;

  @UiThread
  public BuyEarnAdapterV1_ViewBinding(BuyEarnAdapterV1 target, View source) {
    this.target = target;

    target.mImageViewGood = Utils.findRequiredViewAsType(source, R.id.imageViewGood, "field 'mImageViewGood'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyEarnAdapterV1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the field means a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.mImageViewGood = null;
  }
}
