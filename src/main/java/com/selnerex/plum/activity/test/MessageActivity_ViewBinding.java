/*
 * Binds the message list screen: six views are stored into the activity's fields. Four of them
 * (the back icon, total, clear and empty-list text) are then looked up again by the same ids and
 * send taps to the activity's onClick(View). The clickable views are held in the binder's numbered
 * fields, so unbind() can take their listeners off after nulling the activity's fields.
 */
package com.selnerex.plum.activity.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of MessageActivity to its fields and click handlers, and clears them in unbind().
 */
public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Holds the view found under iv_back for listener removal; the next three fields hold the views
   * under tv_total, tv_clear and tv_nolist, in that order.
   */
  private View view2131624261;

  private View view2131624549;

  private View view2131624671;

  private View view2131624672;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Field lookups all come first. The click wiring below searches the same ids again instead of
    // reusing these results, and gets the same views back from the same source.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mRlayoutTitile = Utils.findRequiredViewAsType(source, R.id.rlayout_titile, "field 'mRlayoutTitile'", RelativeLayout.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvNolist = Utils.findRequiredViewAsType(source, R.id.tv_nolist, "field 'mTvNolist'", TextView.class);
    // mPlv must be the pull-to-refresh list view class from the imported library, or the typed
    // lookup throws.
    target.mPlv = Utils.findRequiredViewAsType(source, R.id.plv, "field 'mPlv'", PullToRefreshListView.class);
    target.mTvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'mTvClear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131624261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_total, "method 'onClick'");
    view2131624549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    view2131624671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nolist, "method 'onClick'");
    view2131624672 = view;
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
    MessageActivity target = this.target;
    // Guards against a second unbind(); without it, the numbered holder fields would already be
    // null when their listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlayoutTitile = null;
    target.mTvTotal = null;
    target.mTvNolist = null;
    target.mPlv = null;
    target.mTvClear = null;

    view2131624261.setOnClickListener(null);
    view2131624261 = null;
    view2131624549.setOnClickListener(null);
    view2131624549 = null;
    view2131624671.setOnClickListener(null);
    view2131624671 = null;
    view2131624672.setOnClickListener(null);
    view2131624672 = null;
  }
}
