/*
 * Connects a MallSearchActivity to its layout views. The constructor assigns the search box,
 * result list, suggestion list, hot/history list and search button to the activity's fields, and
 * it sends debounced clicks on the button to the activity's onClick. unbind nulls every field and
 * removes the listener, and it may run only once. The one-argument constructor searches the
 * window's decor view, so the layout must be set before it runs.
 */
package com.selnerex.plum.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MallSearchActivity_ViewBinding implements Unbinder {
  private MallSearchActivity target;

  private View tvSearchView;

  @UiThread
  public MallSearchActivity_ViewBinding(MallSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSearchActivity_ViewBinding(MallSearchActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rcl = Utils.findRequiredViewAsType(source, R.id.rcl_mall_search, "field 'rcl'", RecyclerView.class);
    // A single lookup serves both the field and the click handler; castView then checks that the
    // view really is a TextView before assigning it.
    View view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcl_association = Utils.findRequiredViewAsType(source, R.id.rcl_association, "field 'rcl_association'", RecyclerView.class);
    target.rcl_hot_search = Utils.findRequiredViewAsType(source, R.id.rcl_hot_search, "field 'rcl_hot_search'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSearchActivity target = this.target;
    // A second unbind finds target already cleared and throws rather than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rcl = null;
    target.tv_search = null;
    target.rcl_association = null;
    target.rcl_hot_search = null;

    // Removing the listener drops the anonymous handler, which still refers to the activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
