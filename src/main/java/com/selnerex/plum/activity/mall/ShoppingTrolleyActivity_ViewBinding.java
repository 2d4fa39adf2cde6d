/*
 * Binds the layout root, back image, select-all checkbox, totals and action texts, and the list
 * RecyclerView of a ShoppingTrolleyActivity found under a root view. The pay, edit and delete
 * texts also get click listeners that call the activity's onClick(View), so that method receives
 * the tapped view. Those three views are kept in fields of this binding so unbind() can remove
 * their listeners. unbind() nulls all ten activity fields and the three listeners, and throws
 * IllegalStateException on a second call.
 */
package com.selnerex.plum.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of ShoppingTrolleyActivity to its fields and click handlers, and clears them in unbind().
 */
public class ShoppingTrolleyActivity_ViewBinding implements Unbinder {
  private ShoppingTrolleyActivity target;

  /**
   * viewTvToPay, viewTvEdit and viewTvDelete exist only so unbind() can detach the listeners
   * attached in the constructor.
   */
  private View viewTvToPay;

  private View viewTvEdit;

  private View viewTvDelete;

  @UiThread
  public ShoppingTrolleyActivity_ViewBinding(ShoppingTrolleyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingTrolleyActivity_ViewBinding(final ShoppingTrolleyActivity target, View source) {
    this.target = target;

    View view;
    target.activityShoppingTrolley = Utils.findRequiredViewAsType(source, R.id.activity_shopping_trolley, "field 'activityShoppingTrolley'", LinearLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // The string names the activity field as it stands, snake_case included, and is what the
    // lookup reports if the checkbox is missing.
    target.ckb_select_all = Utils.findRequiredViewAsType(source, R.id.ckb_select_all, "field 'ckb_select_all'", CheckBox.class);
    // The pay text is looked up once and used both as the tvToPay field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onClick'");
    target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    viewTvToPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit text gets the same dual role as the pay text: a field plus a listener that passes
    // the tapped view to onClick.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcl_shopping_trolley, "field 'mRecyclerView'", RecyclerView.class);
    // tvFavor and tvShare are bound as fields only and get no listener here.
    target.tvFavor = Utils.findRequiredViewAsType(source, R.id.tv_favor, "field 'tvFavor'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // The delete text is the third and last clickable view; its view is kept in viewTvDelete for
    // unbind().
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingTrolleyActivity target = this.target;
    // target is nulled straight after this check, so a repeated unbind() fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityShoppingTrolley = null;
    target.backImg = null;
    target.ckb_select_all = null;
    target.tvToPay = null;
    target.tvEdit = null;
    target.mRecyclerView = null;
    target.tvFavor = null;
    target.tvShare = null;
    target.tvDelete = null;
    target.tvTotalFee = null;

    // The anonymous listeners capture target, so they are removed as well as the fields being
    // nulled.
    viewTvToPay.setOnClickListener(null);
    viewTvToPay = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}
