/*
 * Binds the views of a ShopInfoListActivity layout to the activity's fields and sends clicks from
 * four tab labels and a tv_gotopublic view to the activity's onClick. The constructor looks up
 * each view by resource id under one root view and fails at once if any view is missing or has the
 * wrong type. The clickable views are also kept in this object's own fields, so unbind can detach
 * their listeners later. unbind must run exactly once, after construction; it clears the target's
 * view fields and every listener set here.
 */
package com.selnerex.plum.activity.mine.shop.claim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.IndicatorView;

public class ShopInfoListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ShopInfoListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the matching field on target is
   * cleared separately.
   */
  private View tvClaimTabel1View;
  private View tvClaimTabel2View;
  private View tvClaimTabel3View;
  private View tvClaimTabel4View;
  /**
   * tv_gotopublic has no field on target, so this reference is the only handle for clearing its
   * listener.
   */
  private View tvGotopublicView;

  @UiThread
  public ShopInfoListActivity_ViewBinding(ShopInfoListActivity target) {
    // The window's decor view is the lookup root, so every view in the activity's window can be
    // found, including the title bar views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoListActivity_ViewBinding(final ShopInfoListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted description goes into that error message.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    View view;
    // The view is fetched as a plain View first so the same instance can be cast into the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_claim_tabel1, "field 'tvClaimTabel1' and method 'onClick'");
    target.tvClaimTabel1 = Utils.castView(view, R.id.tv_claim_tabel1, "field 'tvClaimTabel1'", TextView.class);
    tvClaimTabel1View = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks until its re-enable runnable
    // runs on the view, so a rapid double tap produces one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this single handler, so the activity has to tell them
        // apart by p0's id.
        target.onClick(p0);
      }
    });
    target.tvOrderNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_order_number1, "field 'tvOrderNumber1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_claim_tabel2, "field 'tvClaimTabel2' and method 'onClick'");
    target.tvClaimTabel2 = Utils.castView(view, R.id.tv_claim_tabel2, "field 'tvClaimTabel2'", TextView.class);
    tvClaimTabel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_order_number2, "field 'tvOrderNumber2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_claim_tabel3, "field 'tvClaimTabel3' and method 'onClick'");
    target.tvClaimTabel3 = Utils.castView(view, R.id.tv_claim_tabel3, "field 'tvClaimTabel3'", TextView.class);
    tvClaimTabel3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_order_number3, "field 'tvOrderNumber3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_claim_tabel4, "field 'tvClaimTabel4' and method 'onClick'");
    target.tvClaimTabel4 = Utils.castView(view, R.id.tv_claim_tabel4, "field 'tvClaimTabel4'", TextView.class);
    tvClaimTabel4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNumber4 = Utils.findRequiredViewAsType(source, R.id.tv_order_number4, "field 'tvOrderNumber4'", TextView.class);
    target.ivOrderLine = Utils.findRequiredViewAsType(source, R.id.iv_order_line, "field 'ivOrderLine'", IndicatorView.class);
    target.pagerClaim = Utils.findRequiredViewAsType(source, R.id.pager_claim, "field 'pagerClaim'", ViewPager.class);
    target.activityClaimShopList = Utils.findRequiredViewAsType(source, R.id.activity_claim_shop_list, "field 'activityClaimShopList'", LinearLayout.class);
    // Only the click listener is wanted here; the view is neither cast nor assigned to target.
    view = Utils.findRequiredView(source, R.id.tv_gotopublic, "method 'onClick'");
    tvGotopublicView = view;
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
    // A local copy lets the method keep using the activity after the field has been cleared.
    ShopInfoListActivity target = this.target;
    // A second unbind call finds target already null and fails here instead of dereferencing
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before the rest of the work marks the binding as used, even if a later line throws.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.tvClaimTabel1 = null;
    target.tvOrderNumber1 = null;
    target.tvClaimTabel2 = null;
    target.tvOrderNumber2 = null;
    target.tvClaimTabel3 = null;
    target.tvOrderNumber3 = null;
    target.tvClaimTabel4 = null;
    target.tvOrderNumber4 = null;
    target.ivOrderLine = null;
    target.pagerClaim = null;
    target.activityClaimShopList = null;

    // Removing the listeners drops the anonymous classes that capture target, so views that
    // outlive the activity no longer keep it reachable.
    tvClaimTabel1View.setOnClickListener(null);
    tvClaimTabel1View = null;
    tvClaimTabel2View.setOnClickListener(null);
    tvClaimTabel2View = null;
    tvClaimTabel3View.setOnClickListener(null);
    tvClaimTabel3View = null;
    tvClaimTabel4View.setOnClickListener(null);
    tvClaimTabel4View = null;
    tvGotopublicView.setOnClickListener(null);
    tvGotopublicView = null;
  }
}
