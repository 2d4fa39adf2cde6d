/*
 * Connects ShopWalletActivity's fields to the views in its layout by id, and sends taps on four of
 * those views to the activity's onClick. The constructor does all lookups and listener wiring at
 * once, and unbind undoes both. Each clickable view is also kept here, so its listener can be
 * removed later.
 */
package com.selnerex.plum.activity.mine.shop.wallet;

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

public class ShopWalletActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind clears it, which is how a second unbind call is
   * detected.
   */
  private ShopWalletActivity target;

  /**
   * Kept so unbind can remove the listeners attached to the four views routed to onClick.
   */
  private View helppageView;
  private View getCashView;
  private View toYufukuanView;
  private View helpView;

  @UiThread
  public ShopWalletActivity_ViewBinding(ShopWalletActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the
    // activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopWalletActivity_ViewBinding(final ShopWalletActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field from its description if the id is
    // not in the layout. A layout change that drops one of these ids therefore breaks the screen
    // at bind time.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    // view2 is taken as a plain View, so no type check is made.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    View view;
    // Each clickable view is looked up once, cast into its field and stored for unbind. Its
    // listener forwards the clicked view to onClick, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.tv_helppage, "field 'tvHelppage' and method 'onClick'");
    target.tvHelppage = Utils.castView(view, R.id.tv_helppage, "field 'tvHelppage'", TextView.class);
    helppageView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first, so
    // a quick double tap does not open a screen or start a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCouldMention = Utils.findRequiredViewAsType(source, R.id.tv_could_mention, "field 'tvCouldMention'", TextView.class);
    target.tvYufukuan = Utils.findRequiredViewAsType(source, R.id.tv_yufukuan, "field 'tvYufukuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sw_getcash, "field 'tvSwGetcash' and method 'onClick'");
    target.tvSwGetcash = Utils.castView(view, R.id.tv_sw_getcash, "field 'tvSwGetcash'", TextView.class);
    getCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvToyufukuan1 = Utils.findRequiredViewAsType(source, R.id.tv_toyufukuan1, "field 'tvToyufukuan1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toyufukuan, "field 'tvToyufukuan' and method 'onClick'");
    target.tvToyufukuan = Utils.castView(view, R.id.tv_toyufukuan, "field 'tvToyufukuan'", TextView.class);
    toYufukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvGuarantee = Utils.findRequiredViewAsType(source, R.id.tv_guarantee, "field 'tvGuarantee'", TextView.class);
    target.tvFrost = Utils.findRequiredViewAsType(source, R.id.tv_frost, "field 'tvFrost'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvHascash = Utils.findRequiredViewAsType(source, R.id.tv_hascash, "field 'tvHascash'", TextView.class);
    target.llWallet = Utils.findRequiredViewAsType(source, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onClick'");
    target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flShopwalletRecord = Utils.findRequiredViewAsType(source, R.id.fl_shopwallet_record, "field 'flShopwalletRecord'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopWalletActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views after unbind.
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.tvHelppage = null;
    target.tvCouldMention = null;
    target.tvYufukuan = null;
    target.tvSwGetcash = null;
    target.tvToyufukuan1 = null;
    target.tvToyufukuan = null;
    target.tvDetail = null;
    target.tvGuarantee = null;
    target.tvFrost = null;
    target.tvCash = null;
    target.llOrder = null;
    target.tvHascash = null;
    target.llWallet = null;
    target.llHelp = null;
    target.flShopwalletRecord = null;

    // Removing the listeners stops taps from reaching the activity after unbind, and clearing the
    // fields releases the views.
    helppageView.setOnClickListener(null);
    helppageView = null;
    getCashView.setOnClickListener(null);
    getCashView = null;
    toYufukuanView.setOnClickListener(null);
    toYufukuanView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
