/*
 * A Butter Knife binder that looks up the group-settings activity's views by id and writes them
 * into its fields. It routes clicks on seven rows to the activity's single onClick method. The
 * constructor does all lookups and listener setup at once. unbind reverses it: it clears the
 * fields and detaches the listeners. It may be called only once per binding.
 */
package com.selnerex.plum.chat.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.selnerex.plum.R;

public class GroupSetMVPV3Activity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs. A null value here marks the binding as already cleared.
   */
  private GroupSetMVPV3Activity target;

  /**
   * This and the following View fields keep the clickable rows so unbind can detach their
   * listeners after the activity's own fields are nulled.
   */
  private View rlGroupGroupnameView;

  private View rlGroupsetSettopView;

  private View rlSwitchBlockGroupmsgView;

  private View rlGroupNickView;

  private View clearAllHistoryView;

  private View rlGroupsetAssignView;

  private View rlGroupsetDismissView;

  @UiThread
  public GroupSetMVPV3Activity_ViewBinding(GroupSetMVPV3Activity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSetMVPV3Activity_ViewBinding(final GroupSetMVPV3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted description names the field in that error.
    target.llGroupsetBack = Utils.findRequiredViewAsType(source, R.id.ll_groupset_back, "field 'llGroupsetBack'", LinearLayout.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", RecyclerView.class);
    target.tvGroupNick = Utils.findRequiredViewAsType(source, R.id.tv_group_nick, "field 'tvGroupNick'", TextView.class);
    target.tvGroupNickValue = Utils.findRequiredViewAsType(source, R.id.tv_group_nick_value, "field 'tvGroupNickValue'", TextView.class);
    // Rows that also need a click listener are found as plain Views first. They are cast
    // afterwards, so the same reference can both fill the field and receive the listener.
    view = Utils.findRequiredView(source, R.id.rl_group_groupname, "field 'rlGroupGroupname' and method 'onClick'");
    target.rlGroupGroupname = Utils.castView(view, R.id.rl_group_groupname, "field 'rlGroupGroupname'", RelativeLayout.class);
    rlGroupGroupnameView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its re-enable
    // step, so a quick double tap reaches onClick once. All seven rows call the same
    // target.onClick, which must tell them apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switch itself gets no listener here. Taps reach the activity only through its enclosing
    // row.
    target.settopBtn = Utils.findRequiredViewAsType(source, R.id.settop_btn, "field 'settopBtn'", EaseSwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rl_groupset_settop, "field 'rlGroupsetSettop' and method 'onClick'");
    target.rlGroupsetSettop = Utils.castView(view, R.id.rl_groupset_settop, "field 'rlGroupsetSettop'", RelativeLayout.class);
    rlGroupsetSettopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", EaseSwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rl_switch_block_groupmsg, "field 'rlSwitchBlockGroupmsg' and method 'onClick'");
    target.rlSwitchBlockGroupmsg = Utils.castView(view, R.id.rl_switch_block_groupmsg, "field 'rlSwitchBlockGroupmsg'", RelativeLayout.class);
    rlSwitchBlockGroupmsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGroupMyname = Utils.findRequiredViewAsType(source, R.id.tv_group_myname, "field 'tvGroupMyname'", TextView.class);
    target.tvGroupMynameid = Utils.findRequiredViewAsType(source, R.id.tv_group_mynameid, "field 'tvGroupMynameid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_group_nick, "field 'rlGroupNick' and method 'onClick'");
    target.rlGroupNick = Utils.castView(view, R.id.rl_group_nick, "field 'rlGroupNick'", RelativeLayout.class);
    rlGroupNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_all_history, "field 'clearAllHistory' and method 'onClick'");
    target.clearAllHistory = Utils.castView(view, R.id.clear_all_history, "field 'clearAllHistory'", RelativeLayout.class);
    clearAllHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_groupset_assign, "field 'rlGroupsetAssign' and method 'onClick'");
    target.rlGroupsetAssign = Utils.castView(view, R.id.rl_groupset_assign, "field 'rlGroupsetAssign'", RelativeLayout.class);
    rlGroupsetAssignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_groupset_dismiss, "field 'rlGroupsetDismiss' and method 'onClick'");
    target.rlGroupsetDismiss = Utils.castView(view, R.id.rl_groupset_dismiss, "field 'rlGroupsetDismiss'", RelativeLayout.class);
    rlGroupsetDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last two views are bound as fields only, with no click handling set up by this binder.
    target.llGroupsetQunzhu = Utils.findRequiredViewAsType(source, R.id.ll_groupset_qunzhu, "field 'llGroupsetQunzhu'", LinearLayout.class);
    target.btnExitdelGrp = Utils.findRequiredViewAsType(source, R.id.btn_exitdel_grp, "field 'btnExitdelGrp'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSetMVPV3Activity target = this.target;
    // A second unbind fails fast rather than nulling an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so a later unbind sees null even though the fields
    // below are cleared afterwards.
    this.target = null;

    target.llGroupsetBack = null;
    target.groupName = null;
    target.progressBar = null;
    target.gridview = null;
    target.tvGroupNick = null;
    target.tvGroupNickValue = null;
    target.rlGroupGroupname = null;
    target.settopBtn = null;
    target.rlGroupsetSettop = null;
    target.switchBtn = null;
    target.rlSwitchBlockGroupmsg = null;
    target.tvGroupMyname = null;
    target.tvGroupMynameid = null;
    target.rlGroupNick = null;
    target.clearAllHistory = null;
    target.textView3 = null;
    target.rlGroupsetAssign = null;
    target.rlGroupsetDismiss = null;
    target.llGroupsetQunzhu = null;
    target.btnExitdelGrp = null;

    // Removing each listener drops the anonymous class's reference to the activity. The view field
    // is then cleared too.
    rlGroupGroupnameView.setOnClickListener(null);
    rlGroupGroupnameView = null;
    rlGroupsetSettopView.setOnClickListener(null);
    rlGroupsetSettopView = null;
    rlSwitchBlockGroupmsgView.setOnClickListener(null);
    rlSwitchBlockGroupmsgView = null;
    rlGroupNickView.setOnClickListener(null);
    rlGroupNickView = null;
    clearAllHistoryView.setOnClickListener(null);
    clearAllHistoryView = null;
    rlGroupsetAssignView.setOnClickListener(null);
    rlGroupsetAssignView = null;
    rlGroupsetDismissView.setOnClickListener(null);
    rlGroupsetDismissView = null;
  }
}
