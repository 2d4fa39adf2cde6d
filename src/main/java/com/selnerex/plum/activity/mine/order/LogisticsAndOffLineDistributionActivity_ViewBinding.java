/*
 * Connects LogisticsAndOffLineDistributionActivity to its layout through Butter Knife. The
 * constructor fills five activity fields by id. Two of those views, tv_compeny and tv_coform, also
 * forward clicks to the activity's onClick(View), which must tell them apart by the view passed
 * in. unbind() nulls the fields, detaches both listeners and can run only once.
 */
package com.selnerex.plum.activity.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of LogisticsAndOffLineDistributionActivity to its fields and click handlers, and clears them in unbind().
 */
public class LogisticsAndOffLineDistributionActivity_ViewBinding implements Unbinder {
  private LogisticsAndOffLineDistributionActivity target;

  /**
   * Kept so unbind() can reach this view after target.tvCompeny has been set to null.
   */
  private View viewTvCompeny;

  /**
   * Second clickable view, held for the same reason as the first.
   */
  private View viewTvCoform;

  @UiThread
  public LogisticsAndOffLineDistributionActivity_ViewBinding(LogisticsAndOffLineDistributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsAndOffLineDistributionActivity_ViewBinding(final LogisticsAndOffLineDistributionActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the view is searched for once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_compeny, "field 'tvCompeny' and method 'onClick'");
    target.tvCompeny = Utils.castView(view, R.id.tv_compeny, "field 'tvCompeny'", TextView.class);
    viewTvCompeny = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three views bound here are fields only; clicks on them are not routed to the activity.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.tvShopsetName = Utils.findRequiredViewAsType(source, R.id.tv_shopset_name, "field 'tvShopsetName'", TextView.class);
    target.tvShopsetDesc = Utils.findRequiredViewAsType(source, R.id.tv_shopset_desc, "field 'tvShopsetDesc'", TextView.class);
    // Like tv_compeny, this view both fills a field and forwards debounced clicks to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_coform, "field 'tvCoform' and method 'onClick'");
    target.tvCoform = Utils.castView(view, R.id.tv_coform, "field 'tvCoform'", TextView.class);
    viewTvCoform = view;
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
    LogisticsAndOffLineDistributionActivity target = this.target;
    // Throws on a second call because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompeny = null;
    target.etNumber = null;
    target.tvShopsetName = null;
    target.tvShopsetDesc = null;
    target.tvCoform = null;

    // Both listeners are removed so that neither view keeps the activity reachable through its
    // captured target.
    viewTvCompeny.setOnClickListener(null);
    viewTvCompeny = null;
    viewTvCoform.setOnClickListener(null);
    viewTvCoform = null;
  }
}
