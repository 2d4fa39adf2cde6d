/*
 * Wires the partner earnings detail screen: twenty views are looked up by id under the source view
 * and assigned to the activity's fields. Four of them (back, build partner, share, help) also send
 * taps to the activity's single onClick(View). The binder keeps its own references to those four
 * views, so unbind() can still remove their listeners after the activity's fields are nulled. The
 * constructor must run after the layout is in place, and unbind() may run only once.
 */
package com.selnerex.plum.activity.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.MaxRecyclerView;
import com.selnerex.plum.view.ObservableScrollView;
import com.selnerex.plum.view.mall.Banner;

/**
 * Binds the views of PartnerEarnDetailActivity to its fields and click handlers, and clears them in unbind().
 */
public class PartnerEarnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(); a null here marks the bindings as
   * already released.
   */
  private PartnerEarnDetailActivity target;

  /**
   * Kept apart from target.ivBack so that unbind() can still reach this view after the activity
   * field is nulled; the next three fields play the same role for their views.
   */
  private View viewIvBack;

  private View viewTvBuildPartner;

  private View viewIvShare;

  private View viewRlHelp;

  @UiThread
  public PartnerEarnDetailActivity_ViewBinding(PartnerEarnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerEarnDetailActivity_ViewBinding(final PartnerEarnDetailActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. castView then checks that the found
    // view is an ImageView and, if it is not, fails with the field name in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_build_partner, "field 'tvBuild' and method 'onClick'");
    target.tvBuild = Utils.castView(view, R.id.tv_build_partner, "field 'tvBuild'", TextView.class);
    viewTvBuildPartner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    target.tvPartnerPrice = Utils.findRequiredViewAsType(source, R.id.tv_partner_price, "field 'tvPartnerPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPartnerNum = Utils.findRequiredViewAsType(source, R.id.tv_partner_num, "field 'tvPartnerNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvPartneringGroup = Utils.findRequiredViewAsType(source, R.id.rv_partnering_group, "field 'mRvPartneringGroup'", MaxRecyclerView.class);
    // llPartnerNum is typed RelativeLayout, so the view with id ll_partner_num must be a
    // RelativeLayout or the lookup throws.
    target.llPartnerNum = Utils.findRequiredViewAsType(source, R.id.ll_partner_num, "field 'llPartnerNum'", RelativeLayout.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScroll'", ObservableScrollView.class);
    target.mrvGoodsImg = Utils.findRequiredViewAsType(source, R.id.rv_goods_img, "field 'mrvGoodsImg'", MaxRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    // vLine is looked up as a plain View with no cast, so a view of any class with this id fits.
    target.vLine = Utils.findRequiredView(source, R.id.view_line, "field 'vLine'");
    view = Utils.findRequiredView(source, R.id.rl_help, "field 'rlHelp' and method 'onClick'");
    target.rlHelp = Utils.castView(view, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
    viewRlHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_commission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tv_commission'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llCommission = Utils.findRequiredViewAsType(source, R.id.ll_commission, "field 'llCommission'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerEarnDetailActivity target = this.target;
    // A second call to unbind() throws here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBuild = null;
    target.banner = null;
    target.tvGoodsTitle = null;
    target.tvGoodsDesc = null;
    target.tvPartnerPrice = null;
    target.tvNum = null;
    target.tvPartnerNum = null;
    target.ivShare = null;
    target.mRvPartneringGroup = null;
    target.llPartnerNum = null;
    target.mScroll = null;
    target.mrvGoodsImg = null;
    target.tvTitle = null;
    target.rlTitleBar = null;
    target.vLine = null;
    target.rlHelp = null;
    target.tv_commission = null;
    target.llBottom = null;
    target.llCommission = null;

    // The clickable views are reached through the binder's own references, because the activity's
    // copies were nulled above. Removing each listener drops the anonymous listener's hold on the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvBuildPartner.setOnClickListener(null);
    viewTvBuildPartner = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewRlHelp.setOnClickListener(null);
    viewRlHelp = null;
  }
}
