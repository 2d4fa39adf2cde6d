/*
 * Binds the general settings screen's views to MineCommonActivity fields and forwards clicks on
 * two rows to its onClick. The constructor finds each view by id in a source view and casts it.
 * For the clear and liuliang rows it also keeps the view and installs a debouncing listener.
 * unbind is allowed once: it nulls every field, then detaches those two listeners.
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

public class MineCommonActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which marks the binding as used up.
   */
  private MineCommonActivity target;

  /**
   * The clickable rows are kept so unbind can detach their listeners after the activity fields
   * have been nulled.
   */
  private View relaCommonClearClick;
  private View rlLiuLiangClick;

  /**
   * Searches the whole window by starting from the decor view.
   */
  @UiThread
  public MineCommonActivity_ViewBinding(MineCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCommonActivity_ViewBinding(final MineCommonActivity target, View source) {
    this.target = target;

    // Each call throws IllegalStateException with the quoted description if the id is not found in
    // source or the view is not of the given class.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.newcommon1 = Utils.findRequiredViewAsType(source, R.id.newcommon1, "field 'newcommon1'", TextView.class);
    target.ckbxNewcommon1 = Utils.findRequiredViewAsType(source, R.id.ckbx_newcommon1, "field 'ckbxNewcommon1'", CheckBox.class);
    target.newcommon2 = Utils.findRequiredViewAsType(source, R.id.newcommon2, "field 'newcommon2'", TextView.class);
    target.ckbxNewcommon2 = Utils.findRequiredViewAsType(source, R.id.ckbx_newcommon2, "field 'ckbxNewcommon2'", CheckBox.class);
    target.newcommon3 = Utils.findRequiredViewAsType(source, R.id.newcommon3, "field 'newcommon3'", TextView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    // The description names both the field and onClick, so a missing id reports that the click
    // handler could not be wired either.
    View view = Utils.findRequiredView(source, R.id.rela_common_clear, "field 'relaCommonClear' and method 'onClick'");
    target.relaCommonClear = Utils.castView(view, R.id.rela_common_clear, "field 'relaCommonClear'", RelativeLayout.class);
    relaCommonClearClick = view;
    // Forwards the clicked view to onClick, which switches on its id; rapid repeated taps are
    // filtered first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityMineCommon = Utils.findRequiredViewAsType(source, R.id.activity_mine_common, "field 'activityMineCommon'", LinearLayout.class);
    // The rl_liuliang row is bound last, after the container, but follows the same find, cast,
    // keep and listen steps as the clear row.
    view = Utils.findRequiredView(source, R.id.rl_liuliang, "field 'rlLiuLiang' and method 'onClick'");
    target.rlLiuLiang = Utils.castView(view, R.id.rl_liuliang, "field 'rlLiuLiang'", RelativeLayout.class);
    rlLiuLiangClick = view;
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
    MineCommonActivity target = this.target;
    // Guards against a second unbind; the only state recording a finished unbind is target being
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.newcommon1 = null;
    target.ckbxNewcommon1 = null;
    target.newcommon2 = null;
    target.ckbxNewcommon2 = null;
    target.newcommon3 = null;
    target.ivClear = null;
    target.relaCommonClear = null;
    target.activityMineCommon = null;
    target.rlLiuLiang = null;

    // Detaching the listeners through the kept views stops later taps from calling onClick on an
    // unbound activity.
    relaCommonClearClick.setOnClickListener(null);
    relaCommonClearClick = null;
    rlLiuLiangClick.setOnClickListener(null);
    rlLiuLiangClick = null;
  }
}
