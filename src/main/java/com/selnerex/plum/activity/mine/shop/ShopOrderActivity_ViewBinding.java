/*
 * Finds ShopOrderActivity's views in a root view, assigns twelve of them to its fields and routes
 * six of them to its single onClick(View). Those six are both fields and click targets, so each is
 * fetched once, cast for the field and kept here for unbind(). unbind() clears the fields and then
 * removes the six listeners, and may run only once.
 */
package com.selnerex.plum.activity.mine.shop;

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

/**
 * Binds the views of ShopOrderActivity to its fields and click handlers, and clears them in unbind().
 */
public class ShopOrderActivity_ViewBinding implements Unbinder {
  private ShopOrderActivity target;

  /**
   * Held only to detach listeners in unbind(); they point to the same views stored in the
   * activity's fields.
   */
  private View viewTvPiliang;

  private View viewTvLingsan;

  private View viewOtherPiliang;

  private View viewOtherLingsan;

  private View viewMyOrder;

  private View viewOtherOrder;

  @UiThread
  public ShopOrderActivity_ViewBinding(ShopOrderActivity target) {
    // Searching from the decor view covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderActivity_ViewBinding(final ShopOrderActivity target, View source) {
    this.target = target;

    View view;
    // The back button is bound as a field only; no listener is set on it here, so any tap handling
    // must be set up in the activity.
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    // view2 is typed as a plain View, so no cast check is done.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // For views that are both field and click target, the lookup message mentions both, so a
    // missing id names everything that depends on it.
    view = Utils.findRequiredView(source, R.id.tv_piliang, "field 'tvPiliang' and method 'onClick'");
    // castView throws if the view is not a TextView, reusing the lookup above instead of searching
    // again.
    target.tvPiliang = Utils.castView(view, R.id.tv_piliang, "field 'tvPiliang'", TextView.class);
    viewTvPiliang = view;
    // Every listener forwards to onClick, which must switch on the view id to tell the six apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lingsan, "field 'tvLingsan' and method 'onClick'");
    target.tvLingsan = Utils.castView(view, R.id.tv_lingsan, "field 'tvLingsan'", TextView.class);
    viewTvLingsan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_piliang, "field 'otherPiliang' and method 'onClick'");
    target.otherPiliang = Utils.castView(view, R.id.other_piliang, "field 'otherPiliang'", TextView.class);
    viewOtherPiliang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_lingsan, "field 'otherLingsan' and method 'onClick'");
    target.otherLingsan = Utils.castView(view, R.id.other_lingsan, "field 'otherLingsan'", TextView.class);
    viewOtherLingsan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llXiaji is a field only, with no click handling.
    target.llXiaji = Utils.findRequiredViewAsType(source, R.id.ll_xiaji, "field 'llXiaji'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_order, "field 'myOrder' and method 'onClick'");
    target.myOrder = Utils.castView(view, R.id.my_order, "field 'myOrder'", TextView.class);
    viewMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_order, "field 'otherOrder' and method 'onClick'");
    target.otherOrder = Utils.castView(view, R.id.other_order, "field 'otherOrder'", TextView.class);
    viewOtherOrder = view;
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
    ShopOrderActivity target = this.target;
    // Guards against a second unbind(), when the listener references below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The twelve fields are nulled before listeners are detached; after this the activity must not
    // read them.
    target.btnSettingBack = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.tvPiliang = null;
    target.tvLingsan = null;
    target.otherPiliang = null;
    target.otherLingsan = null;
    target.llXiaji = null;
    target.myOrder = null;
    target.otherOrder = null;

    // Removing listeners stops the retained views from keeping the activity reachable.
    viewTvPiliang.setOnClickListener(null);
    viewTvPiliang = null;
    viewTvLingsan.setOnClickListener(null);
    viewTvLingsan = null;
    viewOtherPiliang.setOnClickListener(null);
    viewOtherPiliang = null;
    viewOtherLingsan.setOnClickListener(null);
    viewOtherLingsan = null;
    viewMyOrder.setOnClickListener(null);
    viewMyOrder = null;
    viewOtherOrder.setOnClickListener(null);
    viewOtherOrder = null;
  }
}
