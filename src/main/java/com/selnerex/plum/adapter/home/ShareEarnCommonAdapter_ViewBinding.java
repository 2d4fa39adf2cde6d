/*
 * Looks up seven views under the given source view and stores each one in the matching field of
 * the adapter passed in. unbind sets those fields back to null and drops the adapter reference.
 * Binding must run on the UI thread, and unbind works once only: a second call throws.
 */
package com.selnerex.plum.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of ShareEarnCommonAdapter to its fields, and clears them in unbind().
 */
public class ShareEarnCommonAdapter_ViewBinding implements Unbinder {
  private ShareEarnCommonAdapter target;

  @UiThread
  public ShareEarnCommonAdapter_ViewBinding(ShareEarnCommonAdapter target, View source) {
    this.target = target;

    // Each lookup fails at once with an error naming the field when the id is missing or the view
    // has another type, rather than leaving the field null.
    target.mImageViewGood = Utils.findRequiredViewAsType(source, R.id.imageViewGood, "field 'mImageViewGood'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mSendOrRecieve = Utils.findRequiredViewAsType(source, R.id.sendOrRecieve, "field 'mSendOrRecieve'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareEarnCommonAdapter target = this.target;
    // On a second unbind, target is already null, so the call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewGood = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mSendOrRecieve = null;
    target.mImageView = null;
    target.mTextView = null;
    target.mTime = null;
  }
}
