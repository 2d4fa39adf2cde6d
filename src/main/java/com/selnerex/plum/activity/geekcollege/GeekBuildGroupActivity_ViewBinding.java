/*
 * Builds the binding for GeekBuildGroupActivity: it looks up the friend list, its index bar and
 * the floating hint text, and puts them in fields, then binds the back image and the OK text both
 * as fields and to onClick. Both click views are kept here so unbind can remove their listeners. A
 * required id missing from the layout throws during the lookup, and unbind throws if called twice.
 */
package com.selnerex.plum.activity.geekcollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.suspension.IndexBar;

/**
 * Binds the views of GeekBuildGroupActivity to its fields and click handlers, and clears them in unbind().
 */
public class GeekBuildGroupActivity_ViewBinding implements Unbinder {
  private GeekBuildGroupActivity target;

  private View viewBackImg;

  private View viewTvOk;

  @UiThread
  public GeekBuildGroupActivity_ViewBinding(GeekBuildGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeekBuildGroupActivity_ViewBinding(final GeekBuildGroupActivity target, View source) {
    this.target = target;

    View view;
    // These three views are bound as fields only and get no listeners.
    target.rvFriend = Utils.findRequiredViewAsType(source, R.id.rv_friend_list, "field 'rvFriend'", RecyclerView.class);
    target.barFriend = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'barFriend'", IndexBar.class);
    target.floatingHeader = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'floatingHeader'", TextView.class);
    // The back image is first looked up as a plain view so it can get its listener, then cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.back_img, "field 'ivBack'", ImageView.class);
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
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
    // After this check target is null, so any later unbind throws.
    GeekBuildGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFriend = null;
    target.barFriend = null;
    target.floatingHeader = null;
    target.ivBack = null;
    target.tvOk = null;

    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
