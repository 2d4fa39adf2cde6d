/*
 * Connects PrivacyActivity to its layout. The constructor fills twelve activity fields by id,
 * including two check boxes and their label text views. Clicks are wired only on the two enclosing
 * rows rl_cb1 and rl_cb2, so a tap anywhere on a row reaches the activity's onClick. unbind() runs
 * once: it nulls those fields and detaches both row listeners.
 */
package com.selnerex.plum.activity.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of PrivacyActivity to its fields and click handlers, and clears them in unbind().
 */
public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  /**
   * Held so unbind() can detach the row's listener after the activity's rlCb1 field is nulled;
   * viewRlCb2 serves the same purpose for the second row.
   */
  private View viewRlCb1;

  private View viewRlCb2;

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    // Takes the decor view as the lookup root, so the content view must already be set or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    // The check boxes are bound as fields only, with no listener here; clicks on their rows arrive
    // through rl_cb1 and rl_cb2 instead.
    target.ckbxNewprivacy1 = Utils.findRequiredViewAsType(source, R.id.ckbx_newprivacy1, "field 'ckbxNewprivacy1'", CheckBox.class);
    target.ckbxNewprivacy2 = Utils.findRequiredViewAsType(source, R.id.ckbx_newprivacy2, "field 'ckbxNewprivacy2'", CheckBox.class);
    target.newprivacy1 = Utils.findRequiredViewAsType(source, R.id.newprivacy1, "field 'newprivacy1'", TextView.class);
    target.newprivacy2 = Utils.findRequiredViewAsType(source, R.id.newprivacy2, "field 'newprivacy2'", TextView.class);
    // Found once, cast to RelativeLayout for the field and kept for unbind(); a view with this id
    // but another type throws IllegalStateException naming rlCb1.
    view = Utils.findRequiredView(source, R.id.rl_cb1, "field 'rlCb1' and method 'onClick'");
    target.rlCb1 = Utils.castView(view, R.id.rl_cb1, "field 'rlCb1'", RelativeLayout.class);
    viewRlCb1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cb2, "field 'rlCb2' and method 'onClick'");
    target.rlCb2 = Utils.castView(view, R.id.rl_cb2, "field 'rlCb2'", RelativeLayout.class);
    viewRlCb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityPrivacy = Utils.findRequiredViewAsType(source, R.id.activity_privacy, "field 'activityPrivacy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyActivity target = this.target;
    // After the first call target is null, so a repeat unbind() throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerTitleMore = null;
    target.tvTitleRight = null;
    target.view2 = null;
    target.tvTitleCenter = null;
    target.btnSettingBack = null;
    target.ckbxNewprivacy1 = null;
    target.ckbxNewprivacy2 = null;
    target.newprivacy1 = null;
    target.newprivacy2 = null;
    target.rlCb1 = null;
    target.rlCb2 = null;
    target.activityPrivacy = null;

    // Detaches the listeners that captured the activity; without this the rows would keep it
    // reachable after unbind.
    viewRlCb1.setOnClickListener(null);
    viewRlCb1 = null;
    viewRlCb2.setOnClickListener(null);
    viewRlCb2 = null;
  }
}
