/*
 * Binds TopicAllCommentActivity's list, avatar and comment prompt to their views by id with
 * ButterKnife, and routes clicks on the prompt to the activity's onClick. unbind clears those
 * fields and the click listener and may run only once.
 */
package com.selnerex.plum.activity.geek;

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

public class TopicAllCommentActivity_ViewBinding implements Unbinder {
  private TopicAllCommentActivity target;

  private View view2131625160;

  @UiThread
  public TopicAllCommentActivity_ViewBinding(TopicAllCommentActivity target) {
    // Uses the window's decor view as the root for finding the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicAllCommentActivity_ViewBinding(final TopicAllCommentActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerViewComment, "field 'mRecyclerViewComment'", RecyclerView.class);
    // Each lookup fails with the quoted field name if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_to_comment, "field 'tv_to_comment' and method 'onClick'");
    target.tv_to_comment = Utils.castView(view, R.id.tv_to_comment, "field 'tv_to_comment'", TextView.class);
    // Kept so unbind can remove the click listener later.
    view2131625160 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.member_avatar = Utils.findRequiredViewAsType(source, R.id.member_avatar, "field 'member_avatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicAllCommentActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewComment = null;
    target.tv_to_comment = null;
    target.member_avatar = null;

    // Removes the listener so the view no longer holds a reference to the activity.
    view2131625160.setOnClickListener(null);
    view2131625160 = null;
  }
}
