/*
 * Connects OnLineRechargeActivity to its layout through Butter Knife. The constructor fills eight
 * activity fields from required views found by id. Of these, only tv_online_next also forwards
 * clicks, to the activity's onClick(View). unbind() nulls all eight fields, removes that one
 * listener, and refuses a second call.
 */
package com.selnerex.plum.activity.mine.account.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of OnLineRechargeActivity to its fields and click handlers, and clears them in unbind().
 */
public class OnLineRechargeActivity_ViewBinding implements Unbinder {
  private OnLineRechargeActivity target;

  /**
   * Held separately from the activity field so unbind() can still reach the view after
   * target.tvOnlineNext has been nulled.
   */
  private View viewTvOnlineNext;

  @UiThread
  public OnLineRechargeActivity_ViewBinding(OnLineRechargeActivity target) {
    // Finds views under the activity's decor view, so the recharge layout must already be set as
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineRechargeActivity_ViewBinding(final OnLineRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    // Bound as a plain View without a cast, so any view class under that id is accepted.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // Found once and reused for both the field and the listener; the description string names both
    // so a missing id reports each use.
    view = Utils.findRequiredView(source, R.id.tv_online_next, "field 'tvOnlineNext' and method 'onClick'");
    target.tvOnlineNext = Utils.castView(view, R.id.tv_online_next, "field 'tvOnlineNext'", TextView.class);
    viewTvOnlineNext = view;
    // Repeated taps are debounced before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of these lookups throws if the id is absent or has another class, so all three title
    // and root views must exist in the layout.
    target.activityOnLineRecharge = Utils.findRequiredViewAsType(source, R.id.activity_on_line_recharge, "field 'activityOnLineRecharge'", RelativeLayout.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineRechargeActivity target = this.target;
    // The first unbind() nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSettingBack = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.etMoney = null;
    target.tvOnlineNext = null;
    target.activityOnLineRecharge = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;

    // Detaching the listener releases the anonymous class's captured reference to the activity.
    viewTvOnlineNext.setOnClickListener(null);
    viewTvOnlineNext = null;
  }
}
