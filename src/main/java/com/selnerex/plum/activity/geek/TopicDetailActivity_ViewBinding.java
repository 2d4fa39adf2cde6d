/*
 * Building the binding looks up the reply list and the like count view by id and puts them in the
 * activity's fields, then sends clicks on the like and join views to onClick. A required id that
 * is missing from the layout makes the lookup throw, naming the field or method from the quoted
 * text. unbind clears the fields and listeners, and can run once only.
 */
package com.selnerex.plum.activity.geek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of TopicDetailActivity to its fields and click handlers, and clears them in unbind().
 */
public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  private View viewTvFavor;

  private View viewTvJoin;

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // With only the activity given, views are looked up under its window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewDetail, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_favor, "field 'mTvFavor' and method 'onClick'");
    target.mTvFavor = Utils.castView(view, R.id.tv_favor, "field 'mTvFavor'", TextView.class);
    viewTvFavor = view;
    // A debouncing listener ignores a click that comes right after another, so a double tap does
    // not send two like requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join, "method 'onClick'");
    viewTvJoin = view;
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
    TopicDetailActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvFavor = null;

    // Removing the listeners stops the views from keeping the activity alive through them.
    viewTvFavor.setOnClickListener(null);
    viewTvFavor = null;
    viewTvJoin.setOnClickListener(null);
    viewTvJoin = null;
  }
}
