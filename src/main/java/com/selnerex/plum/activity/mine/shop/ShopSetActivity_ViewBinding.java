/*
 * Binds the views of ShopSetActivity's layout into the activity's fields and sends clicks on six
 * row layouts to the activity's onClick. The constructor looks up every id under one root view and
 * casts each view to its field's type. For each clickable row it also keeps the view in a private
 * field and attaches a debouncing listener. unbind reverses this exactly once: it nulls the
 * activity's fields, detaches the six listeners and drops the stored views, so a second call
 * fails.
 */
package com.selnerex.plum.activity.mine.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class ShopSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ShopSetActivity target;

  /**
   * Each of these holds one clickable row, set in the constructor and kept only so unbind can
   * remove its click listener.
   */
  private View view2131625083;

  private View view2131625085;

  private View view2131625087;

  private View view2131625089;

  private View view2131625092;

  private View view2131625094;

  private View view2131625096;

  /**
   * Uses the activity's window decor view as the root, so each id is searched for across the whole
   * window hierarchy.
   */
  @UiThread
  public ShopSetActivity_ViewBinding(ShopSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field if the id is absent under source or the view
   * is not of the expected type. A layout change that drops or retypes one of these views
   * therefore breaks binding at startup rather than later. target is final because the click
   * listeners capture it.
   */
  @UiThread
  public ShopSetActivity_ViewBinding(final ShopSetActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: the row is found once, cast into its field, stored for unbind
    // and given its listener.
    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.imageShopsetBg = Utils.findRequiredViewAsType(source, R.id.image_shopset_bg, "field 'imageShopsetBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_shopset_bg, "field 'linearShopsetBg' and method 'onClick'");
    target.linearShopsetBg = Utils.castView(view, R.id.linear_shopset_bg, "field 'linearShopsetBg'", LinearLayout.class);
    view2131625083 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled. doClick passes the clicked view to the activity's single onClick, which must tell
    // the rows apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.imageShopsetHeader = Utils.findRequiredViewAsType(source, R.id.image_shopset_header, "field 'imageShopsetHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_shopset_header, "field 'linearShopsetHeader' and method 'onClick'");
    target.linearShopsetHeader = Utils.castView(view, R.id.linear_shopset_header, "field 'linearShopsetHeader'", LinearLayout.class);
    view2131625085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textviewShopName = Utils.findRequiredViewAsType(source, R.id.textview_shop_name, "field 'textviewShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_shop_name, "field 'linearShopName' and method 'onClick'");
    target.linearShopName = Utils.castView(view, R.id.linear_shop_name, "field 'linearShopName'", LinearLayout.class);
    view2131625087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.imageShopGonggao = Utils.findRequiredViewAsType(source, R.id.image_shop_gonggao, "field 'imageShopGonggao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_shop_gonggao, "field 'linearShopGonggao' and method 'onClick'");
    target.linearShopGonggao = Utils.castView(view, R.id.linear_shop_gonggao, "field 'linearShopGonggao'", LinearLayout.class);
    view2131625089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageShopJieshao = Utils.findRequiredViewAsType(source, R.id.image_shop_jieshao, "field 'imageShopJieshao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_shop_jieshao, "field 'linearShopJieshao' and method 'onClick'");
    target.linearShopJieshao = Utils.castView(view, R.id.linear_shop_jieshao, "field 'linearShopJieshao'", LinearLayout.class);
    view2131625092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageShopPhone = Utils.findRequiredViewAsType(source, R.id.image_shop_phone, "field 'imageShopPhone'", TextView.class);
    // This row's listener goes to the same onClick as the others, so adding a row here also needs
    // a matching case in the activity.
    view = Utils.findRequiredView(source, R.id.linear_shop_location, "field 'linearShopLocation' and method 'onClick'");
    target.linearShopLocation = Utils.castView(view, R.id.linear_shop_location, "field 'linearShopLocation'", LinearLayout.class);
    view2131625094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_shop_address, "field 'linearShopAddress' and method 'onClick'");
    target.linearShopAddress = Utils.castView(view, R.id.linear_shop_address, "field 'linearShopAddress'", LinearLayout.class);
    view2131625096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here to the end are bound without listeners and need no cleanup beyond
    // nulling.
    target.linearShopTime = Utils.findRequiredViewAsType(source, R.id.linear_shop_time, "field 'linearShopTime'", LinearLayout.class);
    target.ivShopsetCode = Utils.findRequiredViewAsType(source, R.id.iv_shopset_code, "field 'ivShopsetCode'", ImageView.class);
    target.activityShopSet = Utils.findRequiredViewAsType(source, R.id.activity_shop_set, "field 'activityShopSet'", ScrollView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_shopset_time, "field 'tvTime'", TextView.class);
  }

  /**
   * May be called only once. A second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the remaining steps, so a later call fails fast even if one of the
    // steps below throws.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.imageShopsetBg = null;
    target.linearShopsetBg = null;
    target.view = null;
    target.imageShopsetHeader = null;
    target.linearShopsetHeader = null;
    target.textviewShopName = null;
    target.linearShopName = null;
    target.textView8 = null;
    target.imageShopGonggao = null;
    target.linearShopGonggao = null;
    target.imageShopJieshao = null;
    target.linearShopJieshao = null;
    target.imageShopPhone = null;
    target.linearShopLocation = null;
    target.textView4 = null;
    target.tvShopAddress = null;
    target.linearShopAddress = null;
    target.linearShopTime = null;
    target.ivShopsetCode = null;
    target.activityShopSet = null;
    target.tvTime = null;

    // The anonymous listeners hold a reference to the activity, so they are removed from views
    // that may outlive the binding. The stored view fields are then cleared as well.
    view2131625083.setOnClickListener(null);
    view2131625083 = null;
    view2131625085.setOnClickListener(null);
    view2131625085 = null;
    view2131625087.setOnClickListener(null);
    view2131625087 = null;
    view2131625089.setOnClickListener(null);
    view2131625089 = null;
    view2131625092.setOnClickListener(null);
    view2131625092 = null;
    view2131625094.setOnClickListener(null);
    view2131625094 = null;
    view2131625096.setOnClickListener(null);
    view2131625096 = null;
  }
}
