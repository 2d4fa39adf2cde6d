/*
 * Builds the binding for TopicReplyCommentActivity: it looks up the reply input by id and puts it
 * in et_reply, then sends clicks on the commit button to the activity's onClick. A required view
 * missing from the layout makes the lookup throw. unbind clears the field and the listener and
 * works only once.
 */
package com.selnerex.plum.activity.geek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of TopicReplyCommentActivity to its fields and click handlers, and clears them in unbind().
 */
public class TopicReplyCommentActivity_ViewBinding implements Unbinder {
  private TopicReplyCommentActivity target;

  private View viewBtnCommit;

  @UiThread
  public TopicReplyCommentActivity_ViewBinding(TopicReplyCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicReplyCommentActivity_ViewBinding(final TopicReplyCommentActivity target, View source) {
    this.target = target;

    View view;
    target.et_reply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'et_reply'", EditText.class);
    // The button has no field in the activity; only the view is kept here, so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    viewBtnCommit = view;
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
    TopicReplyCommentActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_reply = null;

    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
