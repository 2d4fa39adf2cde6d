/*
 * Stores the close icon, share icon and container layout found under a root view in the activity.
 * Taps on three views, the close icon, the share icon and btShare, go to the activity's
 * onClick(View). btShare has no activity field, so unbind() uses the binding's own view fields to
 * detach all three listeners, and it may run only once.
 */
package com.selnerex.plum.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of HomeShareActivity to its fields and click handlers, and clears them in unbind().
 */
public class HomeShareActivity_ViewBinding implements Unbinder {
  private HomeShareActivity target;

  private View viewIvOff;

  private View viewIvShare;

  private View viewBtShare;

  @UiThread
  public HomeShareActivity_ViewBinding(HomeShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeShareActivity_ViewBinding(final HomeShareActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: an absent iv_off throws an IllegalStateException naming the quoted field
    // and method.
    view = Utils.findRequiredView(source, R.id.iv_off, "field 'mIvOff' and method 'onClick'");
    target.mIvOff = Utils.castView(view, R.id.iv_off, "field 'mIvOff'", ImageView.class);
    viewIvOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShared' and method 'onClick'");
    target.ivShared = Utils.castView(view, R.id.iv_share, "field 'ivShared'", ImageView.class);
    viewIvShare = view;
    // All three listeners pass the tapped view to one onClick(View), which must branch on it to
    // tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btShare is looked up only for its click and is stored in no activity field.
    view = Utils.findRequiredView(source, R.id.btShare, "method 'onClick'");
    viewBtShare = view;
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
    HomeShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOff = null;
    target.rlContainer = null;
    target.ivShared = null;

    // Detaching the listeners drops their capture of the activity, so a view that outlives it does
    // not keep it reachable.
    viewIvOff.setOnClickListener(null);
    viewIvOff = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewBtShare.setOnClickListener(null);
    viewBtShare = null;
  }
}
