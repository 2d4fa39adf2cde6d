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

/**
 * Connects MineSpellParActivity's annotated view fields to the views in a given root, and routes
 * clicks on the three tab views to the activity's onClick. It keeps the target and the three
 * clickable views so that unbind can clear the fields and detach the listeners. unbind may run
 * only once per binding.
 */
public class MineSpellParActivity_ViewBinding implements Unbinder {
  private MineSpellParActivity target;

  /**
   * Holds the first tab view so unbind can remove its click listener. The next two fields do the
   * same for the second and third tabs.
   */
  private View view2131624803;

  private View view2131624804;

  private View view2131624805;

  @UiThread
  public MineSpellParActivity_ViewBinding(MineSpellParActivity target) {
    // When no root is given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSpellParActivity_ViewBinding(final MineSpellParActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or wrong view type fails here, naming the field in the
    // error message.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    // The tab views are looked up once, cast for the field, then kept and wired to the click
    // handler. This is why their error text names both the field and 'onClick'.
    view = Utils.findRequiredView(source, R.id.tv_spell_table1, "field 'tvSpellTable1' and method 'onClick'");
    target.tvSpellTable1 = Utils.castView(view, R.id.tv_spell_table1, "field 'tvSpellTable1'", TextView.class);
    view2131624803 = view;
    // DebouncingOnClickListener forwards each accepted click to target.onClick with the clicked
    // view. onClick then switches on its id.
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
    view = Utils.findRequiredView(source, R.id.tv_spell_table3, "field 'tvSpellTable3' and method 'onClick'");
    target.tvSpellTable3 = Utils.castView(view, R.id.tv_spell_table3, "field 'tvSpellTable3'", TextView.class);
    view2131624805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSpellLine = Utils.findRequiredViewAsType(source, R.id.iv_spell_line, "field 'ivSpellLine'", IndicatorView.class);
    target.pagerPartner = Utils.findRequiredViewAsType(source, R.id.pager_partner, "field 'pagerPartner'", ViewPager.class);
    target.activityMineSpellPar = Utils.findRequiredViewAsType(source, R.id.activity_mine_spell_par, "field 'activityMineSpellPar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSpellParActivity target = this.target;
    // A second call finds target already null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before clearing fields, so a later call hits the check
    // above.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.tvSpellTable1 = null;
    target.tvSpellTable2 = null;
    target.tvSpellTable3 = null;
    target.ivSpellLine = null;
    target.pagerPartner = null;
    target.activityMineSpellPar = null;

    // Detaches the tab listeners, then drops the views, so the activity is no longer reachable
    // through them.
    view2131624803.setOnClickListener(null);
    view2131624803 = null;
    view2131624804.setOnClickListener(null);
    view2131624804 = null;
    view2131624805.setOnClickListener(null);
    view2131624805 = null;
  }
}
