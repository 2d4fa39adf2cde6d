/*
 * Butter Knife style binding for MineCodeCardActivity. The constructor looks up each bound view by
 * id under a root view and stores it in the activity's fields. It also routes taps on the two card
 * buttons to the activity's onClick. unbind reverses this and may run only once per binding.
 */
package com.selnerex.plum.activity.mine.setting.codecard;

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

public class MineCodeCardActivity_ViewBinding implements Unbinder {
  private MineCodeCardActivity target;

  /**
   * These keep the two clickable views after the activity's fields are nulled, so unbind can still
   * detach their listeners.
   */
  private View viewCodecardWhat;
  private View viewCodecardAdd;

  @UiThread
  public MineCodeCardActivity_ViewBinding(MineCodeCardActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCodeCardActivity_ViewBinding(final MineCodeCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.textviewCodecardName = Utils.findRequiredViewAsType(source, R.id.textview_codecard_name, "field 'textviewCodecardName'", TextView.class);
    target.ivCodecardCard = Utils.findRequiredViewAsType(source, R.id.iv_codecard_card, "field 'ivCodecardCard'", ImageView.class);
    View view;
    // Each button is first fetched as a plain View because the same instance serves as both a
    // typed field and a click source.
    view = Utils.findRequiredView(source, R.id.btn_codecard_what, "field 'btnCodecardWhat' and method 'onClick'");
    target.btnCodecardWhat = Utils.castView(view, R.id.btn_codecard_what, "field 'btnCodecardWhat'", Button.class);
    viewCodecardWhat = view;
    // Butter Knife's debouncing listener drops extra taps that arrive before the current tap has
    // been handled. Rapid double taps therefore reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onClick can tell the two buttons apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_codecard_add, "field 'btnCodecardAdd' and method 'onClick'");
    target.btnCodecardAdd = Utils.castView(view, R.id.btn_codecard_add, "field 'btnCodecardAdd'", Button.class);
    viewCodecardAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityMineCodeCard = Utils.findRequiredViewAsType(source, R.id.activity_mine_code_card, "field 'activityMineCodeCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCodeCardActivity target = this.target;
    // Nulling target first makes a second unbind call fail here instead of running the cleanup
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.textviewCodecardName = null;
    target.ivCodecardCard = null;
    target.btnCodecardWhat = null;
    target.btnCodecardAdd = null;
    target.activityMineCodeCard = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous listeners.
    viewCodecardWhat.setOnClickListener(null);
    viewCodecardWhat = null;
    viewCodecardAdd.setOnClickListener(null);
    viewCodecardAdd = null;
  }
}
