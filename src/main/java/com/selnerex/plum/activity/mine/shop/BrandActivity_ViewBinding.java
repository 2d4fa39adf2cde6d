/*
 * Butter Knife view binding for BrandActivity. The constructor finds each required view by id
 * under a root view and assigns it, cast to its declared type, to the activity's fields. unbind
 * clears those fields. No click listeners are attached here.
 */
package com.selnerex.plum.activity.mine.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Both constructors must run on the UI thread after the activity's layout is in place, because
 * each required lookup throws when its id is missing.
 */
public class BrandActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind is detected.
   */
  private BrandActivity target;

  @UiThread
  public BrandActivity_ViewBinding(BrandActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandActivity_ViewBinding(BrandActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    // view2 is bound as a plain View with no cast, so any view type with that id is accepted.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // The field webView is filled from the id wb_webView, so the layout must use that id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb_webView, "field 'webView'", WebView.class);
    target.ivNonetwork = Utils.findRequiredViewAsType(source, R.id.iv_nonetwork, "field 'ivNonetwork'", ImageView.class);
    target.tvNonetwork = Utils.findRequiredViewAsType(source, R.id.tv_nonetwork, "field 'tvNonetwork'", TextView.class);
    target.tvNonetworkTry = Utils.findRequiredViewAsType(source, R.id.tv_nonetwork_try, "field 'tvNonetworkTry'", TextView.class);
    target.llnonetwork = Utils.findRequiredViewAsType(source, R.id.ll_nonetwork, "field 'llnonetwork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandActivity target = this.target;
    // A second call throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so the guard above also stops any later
    // call.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.tvAdd = null;
    target.webView = null;
    target.ivNonetwork = null;
    target.tvNonetwork = null;
    target.tvNonetworkTry = null;
    target.llnonetwork = null;
  }
}
