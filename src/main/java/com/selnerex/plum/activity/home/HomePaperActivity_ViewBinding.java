/*
 * Connects HomePaperActivity to its layout. It finds the close ImageView and the Banner under the
 * root view, stores them in the activity's fields and sends close-icon clicks to the activity's
 * onClick. unbind undoes this once; a second call throws IllegalStateException.
 */
package com.selnerex.plum.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.mall.Banner;

public class HomePaperActivity_ViewBinding implements Unbinder {
  private HomePaperActivity target;

  private View ivOffView;

  @UiThread
  public HomePaperActivity_ViewBinding(HomePaperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePaperActivity_ViewBinding(final HomePaperActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_off, "field 'mIvOff' and method 'onClick'");
    target.mIvOff = Utils.castView(view, R.id.iv_off, "field 'mIvOff'", ImageView.class);
    // Kept so that unbind can detach the click listener, which holds a reference to the activity.
    ivOffView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePaperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOff = null;
    target.banner = null;

    // The listener is removed before the reference is dropped, so the view no longer points back
    // at the released activity.
    ivOffView.setOnClickListener(null);
    ivOffView = null;
  }
}
