/*
 * Attaches ShareQRCodeActivity's view fields to views found by ID and routes clicks on the close
 * and save views to the activity's onClick. unbind reverses this: it nulls every field and removes
 * both listeners. Each lookup fails with an exception naming the field when the view is missing or
 * has the wrong type.
 */
package com.selnerex.plum.common.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class ShareQRCodeActivity_ViewBinding implements Unbinder {
  private ShareQRCodeActivity target;

  /**
   * Kept only so unbind can remove the click listeners it attached.
   */
  private View tvClosedView;
  private View tvSaveView;

  @UiThread
  public ShareQRCodeActivity_ViewBinding(ShareQRCodeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareQRCodeActivity_ViewBinding(final ShareQRCodeActivity target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_share_container, "field 'llContainer'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goodsImage, "field 'ivGoods'", ImageView.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQRCode'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_share_close, "field 'tvClosed' and method 'onClick'");
    target.tvClosed = Utils.castView(view, R.id.tv_share_close, "field 'tvClosed'", TextView.class);
    tvClosedView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_share_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareQRCodeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.tvGoodsName = null;
    target.ivGoods = null;
    target.ivQRCode = null;
    target.tvClosed = null;
    target.tvSave = null;

    // Removing the listeners stops the views from keeping the activity alive after unbind.
    tvClosedView.setOnClickListener(null);
    tvClosedView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
