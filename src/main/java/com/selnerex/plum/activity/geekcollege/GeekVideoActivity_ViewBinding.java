/*
 * Builds the binding for GeekVideoActivity: it looks up the header title, video player, image grid
 * and description by id and puts them in fields, and sends clicks on the back view to onClick. A
 * required id missing from the layout throws during the lookup. unbind clears the four fields and
 * the back listener, and can run once only.
 */
package com.selnerex.plum.activity.geekcollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.JxVideoPlayer;
import com.selnerex.plum.view.geek.NineImageLayoutImpl;

/**
 * Binds the views of GeekVideoActivity to its fields and click handlers, and clears them in unbind().
 */
public class GeekVideoActivity_ViewBinding implements Unbinder {
  private GeekVideoActivity target;

  private View viewIvBack;

  @UiThread
  public GeekVideoActivity_ViewBinding(GeekVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeekVideoActivity_ViewBinding(final GeekVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvHeaderCenter = Utils.findRequiredViewAsType(source, R.id.tv_header_center, "field 'mTvHeaderCenter'", TextView.class);
    target.mJcVideo = Utils.findRequiredViewAsType(source, R.id.jc_video, "field 'mJcVideo'", JxVideoPlayer.class);
    target.mNineImage = Utils.findRequiredViewAsType(source, R.id.rcl_geek_pic, "field 'mNineImage'", NineImageLayoutImpl.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    // Back has no field in the activity; the view is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    // A second unbind throws, because the first set target to null.
    GeekVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeaderCenter = null;
    target.mJcVideo = null;
    target.mNineImage = null;
    target.mTvDescribe = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
