/*
 * Connects MineCommentActivity to its layout through Butter Knife. The constructor fills seven
 * activity fields, including the RecyclerView rcl_comment. Only tv_title_right also forwards
 * clicks to the activity's onClick(View). unbind() nulls the fields, removes that listener and
 * throws if called a second time.
 */
package com.selnerex.plum.activity.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of MineCommentActivity to its fields and click handlers, and clears them in unbind().
 */
public class MineCommentActivity_ViewBinding implements Unbinder {
  private MineCommentActivity target;

  /**
   * Holds the title's right text view so unbind() can remove its listener after the activity field
   * is gone.
   */
  private View viewTvTitleRight;

  @UiThread
  public MineCommentActivity_ViewBinding(MineCommentActivity target) {
    // Lookups start at the decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCommentActivity_ViewBinding(final MineCommentActivity target, View source) {
    this.target = target;

    View view;
    target.activityMineComment = Utils.findRequiredViewAsType(source, R.id.activity_mine_comment, "field 'activityMineComment'", LinearLayout.class);
    // Stored as a plain View with no cast, so whatever class the layout uses for view2 is
    // accepted.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    // The right-hand title text is the only view in this screen that sends clicks to the activity;
    // it is found once and cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws at bind time if rcl_comment is missing or is not a RecyclerView.
    target.rclComment = Utils.findRequiredViewAsType(source, R.id.rcl_comment, "field 'rclComment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCommentActivity target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMineComment = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.tvTitleCenter = null;
    target.spinnerTitleMore = null;
    target.tvTitleRight = null;
    target.rclComment = null;

    // Removing the listener drops the captured activity reference held by the anonymous class.
    viewTvTitleRight.setOnClickListener(null);
    viewTvTitleRight = null;
  }
}
