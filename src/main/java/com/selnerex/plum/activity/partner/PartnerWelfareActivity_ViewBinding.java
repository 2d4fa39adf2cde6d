/*
 * Connects PartnerWelfareActivity's annotated fields and its onClick method to the views of its
 * layout, and later undoes that. The two-argument constructor finds each id under a root view and
 * stores the cast view in the activity's field. For the two tabs and the action button it also
 * installs a debouncing listener that forwards the tap to target.onClick, and keeps those three
 * views in its own fields so unbind can detach their listeners. The one-argument constructor uses
 * the window's decor view as the root. unbind works once; a second call throws.
 */
package com.selnerex.plum.activity.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.IndicatorView;

public class PartnerWelfareActivity_ViewBinding implements Unbinder {
  private PartnerWelfareActivity target;

  /**
   * These three fields keep the tab and button views whose listeners unbind must clear.
   */
  private View view2131624803;

  private View view2131624804;

  private View view2131624932;

  @UiThread
  public PartnerWelfareActivity_ViewBinding(PartnerWelfareActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerWelfareActivity_ViewBinding(final PartnerWelfareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is missing or
    // the view has another type.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    // tv_spell_table1 is both a field and a click source, so it is looked up once as a plain View,
    // then cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_spell_table1, "field 'tvSpellTable1' and method 'onClick'");
    target.tvSpellTable1 = Utils.castView(view, R.id.tv_spell_table1, "field 'tvSpellTable1'", TextView.class);
    view2131624803 = view;
    // ButterKnife's debouncing listener ignores a click that follows too closely on one already
    // handled; otherwise it passes the clicked view to target.onClick, which switches on the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spell_table2, "field 'tvSpellTable2' and method 'onClick'");
    target.tvSpellTable2 = Utils.castView(view, R.id.tv_spell_table2, "field 'tvSpellTable2'", TextView.class);
    view2131624804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSpellLine = Utils.findRequiredViewAsType(source, R.id.iv_spell_line, "field 'ivSpellLine'", IndicatorView.class);
    target.pagerWalfare = Utils.findRequiredViewAsType(source, R.id.pager_walfare, "field 'pagerWalfare'", ViewPager.class);
    target.activityPartnerWelfare = Utils.findRequiredViewAsType(source, R.id.activity_partner_welfare, "field 'activityPartnerWelfare'", LinearLayout.class);
    // tv_fazhuan has no field, only a click binding, so it is kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.tv_fazhuan, "method 'onClick'");
    view2131624932 = view;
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
    PartnerWelfareActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.tvSpellTable1 = null;
    target.tvSpellTable2 = null;
    target.ivSpellLine = null;
    target.pagerWalfare = null;
    target.activityPartnerWelfare = null;

    // Removing the listeners drops the views' references to these listener objects and, through
    // them, to the activity.
    view2131624803.setOnClickListener(null);
    view2131624803 = null;
    view2131624804.setOnClickListener(null);
    view2131624804 = null;
    view2131624932.setOnClickListener(null);
    view2131624932 = null;
  }
}
