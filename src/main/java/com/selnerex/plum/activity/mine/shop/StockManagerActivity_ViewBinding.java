/*
 * Binds StockManagerActivity's three tab labels, pager and root layout, and sends clicks on the
 * labels to the activity's onClick through debouncing listeners. The three label views are also
 * kept in private fields so unbind can detach their listeners after nulling the activity's fields.
 * A second call to unbind throws.
 */
package com.selnerex.plum.activity.mine.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class StockManagerActivity_ViewBinding implements Unbinder {
  private StockManagerActivity target;

  /**
   * Each of these three fields holds one label view, kept only so unbind can remove its listener.
   */
  private View view2131625132;

  private View view2131625133;

  private View view2131625134;

  /**
   * Uses the activity's window decor view as the root for every lookup.
   */
  @UiThread
  public StockManagerActivity_ViewBinding(StockManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the listeners capture it. Each lookup throws if the id is missing or
   * the view has another type.
   */
  @UiThread
  public StockManagerActivity_ViewBinding(final StockManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_stock_all, "field 'tvStockAll' and method 'onClick'");
    target.tvStockAll = Utils.castView(view, R.id.tv_stock_all, "field 'tvStockAll'", TextView.class);
    view2131625132 = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // handled. The activity then picks the page from the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stock_on, "field 'tvStockOn' and method 'onClick'");
    target.tvStockOn = Utils.castView(view, R.id.tv_stock_on, "field 'tvStockOn'", TextView.class);
    view2131625133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stock_weishangjia, "field 'tvStockWeishangjia' and method 'onClick'");
    target.tvStockWeishangjia = Utils.castView(view, R.id.tv_stock_weishangjia, "field 'tvStockWeishangjia'", TextView.class);
    view2131625134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager and root layout are bound without listeners.
    target.pagerStock = Utils.findRequiredViewAsType(source, R.id.pager_stock, "field 'pagerStock'", ViewPager.class);
    target.activityStockManager = Utils.findRequiredViewAsType(source, R.id.activity_stock_manager, "field 'activityStockManager'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockManagerActivity target = this.target;
    // Fails on a second call because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStockAll = null;
    target.tvStockOn = null;
    target.tvStockWeishangjia = null;
    target.pagerStock = null;
    target.activityStockManager = null;

    // Detaching the listeners releases their captured reference to the activity before the stored
    // views are dropped.
    view2131625132.setOnClickListener(null);
    view2131625132 = null;
    view2131625133.setOnClickListener(null);
    view2131625133 = null;
    view2131625134.setOnClickListener(null);
    view2131625134 = null;
  }
}
