/*
 * Looks up seven views of one row under the given source view and stores them in the adapter's
 * fields: two images, the title, time, price, a second text and the send-or-receive label. Every
 * lookup is typed, so a missing id or a view of another class throws during construction.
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
 * Binds the views of GrabEarnAdapter to its fields, and clears them in unbind().
 */
public class GrabEarnAdapter_ViewBinding implements Unbinder {
  private GrabEarnAdapter target;

  /**
   * Only a two-argument constructor exists; the caller always names the view to search.
   */
  @UiThread
  public GrabEarnAdapter_ViewBinding(GrabEarnAdapter target, View source) {
    this.target = target;

    target.mImageViewGood = Utils.findRequiredViewAsType(source, R.id.imageViewGood, "field 'mImageViewGood'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mSendOrRecieve = Utils.findRequiredViewAsType(source, R.id.sendOrRecieve, "field 'mSendOrRecieve'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabEarnAdapter target = this.target;
    // unbind() may be called only once; a second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewGood = null;
    target.mTitle = null;
    target.mTime = null;
    target.mPrice = null;
    target.mTextView = null;
    target.mImageView = null;
    target.mSendOrRecieve = null;
  }
}
