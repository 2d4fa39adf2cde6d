/*
 * Connects MineActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id in a root view, which defaults to the activity's window decor view,
 * casts the view to the field's type and stores it on the activity. For the seven clickable ids it
 * also keeps the view and installs a DebouncingOnClickListener that forwards to target.onClick.
 * unbind reverses all of this: it may run only once, nulls every field on the activity and
 * detaches every listener it installed.
 */
package com.selnerex.plum.activity.mine;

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

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, and that null is the guard against a second
   * unbind.
   */
  private MineActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners. The settings and
   * message views have no field on the activity, so these references are the only handle on them.
   */
  private View buttnMineShopmanagerView;
  private View linearMineBalanceView;
  private View linearMineCoinView;
  private View textviewMineAddwishlistView;
  private View textviewMineMyratingView;
  private View ivMineSetView;
  private View ivMineMessageView;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    // Reused for each clickable id in turn; the view is saved into its own field before the next
    // lookup overwrites it.
    View view;
    target.buttonTitleBack = Utils.findRequiredViewAsType(source, R.id.button_title_back, "field 'buttonTitleBack'", Button.class);
    target.tilteLogo = Utils.findRequiredViewAsType(source, R.id.tilte_logo, "field 'tilteLogo'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight1 = Utils.findRequiredViewAsType(source, R.id.title_right1, "field 'titleRight1'", TextView.class);
    target.titleRight2 = Utils.findRequiredViewAsType(source, R.id.title_right2, "field 'titleRight2'", TextView.class);
    target.imageMineHeader = Utils.findRequiredViewAsType(source, R.id.image_mine_header, "field 'imageMineHeader'", ImageView.class);
    target.textviewMineUsername = Utils.findRequiredViewAsType(source, R.id.textview_mine_username, "field 'textviewMineUsername'", TextView.class);
    target.buttnLijishenqingMine = Utils.findRequiredViewAsType(source, R.id.buttn_lijishenqing_mine, "field 'buttnLijishenqingMine'", Button.class);
    // The description string names the field and the method, and it appears in the error raised
    // when the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.buttn_mine_shopmanager, "field 'buttnMineShopmanager' and method 'onClick'");
    target.buttnMineShopmanager = Utils.castView(view, R.id.buttn_mine_shopmanager, "field 'buttnMineShopmanager'", Button.class);
    buttnMineShopmanagerView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a quick double tap starts the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The balance row is bound as a field and wired to onClick the same way as the shop manager
    // button.
    view = Utils.findRequiredView(source, R.id.linear_mine_balance, "field 'linearMineBalance' and method 'onClick'");
    target.linearMineBalance = Utils.castView(view, R.id.linear_mine_balance, "field 'linearMineBalance'", LinearLayout.class);
    linearMineBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The coin row follows the same pattern: find, cast, keep and attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.linear_mine_coin, "field 'linearMineCoin' and method 'onClick'");
    target.linearMineCoin = Utils.castView(view, R.id.linear_mine_coin, "field 'linearMineCoin'", LinearLayout.class);
    linearMineCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are looked up and cast in a single call, and nothing is retained
    // beyond the activity's field.
    target.imageMineBalance = Utils.findRequiredViewAsType(source, R.id.image_mine_balance, "field 'imageMineBalance'", ImageView.class);
    target.linearMineDaifukuan = Utils.findRequiredViewAsType(source, R.id.linear_mine_daifukuan, "field 'linearMineDaifukuan'", LinearLayout.class);
    target.imageMineDaifahuo = Utils.findRequiredViewAsType(source, R.id.image_mine_daifahuo, "field 'imageMineDaifahuo'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.linearMineDaifahuo = Utils.findRequiredViewAsType(source, R.id.linear_mine_daifahuo, "field 'linearMineDaifahuo'", LinearLayout.class);
    target.imageMineDaishouhuo = Utils.findRequiredViewAsType(source, R.id.image_mine_daishouhuo, "field 'imageMineDaishouhuo'", ImageView.class);
    target.linearMineDaishouhuo = Utils.findRequiredViewAsType(source, R.id.linear_mine_daishouhuo, "field 'linearMineDaishouhuo'", LinearLayout.class);
    target.imageMineDaipingjia = Utils.findRequiredViewAsType(source, R.id.image_mine_daipingjia, "field 'imageMineDaipingjia'", ImageView.class);
    target.linearMineDaipingjia = Utils.findRequiredViewAsType(source, R.id.linear_mine_daipingjia, "field 'linearMineDaipingjia'", LinearLayout.class);
    // The wishlist text is both a field and a click target, so its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.textview_mine_addwishlist, "field 'textviewMineAddwishlist' and method 'onClick'");
    target.textviewMineAddwishlist = Utils.castView(view, R.id.textview_mine_addwishlist, "field 'textviewMineAddwishlist'", TextView.class);
    textviewMineAddwishlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textviewMineAddshop = Utils.findRequiredViewAsType(source, R.id.textview_mine_addshop, "field 'textviewMineAddshop'", TextView.class);
    target.textviewMineAddcontent = Utils.findRequiredViewAsType(source, R.id.textview_mine_addcontent, "field 'textviewMineAddcontent'", TextView.class);
    // The rating text is wired the same way, so both the field and the kept view must be cleared
    // later.
    view = Utils.findRequiredView(source, R.id.textview_mine_myrating, "field 'textviewMineMyrating' and method 'onClick'");
    target.textviewMineMyrating = Utils.castView(view, R.id.textview_mine_myrating, "field 'textviewMineMyrating'", TextView.class);
    textviewMineMyratingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityMine = Utils.findRequiredViewAsType(source, R.id.activity_mine, "field 'activityMine'", LinearLayout.class);
    // This lookup binds only the method, with no field, so the description mentions just onClick.
    view = Utils.findRequiredView(source, R.id.iv_mine_set, "method 'onClick'");
    ivMineSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The message icon is wired for clicks only, like the settings icon above.
    view = Utils.findRequiredView(source, R.id.iv_mine_message, "method 'onClick'");
    ivMineMessageView = view;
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
    MineActivity target = this.target;
    // A second call throws, so the owner must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field is touched, so the guard is already in place if a
    // later line fails.
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy.
    target.buttonTitleBack = null;
    target.tilteLogo = null;
    target.titleText = null;
    target.titleRight1 = null;
    target.titleRight2 = null;
    target.imageMineHeader = null;
    target.textviewMineUsername = null;
    target.buttnLijishenqingMine = null;
    target.buttnMineShopmanager = null;
    target.linearMineBalance = null;
    target.linearMineCoin = null;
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
    target.textviewMineMyrating = null;
    target.activityMine = null;

    // Removing each listener breaks the path from a view through its listener back to the
    // activity, so views that outlive the activity do not keep it reachable.
    buttnMineShopmanagerView.setOnClickListener(null);
    buttnMineShopmanagerView = null;
    linearMineBalanceView.setOnClickListener(null);
    linearMineBalanceView = null;
    linearMineCoinView.setOnClickListener(null);
    linearMineCoinView = null;
    textviewMineAddwishlistView.setOnClickListener(null);
    textviewMineAddwishlistView = null;
    textviewMineMyratingView.setOnClickListener(null);
    textviewMineMyratingView = null;
    ivMineSetView.setOnClickListener(null);
    ivMineSetView = null;
    ivMineMessageView.setOnClickListener(null);
    ivMineMessageView = null;
  }
}
