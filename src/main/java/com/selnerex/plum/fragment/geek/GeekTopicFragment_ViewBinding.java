/*
 * Connects GeekTopicFragment to its inflated layout. The constructor looks up floatLayout,
 * swipeLayout and myRecyclerView, casts them into the fragment's fields, and routes floatLayout
 * clicks through a debouncing listener to the fragment's onClick. unbind undoes this by nulling
 * the fields and the click listener.
 */
package com.selnerex.plum.fragment.geek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class GeekTopicFragment_ViewBinding implements Unbinder {
  private GeekTopicFragment target;

  /**
   * Keeps the clicked view so unbind can remove its listener after the fragment field is cleared.
   */
  private View view2131625406;

  @UiThread
  public GeekTopicFragment_ViewBinding(final GeekTopicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and method in that message.
    view = Utils.findRequiredView(source, R.id.floatLayout, "field 'floatLayout' and method 'onClick'");
    target.floatLayout = Utils.castView(view, R.id.floatLayout, "field 'floatLayout'", ImageView.class);
    view2131625406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeekTopicFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatLayout = null;
    target.swipeLayout = null;
    target.mRecyclerView = null;

    view2131625406.setOnClickListener(null);
    view2131625406 = null;
  }
}
