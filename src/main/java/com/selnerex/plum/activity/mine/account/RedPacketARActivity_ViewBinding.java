/*
 * Connects RedPacketARActivity to its layout through Butter Knife. The second constructor looks up
 * each required view by id and stores two of them in the activity's fields. It sends clicks on
 * four views to the activity's single onClick(View), which tells them apart by the view passed in.
 * Those four views are also kept here so that unbind() can detach their listeners. Binding must
 * happen after the activity's content is in its window, and unbind() may run once per instance.
 */
package com.selnerex.plum.activity.mine.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of RedPacketARActivity to its fields and click handlers, and clears them in unbind().
 */
public class RedPacketARActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value is how a second unbind() call is
   * detected.
   */
  private RedPacketARActivity target;

  private View viewIvRpShare;

  private View viewTvRedpackRule;

  private View viewTvRedpackFlow;

  private View viewRlRedpackScan;

  @UiThread
  public RedPacketARActivity_ViewBinding(RedPacketARActivity target) {
    // Searches from the window's decor view, so every bound id must already be inside the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketARActivity_ViewBinding(final RedPacketARActivity target, View source) {
    this.target = target;

    View view;
    // This view both fills a field and takes a click listener, so it is found once and then cast
    // to ImageView instead of being searched for twice.
    view = Utils.findRequiredView(source, R.id.iv_rp_share, "field 'ivRpShare' and method 'onClick'");
    target.ivRpShare = Utils.castView(view, R.id.iv_rp_share, "field 'ivRpShare'", ImageView.class);
    viewIvRpShare = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled on the main
    // thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityRedPacketAr = Utils.findRequiredViewAsType(source, R.id.activity_red_packet_ar, "field 'activityRedPacketAr'", LinearLayout.class);
    // This view and the next two only feed the click handler and have no field on the activity, so
    // this binding is the only holder that can later clear their listeners.
    view = Utils.findRequiredView(source, R.id.tv_redpack_rule, "method 'onClick'");
    viewTvRedpackRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_redpack_flow, "method 'onClick'");
    viewTvRedpackFlow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_redpack_scan, "method 'onClick'");
    viewRlRedpackScan = view;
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
    RedPacketARActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any teardown so that a repeated call fails at the check above rather than
    // clearing the views again.
    this.target = null;

    target.ivRpShare = null;
    target.activityRedPacketAr = null;

    // The anonymous listeners capture the final target, so removing them drops the views' hold on
    // the activity once it goes away.
    viewIvRpShare.setOnClickListener(null);
    viewIvRpShare = null;
    viewTvRedpackRule.setOnClickListener(null);
    viewTvRedpackRule = null;
    viewTvRedpackFlow.setOnClickListener(null);
    viewTvRedpackFlow = null;
    viewRlRedpackScan.setOnClickListener(null);
    viewRlRedpackScan = null;
  }
}
