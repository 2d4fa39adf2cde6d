/*
 * Connects PlatformOrderDetailActivity to its layout through Butter Knife. The constructor fills
 * nine activity fields from required views found by id: eight text views and the goods container
 * ll_detail_goods. The action text view tv_detail_action also forwards clicks to the activity's
 * onClick(View), the method carrying @OnClick for that id. unbind() nulls every field, removes the
 * one listener and can run only once.
 */
package com.selnerex.plum.activity.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of PlatformOrderDetailActivity to its fields and click handlers, and clears them in unbind().
 */
public class PlatformOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind(); unbind() relies on this to reject a
   * repeat call.
   */
  private PlatformOrderDetailActivity target;

  /**
   * Kept apart from target.tvDetailAction so the listener can still be removed after the field is
   * nulled.
   */
  private View viewTvDetailAction;

  @UiThread
  public PlatformOrderDetailActivity_ViewBinding(PlatformOrderDetailActivity target) {
    // Binding from the decor view requires the activity's layout to be in place, since each lookup
    // below throws if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformOrderDetailActivity_ViewBinding(final PlatformOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // If any of these ids is missing or has another class, binding fails at once rather than
    // leaving a null field for showDetail to use.
    target.tvDetailOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_detail_ordernum, "field 'tvDetailOrdernum'", TextView.class);
    target.tvDetailOrderdate = Utils.findRequiredViewAsType(source, R.id.tv_detail_orderdate, "field 'tvDetailOrderdate'", TextView.class);
    target.tvDetailShopname = Utils.findRequiredViewAsType(source, R.id.tv_detail_shopname, "field 'tvDetailShopname'", TextView.class);
    target.tvDetailBuyname = Utils.findRequiredViewAsType(source, R.id.tv_detail_buyname, "field 'tvDetailBuyname'", TextView.class);
    target.tvDetailBuyerphone = Utils.findRequiredViewAsType(source, R.id.tv_detail_buyerphone, "field 'tvDetailBuyerphone'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.llDetailGoods = Utils.findRequiredViewAsType(source, R.id.ll_detail_goods, "field 'llDetailGoods'", LinearLayout.class);
    target.tvDetailTotalmoney = Utils.findRequiredViewAsType(source, R.id.tv_detail_totalmoney, "field 'tvDetailTotalmoney'", TextView.class);
    // The action button is found once and serves both as a field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_detail_action, "field 'tvDetailAction' and method 'onClick'");
    target.tvDetailAction = Utils.castView(view, R.id.tv_detail_action, "field 'tvDetailAction'", TextView.class);
    viewTvDetailAction = view;
    // Debounced clicks reach onClick, which still ignores them until the order detail has loaded.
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
    PlatformOrderDetailActivity target = this.target;
    // The first unbind() sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetailOrdernum = null;
    target.tvDetailOrderdate = null;
    target.tvDetailShopname = null;
    target.tvDetailBuyname = null;
    target.tvDetailBuyerphone = null;
    target.tvDetailAddress = null;
    target.llDetailGoods = null;
    target.tvDetailTotalmoney = null;
    target.tvDetailAction = null;

    // Dropping the listener stops the view from keeping the activity alive through the captured
    // target.
    viewTvDetailAction.setOnClickListener(null);
    viewTvDetailAction = null;
  }
}
