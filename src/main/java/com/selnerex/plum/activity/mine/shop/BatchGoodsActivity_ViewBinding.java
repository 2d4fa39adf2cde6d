/*
 * Fills BatchGoodsActivity's eight view fields by id from its layout, including the web view and
 * the empty-state block, and nulls them again in unbind(). No click listeners are installed, so
 * clearing the fields is the whole cleanup.
 */
package com.selnerex.plum.activity.mine.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of BatchGoodsActivity to its fields, and clears them in unbind().
 */
public class BatchGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Null after the first unbind(), which is how a second call is detected.
   */
  private BatchGoodsActivity target;

  @UiThread
  public BatchGoodsActivity_ViewBinding(BatchGoodsActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchGoodsActivity_ViewBinding(BatchGoodsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // the widget type differs; a failure stops binding there.
    target.rlayoutTitile = Utils.findRequiredViewAsType(source, R.id.rlayout_titile, "field 'rlayoutTitile'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ivGotobuy = Utils.findRequiredViewAsType(source, R.id.iv_gotobuy, "field 'ivGotobuy'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.activityBatchGoods = Utils.findRequiredViewAsType(source, R.id.activity_batch_goods, "field 'activityBatchGoods'", RelativeLayout.class);
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchGoodsActivity target = this.target;
    // Throws on a repeat call rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlayoutTitile = null;
    target.iv_back = null;
    target.tv_title = null;
    target.ivGotobuy = null;
    target.webView = null;
    target.btnDelete = null;
    target.activityBatchGoods = null;
    target.llNoOrder = null;
  }
}
