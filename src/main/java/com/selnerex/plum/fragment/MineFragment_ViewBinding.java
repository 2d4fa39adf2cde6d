/*
 * Wires a MineFragment to the views inside its inflated layout, then takes that wiring down again.
 * The constructor finds each required view id in the source view, casts it and stores it in a
 * field of the fragment. For 31 of the views it also installs a debouncing click listener that
 * forwards to the fragment's onClick or onClick6. The fragment fields and the listeners share one
 * lifetime: they are valid from construction until unbind, which nulls the fields, detaches every
 * listener and may be called only once. Both methods touch views, so both belong on the main
 * thread.
 */
package com.selnerex.plum.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.selnerex.plum.R;

/**
 * Holds two kinds of state: the fragment being bound, and a reference to every view that received
 * a click listener. Those references let unbind still reach the views after the fragment's own
 * fields are cleared, including views the fragment has no field for.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment is non-null from construction until the first unbind; its null value is
   * what makes a second unbind fail.
   */
  private MineFragment target;

  /**
   * Each field below holds one view that got a listener in the constructor. They exist so unbind
   * can call setOnClickListener(null) on that same instance and then drop the reference.
   */
  private View messageView;
  private View setView;
  private View headerView;
  private View nameView;
  private View balanceView;
  private View coinView;
  private View couponView;
  private View packView;
  private View daifukuanView;
  private View daifahuoView;
  private View daishouhuoView;
  private View daipingjiaView;
  private View testPageView;
  private View swichServerView;
  private View shangpinView;
  private View shopView;
  private View contentView;
  private View commentView;
  private View actRedpackView;
  private View merchantShopView;
  private View myTeamView;
  private View nacionalView;
  /**
   * balanceMoneyView and the fields after it hold views bound for clicks only, with no matching
   * field on the fragment, so these private fields are the only handle on them.
   */
  private View balanceMoneyView;
  private View allorderView;
  private View managerView;
  private View allorderNewView;
  private View daipingjiaNewView;
  private View daishouhuoNewView;
  private View daifahuoNewView;
  private View daifukuanNewView;
  private View publicView;

  /**
   * Must run on the UI thread because it reads the view hierarchy and attaches listeners. The
   * source view must already contain every id listed below. The lookup helpers throw
   * IllegalStateException, naming the field or method, when an id is absent or its view has the
   * wrong type, so a layout change that drops or retypes one of these views fails here rather than
   * later as a null field.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each required view is found into it, cast into the fragment field,
    // copied into the matching private field and given its listener before the next id overwrites
    // it.
    View view;
    // The description string only feeds the exception message; it names both the fragment field
    // and the handler, so a missing id can be traced to the binding that needs it.
    view = Utils.findRequiredView(source, R.id.iv_mine_message, "field 'ivMineMessage' and method 'onClick'");
    // castView checks the type of the view already found, so the id is not looked up twice; a
    // mismatch, such as a TextView where ImageView is expected, throws.
    target.ivMineMessage = Utils.castView(view, R.id.iv_mine_message, "field 'ivMineMessage'", ImageView.class);
    messageView = view;
    // The anonymous listener captures the final target parameter, so while it stays attached the
    // view keeps the fragment reachable, which is why unbind detaches it. Debouncing drops a
    // second click posted in the same frame, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so a single onClick shared by many views receives the
        // view that fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_set, "field 'ivMineSet' and method 'onClick'");
    target.ivMineSet = Utils.castView(view, R.id.iv_mine_set, "field 'ivMineSet'", ImageView.class);
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_header, "field 'ivMineHeader' and method 'onClick'");
    target.ivMineHeader = Utils.castView(view, R.id.iv_mine_header, "field 'ivMineHeader'", ImageView.class);
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_name, "field 'tvMineName' and method 'onClick'");
    target.tvMineName = Utils.castView(view, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views like this one are found and cast in a single call and get no listener, so
    // unbind only nulls their fragment field. Here the id tv_balance_money goes into a field with
    // a different name, and error messages show the field name.
    target.tvZhanghunum = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvZhanghunum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_mine_balance, "field 'linearMineBalance' and method 'onClick'");
    target.linearMineBalance = Utils.castView(view, R.id.linear_mine_balance, "field 'linearMineBalance'", LinearLayout.class);
    balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCoinnum = Utils.findRequiredViewAsType(source, R.id.tv_balance_coin, "field 'tvCoinnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_mine_coin, "field 'linearMineCoin' and method 'onClick'");
    target.linearMineCoin = Utils.castView(view, R.id.linear_mine_coin, "field 'linearMineCoin'", LinearLayout.class);
    coinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvQuanunum = Utils.findRequiredViewAsType(source, R.id.tv_balance_coupon, "field 'tvQuanunum'", TextView.class);
    // The id and the field name differ here (linear_mine_coupon goes into linearMineDiscount).
    // When renaming either side, the id is what must exist in the layout and the field is what the
    // fragment reads.
    view = Utils.findRequiredView(source, R.id.linear_mine_coupon, "field 'linearMineDiscount' and method 'onClick'");
    target.linearMineDiscount = Utils.castView(view, R.id.linear_mine_coupon, "field 'linearMineDiscount'", LinearLayout.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHongbaonum = Utils.findRequiredViewAsType(source, R.id.tv_balance_pack, "field 'tvHongbaonum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_mine_pack, "field 'linearMineHongbao' and method 'onClick'");
    target.linearMineHongbao = Utils.castView(view, R.id.linear_mine_pack, "field 'linearMineHongbao'", LinearLayout.class);
    packView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageMineBalance = Utils.findRequiredViewAsType(source, R.id.image_mine_balance, "field 'imageMineBalance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_mine_daifukuan, "field 'linearMineDaifukuan' and method 'onClick'");
    target.linearMineDaifukuan = Utils.castView(view, R.id.linear_mine_daifukuan, "field 'linearMineDaifukuan'", LinearLayout.class);
    daifukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageMineDaifahuo = Utils.findRequiredViewAsType(source, R.id.image_mine_daifahuo, "field 'imageMineDaifahuo'", ImageView.class);
    // The generic id textView is required like every other one, so the layout must keep a view
    // with exactly that id and of TextView type.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_mine_daifahuo, "field 'linearMineDaifahuo' and method 'onClick'");
    target.linearMineDaifahuo = Utils.castView(view, R.id.linear_mine_daifahuo, "field 'linearMineDaifahuo'", LinearLayout.class);
    daifahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageMineDaishouhuo = Utils.findRequiredViewAsType(source, R.id.image_mine_daishouhuo, "field 'imageMineDaishouhuo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_mine_daishouhuo, "field 'linearMineDaishouhuo' and method 'onClick'");
    target.linearMineDaishouhuo = Utils.castView(view, R.id.linear_mine_daishouhuo, "field 'linearMineDaishouhuo'", LinearLayout.class);
    daishouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageMineDaipingjia = Utils.findRequiredViewAsType(source, R.id.image_mine_daipingjia, "field 'imageMineDaipingjia'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_mine_daipingjia, "field 'linearMineDaipingjia' and method 'onClick'");
    target.linearMineDaipingjia = Utils.castView(view, R.id.linear_mine_daipingjia, "field 'linearMineDaipingjia'", LinearLayout.class);
    daipingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textviewMineAddwishlist = Utils.findRequiredViewAsType(source, R.id.textview_mine_addwishlist, "field 'textviewMineAddwishlist'", TextView.class);
    target.textviewMineAddshop = Utils.findRequiredViewAsType(source, R.id.textview_mine_addshop, "field 'textviewMineAddshop'", TextView.class);
    target.textviewMineAddcontent = Utils.findRequiredViewAsType(source, R.id.textview_mine_addcontent, "field 'textviewMineAddcontent'", TextView.class);
    target.textviewMineAddcomment = Utils.findRequiredViewAsType(source, R.id.textview_mine_addcomment, "field 'textviewMineAddcomment'", TextView.class);
    // testPage and the swichServer button after it forward to onClick6 instead of onClick, making
    // them the only two listeners here that use that handler. Moving either to onClick changes
    // which fragment method must handle it.
    view = Utils.findRequiredView(source, R.id.testPage, "field 'testPage' and method 'onClick6'");
    target.testPage = Utils.castView(view, R.id.testPage, "field 'testPage'", Button.class);
    testPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick6(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.swichServer, "field 'swichServer' and method 'onClick6'");
    target.swichServer = Utils.castView(view, R.id.swichServer, "field 'swichServer'", Button.class);
    swichServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick6(p0);
      }
    });
    target.tvDaifukuanNum = Utils.findRequiredViewAsType(source, R.id.tv_daifukuan_num, "field 'tvDaifukuanNum'", TextView.class);
    target.tvDaifahuoNum = Utils.findRequiredViewAsType(source, R.id.tv_daifahuo_num, "field 'tvDaifahuoNum'", TextView.class);
    target.tvDaishouhuoNum = Utils.findRequiredViewAsType(source, R.id.tv_daishouhuo_num, "field 'tvDaishouhuoNum'", TextView.class);
    target.tvDaipingjiaNum = Utils.findRequiredViewAsType(source, R.id.tv_daipingjia_num, "field 'tvDaipingjiaNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_shangpin, "field 'llMineShangpin' and method 'onClick'");
    target.llMineShangpin = Utils.castView(view, R.id.ll_mine_shangpin, "field 'llMineShangpin'", LinearLayout.class);
    shangpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_shop, "field 'llMineShop' and method 'onClick'");
    target.llMineShop = Utils.castView(view, R.id.ll_mine_shop, "field 'llMineShop'", LinearLayout.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_content, "field 'llMineContent' and method 'onClick'");
    target.llMineContent = Utils.castView(view, R.id.ll_mine_content, "field 'llMineContent'", LinearLayout.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_comment, "field 'llMineComment' and method 'onClick'");
    target.llMineComment = Utils.castView(view, R.id.ll_mine_comment, "field 'llMineComment'", LinearLayout.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field keeps the underscored name iv_act_red while the id is iv_act_redpack; both strings
    // in the message use the field name.
    view = Utils.findRequiredView(source, R.id.iv_act_redpack, "field 'iv_act_red' and method 'onClick'");
    target.iv_act_red = Utils.castView(view, R.id.iv_act_redpack, "field 'iv_act_red'", ImageView.class);
    actRedpackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll container must have the PullToRefreshScrollView type from the pull-to-refresh
    // library; a plain ScrollView at this id would fail the type check.
    target.mineScroll = Utils.findRequiredViewAsType(source, R.id.pull_scroll_mine, "field 'mineScroll'", PullToRefreshScrollView.class);
    view = Utils.findRequiredView(source, R.id.mine_merchantShop, "field 'tvMerchantShop' and method 'onClick'");
    target.tvMerchantShop = Utils.castView(view, R.id.mine_merchantShop, "field 'tvMerchantShop'", TextView.class);
    merchantShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_myTeam, "field 'tvMyteam' and method 'onClick'");
    target.tvMyteam = Utils.castView(view, R.id.mine_myTeam, "field 'tvMyteam'", TextView.class);
    myTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMineLv = Utils.findRequiredViewAsType(source, R.id.tv_mine_lv, "field 'tvMineLv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_nacional, "field 'rlNacional' and method 'onClick'");
    target.rlNacional = Utils.castView(view, R.id.rl_nacional, "field 'rlNacional'", RelativeLayout.class);
    nacionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClient = Utils.findRequiredViewAsType(source, R.id.tv_mine_client, "field 'tvClient'", TextView.class);
    // From here on, views are bound for clicks only. The message mentions just the method, no
    // fragment field is assigned, and no cast is done because setOnClickListener exists on every
    // View.
    view = Utils.findRequiredView(source, R.id.linear_balance_money, "method 'onClick'");
    balanceMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_mine_allorder, "method 'onClick'");
    allorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_manager, "method 'onClick'");
    managerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_allorder_new, "method 'onClick'");
    allorderNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_mine_daipingjia_new, "method 'onClick'");
    daipingjiaNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_mine_daishouhuo_new, "method 'onClick'");
    daishouhuoNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_mine_daifahuo_new, "method 'onClick'");
    daifahuoNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_mine_daifukuan_new, "method 'onClick'");
    daifukuanNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding: the constructor ends with 42 fragment fields set and 31 listeners attached,
    // the counts that unbind must undo.
    view = Utils.findRequiredView(source, R.id.ll_mine_public, "method 'onClick'");
    publicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor and may run once per binding; because of CallSuper, an overriding
   * class must call through to it. After it returns, the fragment's bound fields are null, so
   * fragment code reading them afterwards gets null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so it can be cleared first while the local still points at
    // the fragment whose fields must be nulled.
    MineFragment target = this.target;
    // A second call finds target null and throws IllegalStateException. Otherwise it would go on
    // to call setOnClickListener on view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before anything else marks the binding as spent even if a later step throws,
    // so a retry stops at the check above instead of running part of unbind again.
    this.target = null;

    // Every field the constructor assigned is nulled, 42 in all, so the fragment stops holding
    // view objects. A field added to the constructor needs a matching line here, or it keeps its
    // view after unbind.
    target.ivMineMessage = null;
    target.ivMineSet = null;
    target.ivMineHeader = null;
    target.tvMineName = null;
    target.tvZhanghunum = null;
    target.linearMineBalance = null;
    target.tvCoinnum = null;
    target.linearMineCoin = null;
    target.tvQuanunum = null;
    target.linearMineDiscount = null;
    target.tvHongbaonum = null;
    target.linearMineHongbao = null;
    target.imageMineBalance = null;
    target.linearMineDaifukuan = null;
    target.imageMineDaifahuo = null;
    target.textView = null;
    target.linearMineDaifahuo = null;
    target.imageMineDaishouhuo = null;
    target.linearMineDaishouhuo = null;
    target.imageMineDaipingjia = null;
    target.linearMineDaipingjia = null;
    target.textviewMineAddwishlist = null;
    target.textviewMineAddshop = null;
    target.textviewMineAddcontent = null;
    target.textviewMineAddcomment = null;
    target.testPage = null;
    target.swichServer = null;
    target.tvDaifukuanNum = null;
    target.tvDaifahuoNum = null;
    target.tvDaishouhuoNum = null;
    target.tvDaipingjiaNum = null;
    target.llMineShangpin = null;
    target.llMineShop = null;
    target.llMineContent = null;
    target.llMineComment = null;
    target.iv_act_red = null;
    target.mineScroll = null;
    target.tvMerchantShop = null;
    target.tvMyteam = null;
    target.tvMineLv = null;
    target.rlNacional = null;
    target.tvClient = null;

    // Each listener is detached before its field is dropped. Once the field is null the view can
    // no longer be reached here, and the still-attached listener would keep the captured fragment
    // reachable.
    messageView.setOnClickListener(null);
    messageView = null;
    setView.setOnClickListener(null);
    setView = null;
    headerView.setOnClickListener(null);
    headerView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    coinView.setOnClickListener(null);
    coinView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    packView.setOnClickListener(null);
    packView = null;
    daifukuanView.setOnClickListener(null);
    daifukuanView = null;
    daifahuoView.setOnClickListener(null);
    daifahuoView = null;
    daishouhuoView.setOnClickListener(null);
    daishouhuoView = null;
    daipingjiaView.setOnClickListener(null);
    daipingjiaView = null;
    testPageView.setOnClickListener(null);
    testPageView = null;
    swichServerView.setOnClickListener(null);
    swichServerView = null;
    shangpinView.setOnClickListener(null);
    shangpinView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    actRedpackView.setOnClickListener(null);
    actRedpackView = null;
    merchantShopView.setOnClickListener(null);
    merchantShopView = null;
    myTeamView.setOnClickListener(null);
    myTeamView = null;
    nacionalView.setOnClickListener(null);
    nacionalView = null;
    // The click-only views cleared from here down are held nowhere else in this class, so this
    // private field is the only place their listeners can be removed.
    balanceMoneyView.setOnClickListener(null);
    balanceMoneyView = null;
    allorderView.setOnClickListener(null);
    allorderView = null;
    managerView.setOnClickListener(null);
    managerView = null;
    allorderNewView.setOnClickListener(null);
    allorderNewView = null;
    daipingjiaNewView.setOnClickListener(null);
    daipingjiaNewView = null;
    daishouhuoNewView.setOnClickListener(null);
    daishouhuoNewView = null;
    daifahuoNewView.setOnClickListener(null);
    daifahuoNewView = null;
    daifukuanNewView.setOnClickListener(null);
    daifukuanNewView = null;
    // Last of the 31 listeners. Each view field is read without a null check, which holds because
    // the constructor either sets all of them or throws before a binding object exists.
    publicView.setOnClickListener(null);
    publicView = null;
  }
}
