/*
 * Connects the about screen's views to the fields of MineAboutJxActivity and sends clicks on four
 * RelativeLayout rows to its onClick method. The constructor finds each field by resource id
 * inside a source view and casts it to the field's declared type. For each of the four clickable
 * rows, it also keeps the view in a private field and attaches a listener. unbind reverses this
 * and may run only once: it nulls each activity field, then detaches the four listeners through
 * the kept views. Binding must finish on the UI thread before any bound field is read.
 */
package com.selnerex.plum.activity.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MineAboutJxActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, and a null value is how a
   * second unbind is detected.
   */
  private MineAboutJxActivity target;

  /**
   * The row views are kept here only so unbind can remove their click listeners after the
   * activity's own fields have been cleared.
   */
  private View relaAboutJianceClick;
  private View relaAboutVersionmessClick;
  private View relaAboutXukeClick;
  private View relaAboutHelpClick;

  /**
   * Uses the window's decor view as the lookup root, so ids anywhere in the activity's view tree
   * are found.
   */
  @UiThread
  public MineAboutJxActivity_ViewBinding(MineAboutJxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAboutJxActivity_ViewBinding(final MineAboutJxActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view has the wrong class. A layout that lacks any of these ids therefore fails
    // here, not later with a null field.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.tvAboutJiance = Utils.findRequiredViewAsType(source, R.id.tv_about_jiance, "field 'tvAboutJiance'", TextView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    // The row is found once as a plain View and then cast, so one instance serves as the field,
    // the kept click view and the listener's owner.
    View view = Utils.findRequiredView(source, R.id.rela_about_jiance, "field 'relaAboutJiance' and method 'onClick'");
    target.relaAboutJiance = Utils.castView(view, R.id.rela_about_jiance, "field 'relaAboutJiance'", RelativeLayout.class);
    relaAboutJianceClick = view;
    // The listener filters rapid repeat clicks, then passes the clicked view to the activity,
    // which tells the rows apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAboutVersionxinxi = Utils.findRequiredViewAsType(source, R.id.tv_about_versionxinxi, "field 'tvAboutVersionxinxi'", TextView.class);
    // Reuses the local variable for the next clickable row; each of the four rows repeats the same
    // find, cast, keep and listen steps.
    view = Utils.findRequiredView(source, R.id.rela_about_versionmess, "field 'relaAboutVersionmess' and method 'onClick'");
    target.relaAboutVersionmess = Utils.castView(view, R.id.rela_about_versionmess, "field 'relaAboutVersionmess'", RelativeLayout.class);
    relaAboutVersionmessClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAboutXuke = Utils.findRequiredViewAsType(source, R.id.tv_about_xuke, "field 'tvAboutXuke'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_about_xuke, "field 'relaAboutXuke' and method 'onClick'");
    target.relaAboutXuke = Utils.castView(view, R.id.rela_about_xuke, "field 'relaAboutXuke'", RelativeLayout.class);
    relaAboutXukeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAboutHelp = Utils.findRequiredViewAsType(source, R.id.tv_about_help, "field 'tvAboutHelp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_about_help, "field 'relaAboutHelp' and method 'onClick'");
    target.relaAboutHelp = Utils.castView(view, R.id.rela_about_help, "field 'relaAboutHelp'", RelativeLayout.class);
    relaAboutHelpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAboutShare = Utils.findRequiredViewAsType(source, R.id.tv_about_share, "field 'tvAboutShare'", TextView.class);
    target.ivAboutCodecard = Utils.findRequiredViewAsType(source, R.id.iv_about_codecard, "field 'ivAboutCodecard'", ImageView.class);
    target.tvAboutVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'tvAboutVersion'", TextView.class);
    target.activityMineAboutJx = Utils.findRequiredViewAsType(source, R.id.activity_mine_about_jx, "field 'activityMineAboutJx'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAboutJxActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.tvAboutJiance = null;
    target.ivClear = null;
    target.relaAboutJiance = null;
    target.tvAboutVersionxinxi = null;
    target.relaAboutVersionmess = null;
    target.tvAboutXuke = null;
    target.relaAboutXuke = null;
    target.tvAboutHelp = null;
    target.relaAboutHelp = null;
    target.tvAboutShare = null;
    target.ivAboutCodecard = null;
    target.tvAboutVersion = null;
    target.activityMineAboutJx = null;

    // Listeners are removed through the kept views because the matching activity fields were
    // nulled above. Without this step the rows would keep forwarding clicks to the activity after
    // unbinding.
    relaAboutJianceClick.setOnClickListener(null);
    relaAboutJianceClick = null;
    relaAboutVersionmessClick.setOnClickListener(null);
    relaAboutVersionmessClick = null;
    relaAboutXukeClick.setOnClickListener(null);
    relaAboutXukeClick = null;
    relaAboutHelpClick.setOnClickListener(null);
    relaAboutHelpClick = null;
  }
}
