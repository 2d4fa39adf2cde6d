/*
 * Connects BindPhoneActivity to its layout through Butter Knife. Four views are looked up by id
 * and stored in the activity's fields, and the one with id tv_bindphone_go also forwards its
 * clicks to the activity's onClick(View). unbind() reverses this by nulling the fields and
 * detaching that listener, and it may be called only once.
 */
package com.selnerex.plum.activity.mine.account.balance;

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
 * Binds the views of BindPhoneActivity to its fields and click handlers, and clears them in unbind().
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * The only clickable view, kept so unbind() can remove its listener after the activity field is
   * cleared.
   */
  private View viewTvBindphoneGo;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the decor view as the lookup root, so setContentView must already have run when this is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if the id is missing or the view is not of the requested class, so a
    // layout change that drops one of these ids fails at bind time rather than later.
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.activityBindPhone = Utils.findRequiredViewAsType(source, R.id.activity_bind_phone, "field 'activityBindPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bindphone_go, "field 'tvBindphoneGo' and method 'onClick'");
    target.tvBindphoneGo = Utils.castView(view, R.id.tv_bindphone_go, "field 'tvBindphoneGo'", TextView.class);
    viewTvBindphoneGo = view;
    // Every debounced click is handed to the activity's onClick with the clicked view.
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
    BindPhoneActivity target = this.target;
    // Repeat calls land here because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSettingBack = null;
    target.spinnerTitleMore = null;
    target.activityBindPhone = null;
    target.tvBindphoneGo = null;

    // Clearing the listener cuts the reference from the view back to the activity held by the
    // anonymous listener.
    viewTvBindphoneGo.setOnClickListener(null);
    viewTvBindphoneGo = null;
  }
}
