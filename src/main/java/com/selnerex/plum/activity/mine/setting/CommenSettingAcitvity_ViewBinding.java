/*
 * Connects CommenSettingAcitvity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's field, and gives the three clickable rows a debounced listener that
 * forwards to the activity's onClick. It also keeps its own reference to each of those rows.
 * unbind() reverses this once: it drops the activity reference, nulls every field it set and
 * detaches the three listeners.
 */
package com.selnerex.plum.activity.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Binds the views of CommenSettingAcitvity to its fields and click handlers, and clears them in unbind().
 */
public class CommenSettingAcitvity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind(); a null here means the bindings are
   * already cleared.
   */
  private CommenSettingAcitvity target;

  /**
   * Kept apart from the activity's field because unbind() nulls that field before detaching the
   * listener, so this is the only handle left for setOnClickListener(null).
   */
  private View viewSettingChangeLogin;

  private View viewSettingChangegesture;

  private View viewSettingUseragruement;

  @UiThread
  public CommenSettingAcitvity_ViewBinding(CommenSettingAcitvity target) {
    // Searches from the window's decor view, so building the binding before the activity has its
    // content view makes the first required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommenSettingAcitvity_ViewBinding(final CommenSettingAcitvity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field if the id is missing or the view has
    // another type; fields assigned before the failure stay set.
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // Looked up once as a plain View, then cast for the field and kept for unbind(); the listener
    // captures the final target, so the activity stays reachable from this row until unbind()
    // removes it.
    view = Utils.findRequiredView(source, R.id.setting_changeLogin, "field 'settingChangeLogin' and method 'onClick'");
    target.settingChangeLogin = Utils.castView(view, R.id.setting_changeLogin, "field 'settingChangeLogin'", LinearLayout.class);
    viewSettingChangeLogin = view;
    // After one click, DebouncingOnClickListener ignores further clicks on any debounced view
    // until the main thread runs its posted re-enable, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_changegesture, "field 'settingChangegesture' and method 'onClick'");
    target.settingChangegesture = Utils.castView(view, R.id.setting_changegesture, "field 'settingChangegesture'", LinearLayout.class);
    viewSettingChangegesture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_useragruement, "field 'settingUseragruement' and method 'onClick'");
    target.settingUseragruement = Utils.castView(view, R.id.setting_useragruement, "field 'settingUseragruement'", LinearLayout.class);
    viewSettingUseragruement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityMineSetting = Utils.findRequiredViewAsType(source, R.id.activity_mine_setting, "field 'activityMineSetting'", LinearLayout.class);
    target.linearSettingYinsi = Utils.findRequiredViewAsType(source, R.id.linear_setting_yinsi, "field 'linearSettingYinsi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommenSettingAcitvity target = this.target;
    // A second unbind() finds target null and throws instead of clearing views that are already
    // detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSettingBack = null;
    target.tvTitleCenter = null;
    target.spinnerTitleMore = null;
    target.tvTitleRight = null;
    target.textView6 = null;
    target.view2 = null;
    target.settingChangeLogin = null;
    target.settingChangegesture = null;
    target.settingUseragruement = null;
    target.activityMineSetting = null;
    target.linearSettingYinsi = null;

    viewSettingChangeLogin.setOnClickListener(null);
    viewSettingChangeLogin = null;
    viewSettingChangegesture.setOnClickListener(null);
    viewSettingChangegesture = null;
    viewSettingUseragruement.setOnClickListener(null);
    viewSettingUseragruement = null;
  }
}
