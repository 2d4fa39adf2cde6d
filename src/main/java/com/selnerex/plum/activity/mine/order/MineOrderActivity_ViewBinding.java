/*
 * Connects MineOrderActivity's annotated fields to views found by id under a root view, and wires
 * the five tab labels' clicks to the activity's onClick. The one-argument constructor uses the
 * window's decor view as that root. Each lookup is required, so a missing id or a view of the
 * wrong class fails with a message naming the field. unbind reverses the work: it clears the
 * target's fields, removes the five click listeners and drops its own references, and it may run
 * only once.
 */
package com.selnerex.plum.activity.mine.order;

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

public class MineOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MineOrderActivity target;

  /**
   * The five label views are also kept here so unbind can remove their click listeners after the
   * target's fields are cleared.
   */
  private View tvOrderTabel1View;
  private View tvOrderTabel2View;
  private View tvOrderTabel3View;
  private View tvOrderTabel4View;
  private View tvOrderTabel5View;

  @UiThread
  public MineOrderActivity_ViewBinding(MineOrderActivity target) {
    // Uses the activity's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderActivity_ViewBinding(final MineOrderActivity target, View source) {
    this.target = target;

    // view is reused for each clickable label: it is looked up once, cast into the field, saved,
    // then given a listener.
    View view;
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both users of the id.
    view = Utils.findRequiredView(source, R.id.tv_order_tabel1, "field 'tvOrderTabel1' and method 'onClick'");
    target.tvOrderTabel1 = Utils.castView(view, R.id.tv_order_tabel1, "field 'tvOrderTabel1'", TextView.class);
    tvOrderTabel1View = view;
    // DebouncingOnClickListener passes a click on to doClick only when no other click has just
    // been handled; here doClick calls the activity's onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_order_number1, "field 'tvOrderNumber1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_tabel2, "field 'tvOrderTabel2' and method 'onClick'");
    target.tvOrderTabel2 = Utils.castView(view, R.id.tv_order_tabel2, "field 'tvOrderTabel2'", TextView.class);
    tvOrderTabel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_order_number2, "field 'tvOrderNumber2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_tabel3, "field 'tvOrderTabel3' and method 'onClick'");
    target.tvOrderTabel3 = Utils.castView(view, R.id.tv_order_tabel3, "field 'tvOrderTabel3'", TextView.class);
    tvOrderTabel3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_order_number3, "field 'tvOrderNumber3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_tabel4, "field 'tvOrderTabel4' and method 'onClick'");
    target.tvOrderTabel4 = Utils.castView(view, R.id.tv_order_tabel4, "field 'tvOrderTabel4'", TextView.class);
    tvOrderTabel4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNumber4 = Utils.findRequiredViewAsType(source, R.id.tv_order_number4, "field 'tvOrderNumber4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_tabel5, "field 'tvOrderTabel5' and method 'onClick'");
    target.tvOrderTabel5 = Utils.castView(view, R.id.tv_order_tabel5, "field 'tvOrderTabel5'", TextView.class);
    tvOrderTabel5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNumber5 = Utils.findRequiredViewAsType(source, R.id.tv_order_number5, "field 'tvOrderNumber5'", TextView.class);
    // The indicator and pager get no listener here; the activity wires the pager itself in
    // initView.
    target.ivOrderLine = Utils.findRequiredViewAsType(source, R.id.iv_order_line, "field 'ivOrderLine'", IndicatorView.class);
    target.pagerOrder = Utils.findRequiredViewAsType(source, R.id.pager_order, "field 'pagerOrder'", ViewPager.class);
    target.activityMineOrder = Utils.findRequiredViewAsType(source, R.id.activity_mine_order, "field 'activityMineOrder'", LinearLayout.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderActivity target = this.target;
    // Guards against a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to its views.
    target.btnSettingBack = null;
    target.spinnerTitleMore = null;
    target.tvOrderTabel1 = null;
    target.tvOrderNumber1 = null;
    target.tvOrderTabel2 = null;
    target.tvOrderNumber2 = null;
    target.tvOrderTabel3 = null;
    target.tvOrderNumber3 = null;
    target.tvOrderTabel4 = null;
    target.tvOrderNumber4 = null;
    target.tvOrderTabel5 = null;
    target.tvOrderNumber5 = null;
    target.ivOrderLine = null;
    target.pagerOrder = null;
    target.activityMineOrder = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;

    // Listeners are removed through the saved views because the target's fields are already null
    // at this point; this also drops each listener's captured reference to the activity.
    tvOrderTabel1View.setOnClickListener(null);
    tvOrderTabel1View = null;
    tvOrderTabel2View.setOnClickListener(null);
    tvOrderTabel2View = null;
    tvOrderTabel3View.setOnClickListener(null);
    tvOrderTabel3View = null;
    tvOrderTabel4View.setOnClickListener(null);
    tvOrderTabel4View = null;
    tvOrderTabel5View.setOnClickListener(null);
    tvOrderTabel5View = null;
  }
}
