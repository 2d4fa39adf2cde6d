/*
 * Wires the views of a SafeCheckActivity layout into that activity's fields using Butter Knife
 * helpers, and sends clicks on three of them to the activity's onClick. The constructor looks up
 * each required view under a root view and casts it to the declared widget type. For the back
 * button and the two text views, it also keeps the view in a field and attaches a debouncing click
 * listener. unbind reverses this once: it nulls the activity's fields, detaches those three
 * listeners and drops every reference, and a second call throws.
 */
package com.selnerex.plum.activity.mine.setting.safety;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class SafeCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how unbind detects a
   * repeated call.
   */
  private SafeCheckActivity target;

  /**
   * Only views that get a click listener are kept here, so unbind can detach them after the
   * activity's own fields are cleared.
   */
  private View btnSettingBackView;

  private View tvSafecheckQitaView;

  private View tvSafecheckTijiaoView;

  @UiThread
  public SafeCheckActivity_ViewBinding(SafeCheckActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeCheckActivity_ViewBinding(final SafeCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent instead of returning null; the description
    // string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.btn_setting_back, "field 'btnSettingBack' and method 'onClick'");
    target.btnSettingBack = Utils.castView(view, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    btnSettingBackView = view;
    // The listener class captures target, so each click is forwarded to the activity's onClick
    // with the clicked view, and repeated taps are debounced first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in a single call and are not kept in this
    // class.
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.recycleSafecheck = Utils.findRequiredViewAsType(source, R.id.recycle_safecheck, "field 'recycleSafecheck'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_safecheck_qita, "field 'tvSafecheckQita' and method 'onClick'");
    target.tvSafecheckQita = Utils.castView(view, R.id.tv_safecheck_qita, "field 'tvSafecheckQita'", TextView.class);
    tvSafecheckQitaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_safecheck_tijiao, "field 'tvSafecheckTijiao' and method 'onClick'");
    target.tvSafecheckTijiao = Utils.castView(view, R.id.tv_safecheck_tijiao, "field 'tvSafecheckTijiao'", TextView.class);
    tvSafecheckTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityChangePhone = Utils.findRequiredViewAsType(source, R.id.activity_change_phone, "field 'activityChangePhone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeCheckActivity target = this.target;
    // Because target is nulled right after this check, a second call throws here instead of
    // reaching the already nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSettingBack = null;
    target.spinnerTitleMore = null;
    target.recycleSafecheck = null;
    target.tvSafecheckQita = null;
    target.tvSafecheckTijiao = null;
    target.activityChangePhone = null;

    // Removing each listener drops the anonymous class's reference to the activity before the view
    // reference itself is released.
    btnSettingBackView.setOnClickListener(null);
    btnSettingBackView = null;
    tvSafecheckQitaView.setOnClickListener(null);
    tvSafecheckQitaView = null;
    tvSafecheckTijiaoView.setOnClickListener(null);
    tvSafecheckTijiaoView = null;
  }
}
