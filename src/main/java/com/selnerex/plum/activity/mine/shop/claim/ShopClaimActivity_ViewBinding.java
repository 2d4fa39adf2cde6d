/*
 * Finds six views of ShopClaimActivity's layout and assigns them to the activity's fields. Clicks
 * on the back button, the search text and the publish text go to the activity's onClick. None of
 * those three clickable views is stored in an activity field; only this binding keeps them, so
 * unbind() can detach their listeners.
 */
package com.selnerex.plum.activity.mine.shop.claim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of ShopClaimActivity to its fields and click handlers, and clears them in unbind().
 */
public class ShopClaimActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value marks the bindings as cleared.
   */
  private ShopClaimActivity target;

  private View viewBtnSettingBack;

  private View viewTvClaimSearch;

  private View viewTvGotopublic;

  @UiThread
  public ShopClaimActivity_ViewBinding(ShopClaimActivity target) {
    // Uses the decor view as the search root, which requires the activity's layout to be inflated
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopClaimActivity_ViewBinding(final ShopClaimActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // message names the field.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvClaimArea = Utils.findRequiredViewAsType(source, R.id.tv_claim_area, "field 'tvClaimArea'", TextView.class);
    target.etClaimKeyword = Utils.findRequiredViewAsType(source, R.id.et_claim_keyword, "field 'etClaimKeyword'", EditText.class);
    target.llClaimShop = Utils.findRequiredViewAsType(source, R.id.ll_claim_shop, "field 'llClaimShop'", LinearLayout.class);
    target.tvClaimName = Utils.findRequiredViewAsType(source, R.id.tv_claim_name, "field 'tvClaimName'", TextView.class);
    target.tvClaimRange = Utils.findRequiredViewAsType(source, R.id.tv_claim_range, "field 'tvClaimRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_setting_back, "method 'onClick'");
    viewBtnSettingBack = view;
    // Back, search and publish share one handler; ShopClaimActivity.onClick switches on the view
    // id to finish, start a search or open the publish screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_claim_search, "method 'onClick'");
    viewTvClaimSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gotopublic, "method 'onClick'");
    viewTvGotopublic = view;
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
    ShopClaimActivity target = this.target;
    // Guards against a second unbind(), which would otherwise go on to call methods on view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvClaimArea = null;
    target.etClaimKeyword = null;
    target.llClaimShop = null;
    target.tvClaimName = null;
    target.tvClaimRange = null;

    // Detaching the listeners drops their captured reference to the activity.
    viewBtnSettingBack.setOnClickListener(null);
    viewBtnSettingBack = null;
    viewTvClaimSearch.setOnClickListener(null);
    viewTvClaimSearch = null;
    viewTvGotopublic.setOnClickListener(null);
    viewTvGotopublic = null;
  }
}
