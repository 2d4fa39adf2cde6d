/*
 * Binds MallGeoActivity's view fields and its cancel-button click to views found under a source
 * view, and unbind undoes both. Binding must happen after the activity's content view exists,
 * since every lookup is required.
 */
package com.selnerex.plum.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.mall.MyLetterListView;

public class MallGeoActivity_ViewBinding implements Unbinder {
  private MallGeoActivity target;

  private View tvCancleView;

  @UiThread
  public MallGeoActivity_ViewBinding(MallGeoActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallGeoActivity_ViewBinding(final MallGeoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the named type; the string
    // names the field in that error.
    target.rcl = Utils.findRequiredViewAsType(source, R.id.cityList, "field 'rcl'", RecyclerView.class);
    target.rcl_suggestSearch = Utils.findRequiredViewAsType(source, R.id.rcl_suggestSearch, "field 'rcl_suggestSearch'", RecyclerView.class);
    target.myLetterView = Utils.findRequiredViewAsType(source, R.id.myLetterView, "field 'myLetterView'", MyLetterListView.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    target.et_inputlocation = Utils.findRequiredViewAsType(source, R.id.et_inputlocation, "field 'et_inputlocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClick'");
    tvCancleView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap calls onClick once.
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
    MallGeoActivity target = this.target;
    // Unbind works once: a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcl = null;
    target.rcl_suggestSearch = null;
    target.myLetterView = null;
    target.rl_container = null;
    target.et_inputlocation = null;

    // Removes the click listener so the cancel view no longer reaches the activity.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
