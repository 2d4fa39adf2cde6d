/*
 * Connects OrderDetailActivity's seventeen bound fields to their views and clears them again. The
 * one-argument constructor searches the whole window through its decor view. The two-argument
 * constructor looks up each id under the given source with Utils.findRequiredViewAsType, which
 * fails with an exception naming the field if the view is absent or of another type. unbind sets
 * every field to null and can run only once per binding.
 */
package com.selnerex.plum.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings are already cleared.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view contains the whole window, so any id in the activity's content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the failure message, for example when tv_order_state
    // is missing from the layout.
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderStateDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_state_detail, "field 'tvOrderStateDetail'", TextView.class);
    target.iv_goods_image = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'iv_goods_image'", ImageView.class);
    target.tvFreightState = Utils.findRequiredViewAsType(source, R.id.tv_freight_state, "field 'tvFreightState'", TextView.class);
    target.ivFreightNext = Utils.findRequiredViewAsType(source, R.id.iv_freight_next, "field 'ivFreightNext'", ImageView.class);
    target.ivAddressMark = Utils.findRequiredViewAsType(source, R.id.iv_address_mark, "field 'ivAddressMark'", ImageView.class);
    target.tvAddressReceiver = Utils.findRequiredViewAsType(source, R.id.tv_address_receiver, "field 'tvAddressReceiver'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.flChatSeller = Utils.findRequiredViewAsType(source, R.id.fl_chat_seller, "field 'flChatSeller'", FrameLayout.class);
    target.flCallSeller = Utils.findRequiredViewAsType(source, R.id.fl_call_seller, "field 'flCallSeller'", FrameLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderPayWay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_way, "field 'tvOrderPayWay'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.rclMayLike = Utils.findRequiredViewAsType(source, R.id.rcl_may_like, "field 'rclMayLike'", RecyclerView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.ll_goods_container = Utils.findRequiredViewAsType(source, R.id.ll_goods_container, "field 'll_goods_container'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it, so the checks and nulling below still run.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind hit the check above and throw.
    this.target = null;

    // Setting each field to null drops the activity's references to the views, and with them the
    // views' references to the window.
    target.tvOrderState = null;
    target.tvOrderStateDetail = null;
    target.iv_goods_image = null;
    target.tvFreightState = null;
    target.ivFreightNext = null;
    target.ivAddressMark = null;
    target.tvAddressReceiver = null;
    target.tvAddressPhone = null;
    target.tvAddressDetail = null;
    target.flChatSeller = null;
    target.flCallSeller = null;
    target.tvOrderNumber = null;
    target.tvOrderPayWay = null;
    target.tvOrderTime = null;
    target.rclMayLike = null;
    target.tvSection = null;
    target.ll_goods_container = null;
  }
}
