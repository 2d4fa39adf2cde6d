/*
 * Binds GeekHomeActivity's RecyclerView and empty-tip TextView by id from a root view and clears
 * them in unbind; a required view that is missing makes findRequiredViewAsType fail at bind time.
 */
package com.selnerex.plum.activity.geekcollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class GeekHomeActivity_ViewBinding implements Unbinder {
  private GeekHomeActivity target;

  @UiThread
  public GeekHomeActivity_ViewBinding(GeekHomeActivity target) {
    // Defaults the root to the window's decor view, so the lookup searches the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeekHomeActivity_ViewBinding(GeekHomeActivity target, View source) {
    this.target = target;

    target.mRvGeekHome = Utils.findRequiredViewAsType(source, R.id.rv_geek_home, "field 'mRvGeekHome'", RecyclerView.class);
    target.tvEmptyEtip=Utils.findRequiredViewAsType(source,R.id.tv_empty_tip,"field 'tvEmptyEtip'",TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeekHomeActivity target = this.target;
    // unbind works once; after that target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRvGeekHome = null;
    target.tvEmptyEtip=null;
  }
}
