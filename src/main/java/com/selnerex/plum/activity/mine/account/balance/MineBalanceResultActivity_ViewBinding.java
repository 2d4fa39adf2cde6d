/*
 * Looks up the result screen's views under a root view and stores them in the activity's fields,
 * and unbind nulls them again. No click handlers are bound, so unbind has no listeners to detach.
 */
package com.selnerex.plum.activity.mine.account.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MineBalanceResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings are cleared.
   */
  private MineBalanceResultActivity target;

  @UiThread
  public MineBalanceResultActivity_ViewBinding(MineBalanceResultActivity target) {
    // The decor view is the root, so setContentView must have run before this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBalanceResultActivity_ViewBinding(MineBalanceResultActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type.
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.tvDaojishi = Utils.findRequiredViewAsType(source, R.id.tv_daojishi, "field 'tvDaojishi'", TextView.class);
    target.activityMineBalanceResult = Utils.findRequiredViewAsType(source, R.id.activity_mine_balance_result, "field 'activityMineBalanceResult'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBalanceResultActivity target = this.target;
    // Stops a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.btnSettingBack = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.tvDaojishi = null;
    target.activityMineBalanceResult = null;
  }
}
