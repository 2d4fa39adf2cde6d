/*
 * Looks up BaseWebViewActivity's header views and web view and stores them in the activity's
 * fields. It routes clicks on the back image, the header's right text and the share image to the
 * activity's single onClick(View), which has to tell them apart by view id. The three clicked
 * views are kept in fields so unbind() can detach their listeners. After unbind() the activity's
 * fields are null, and a further unbind() throws.
 */
package com.selnerex.plum.common.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of BaseWebViewActivity to its fields and click handlers, and clears them in unbind().
 */
public class BaseWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(). The click listeners reach the activity through
   * the final constructor parameter, not through this field.
   */
  private BaseWebViewActivity target;

  /**
   * The back image, kept only so unbind() can remove its listener.
   */
  private View view2131624261;

  /**
   * The header's right text, kept only for unbind().
   */
  private View view2131624272;

  /**
   * The share image, kept only for unbind().
   */
  private View view2131624273;

  @UiThread
  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWebViewActivity_ViewBinding(final BaseWebViewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn.
    View view;
    // iv_back is looked up twice, once typed for the field and once below for its click handler.
    // Both lookups return the same view.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.mTvHeaderCenter = Utils.findRequiredViewAsType(source, R.id.tv_header_center, "field 'mTvHeaderCenter'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'mWebview'", BaseWebView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.common_layout_header, "field 'rlHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131624261 = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has run its posted re-enable. A double tap therefore does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_header_right, "method 'onClick'");
    view2131624272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    view2131624273 = view;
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
    BaseWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.iv_share = null;
    target.mTvHeaderCenter = null;
    target.mTvHeaderRight = null;
    target.mWebview = null;
    target.rlHeader = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity,
    // which the views would otherwise keep.
    view2131624261.setOnClickListener(null);
    view2131624261 = null;
    view2131624272.setOnClickListener(null);
    view2131624272 = null;
    view2131624273.setOnClickListener(null);
    view2131624273 = null;
  }
}
