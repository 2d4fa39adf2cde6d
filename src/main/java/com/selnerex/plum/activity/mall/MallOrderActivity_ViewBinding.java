/*
 * Connects a MallOrderActivity to its layout views. The constructor finds the goods list and the
 * total-money text by id and stores them in the activity's fields. It also attaches a debounced
 * click handler to the settlement view that forwards clicks to the activity's onClick. unbind
 * reverses all of this and can run only once: a second call finds target already null and throws.
 */
package com.selnerex.plum.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MallOrderActivity_ViewBinding implements Unbinder {
  private MallOrderActivity target;

  private View tvSettlementView;

  @UiThread
  public MallOrderActivity_ViewBinding(MallOrderActivity target) {
    // The one-argument form searches the window's whole decor view, so the activity's layout must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallOrderActivity_ViewBinding(MallOrderActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcl_goods, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_settlement, "method 'onClick'");
    tvSettlementView = view;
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
    MallOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_total_money = null;

    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
  }
}
