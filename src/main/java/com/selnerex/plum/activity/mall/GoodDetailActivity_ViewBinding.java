/*
 * Fills thirty-six view fields of the goods detail activity from a root view, among them a Banner,
 * a FlowLayout and two RecyclerViews, and attaches debouncing listeners to six views that all call
 * the activity's onClick(View). Each clickable view is both an activity field and a private
 * reference here; unbind() uses the private copy to remove the listener after the fields are
 * nulled. Every lookup is required and throws when its id is absent, so the layout must already
 * contain all of these views when the constructor runs on the UI thread.
 */
package com.selnerex.plum.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.FlowLayout;
import com.selnerex.plum.view.mall.Banner;

/**
 * Binds the views of GoodDetailActivity to its fields and click handlers, and clears them in unbind().
 */
public class GoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() nulls it at the start, which is how a repeated unbind() is
   * detected.
   */
  private GoodDetailActivity target;

  /**
   * One private reference per clickable view, six in all; each is set in the constructor and read
   * once in unbind().
   */
  private View viewIvSendAddress;

  private View viewTvCommentCount;

  private View viewTvShopName;

  private View viewTvCollect;

  private View viewTvCartList;

  private View viewTvBuy;

  @UiThread
  public GoodDetailActivity_ViewBinding(GoodDetailActivity target) {
    // Searches from the decor view, so any view in the activity's window can be bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDetailActivity_ViewBinding(final GoodDetailActivity target, View source) {
    this.target = target;

    View view;
    // Banner and FlowLayout are the app's own view classes; findRequiredViewAsType throws if the
    // inflated view is not of the requested class, so changing a view's type in the layout breaks
    // binding at construction.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.sellNumberMonth = Utils.findRequiredViewAsType(source, R.id.sell_number_month, "field 'sellNumberMonth'", TextView.class);
    target.tvShopSellCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_sell_count, "field 'tvShopSellCount'", TextView.class);
    target.priceNow = Utils.findRequiredViewAsType(source, R.id.price_now, "field 'priceNow'", TextView.class);
    target.goodPriceFormer = Utils.findRequiredViewAsType(source, R.id.good_price_former, "field 'goodPriceFormer'", TextView.class);
    target.ivHeadPropaganda = Utils.findRequiredViewAsType(source, R.id.iv_head_propaganda, "field 'ivHeadPropaganda'", ImageView.class);
    target.ivTicket = Utils.findRequiredViewAsType(source, R.id.iv_ticket, "field 'ivTicket'", ImageView.class);
    target.tvGoodsSellWay = Utils.findRequiredViewAsType(source, R.id.tv_goods_sell_way, "field 'tvGoodsSellWay'", TextView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvSendAddressMark = Utils.findRequiredViewAsType(source, R.id.tv_send_address_mark, "field 'tvSendAddressMark'", TextView.class);
    // The view is found once, cast for the field and kept as the click source, so the field and
    // the listener share one view.
    view = Utils.findRequiredView(source, R.id.iv_send_address, "field 'ivSendAddress' and method 'onClick'");
    target.ivSendAddress = Utils.castView(view, R.id.iv_send_address, "field 'ivSendAddress'", ImageView.class);
    viewIvSendAddress = view;
    // A click on any debouncing listener disables them all until a re-enable posted to the main
    // thread runs, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFreightMask = Utils.findRequiredViewAsType(source, R.id.tv_freight_mask, "field 'tvFreightMask'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvGoodsSize = Utils.findRequiredViewAsType(source, R.id.tv_goods_size, "field 'tvGoodsSize'", TextView.class);
    target.ivSize = Utils.findRequiredViewAsType(source, R.id.iv_size, "field 'ivSize'", ImageView.class);
    // Four label fields and four icon fields, numbered 01 to 04, are each bound by their own id;
    // adding a fifth needs a new field, a new lookup and a new clear in unbind().
    target.tvContractList01 = Utils.findRequiredViewAsType(source, R.id.tv_contractList_01, "field 'tvContractList01'", TextView.class);
    target.tvContractList02 = Utils.findRequiredViewAsType(source, R.id.tv_contractList_02, "field 'tvContractList02'", TextView.class);
    target.tvContractList03 = Utils.findRequiredViewAsType(source, R.id.tv_contractList_03, "field 'tvContractList03'", TextView.class);
    target.tvContractList04 = Utils.findRequiredViewAsType(source, R.id.tv_contractList_04, "field 'tvContractList04'", TextView.class);
    target.ivContractList01 = Utils.findRequiredViewAsType(source, R.id.iv_contractList_01, "field 'ivContractList01'", ImageView.class);
    target.ivContractList02 = Utils.findRequiredViewAsType(source, R.id.iv_contractList_02, "field 'ivContractList02'", ImageView.class);
    target.ivContractList03 = Utils.findRequiredViewAsType(source, R.id.iv_contractList_03, "field 'ivContractList03'", ImageView.class);
    target.ivContractList04 = Utils.findRequiredViewAsType(source, R.id.iv_contractList_04, "field 'ivContractList04'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount' and method 'onClick'");
    target.tvCommentCount = Utils.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    viewTvCommentCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rclCommentGoodDetail = Utils.findRequiredViewAsType(source, R.id.rcl_comment_good_detail, "field 'rclCommentGoodDetail'", RecyclerView.class);
    // tvKefu gets no listener in this binding.
    target.tvKefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onClick'");
    target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    viewTvShopName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    viewTvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvCartList gets a listener; tvGoToCartList, bound below, does not.
    view = Utils.findRequiredView(source, R.id.tv_cartList, "field 'tvCartList' and method 'onClick'");
    target.tvCartList = Utils.castView(view, R.id.tv_cartList, "field 'tvCartList'", TextView.class);
    viewTvCartList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These plain fields are bound after the click wiring; the order of the lookups does not
    // matter, since each one reads the same root.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    target.rclGoodDetailMayLike = Utils.findRequiredViewAsType(source, R.id.rcl_good_detail_may_like, "field 'rclGoodDetailMayLike'", RecyclerView.class);
    target.tvGoToCartList = Utils.findRequiredViewAsType(source, R.id.tv_go_to_cartList, "field 'tvGoToCartList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDetailActivity target = this.target;
    // target is nulled before anything else, so a second unbind() call throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirty-six fields, so the activity holds none of its views after unbinding.
    target.banner = null;
    target.sellNumberMonth = null;
    target.tvShopSellCount = null;
    target.priceNow = null;
    target.goodPriceFormer = null;
    target.ivHeadPropaganda = null;
    target.ivTicket = null;
    target.tvGoodsSellWay = null;
    target.tvGoodsTitle = null;
    target.tvGoodsDesc = null;
    target.tvSendAddress = null;
    target.tvSendAddressMark = null;
    target.ivSendAddress = null;
    target.tvFreightMask = null;
    target.tvFreight = null;
    target.tvSize = null;
    target.tvGoodsSize = null;
    target.ivSize = null;
    target.tvContractList01 = null;
    target.tvContractList02 = null;
    target.tvContractList03 = null;
    target.tvContractList04 = null;
    target.ivContractList01 = null;
    target.ivContractList02 = null;
    target.ivContractList03 = null;
    target.ivContractList04 = null;
    target.tvCommentCount = null;
    target.rclCommentGoodDetail = null;
    target.tvKefu = null;
    target.tvShopName = null;
    target.tvCollect = null;
    target.tvCartList = null;
    target.tvBuy = null;
    target.flowLayout = null;
    target.rclGoodDetailMayLike = null;
    target.tvGoToCartList = null;

    // Listeners come off through the private references; each anonymous listener captures the
    // activity, so leaving them would keep it reachable from the views.
    viewIvSendAddress.setOnClickListener(null);
    viewIvSendAddress = null;
    viewTvCommentCount.setOnClickListener(null);
    viewTvCommentCount = null;
    viewTvShopName.setOnClickListener(null);
    viewTvShopName = null;
    viewTvCollect.setOnClickListener(null);
    viewTvCollect = null;
    viewTvCartList.setOnClickListener(null);
    viewTvCartList = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
  }
}
