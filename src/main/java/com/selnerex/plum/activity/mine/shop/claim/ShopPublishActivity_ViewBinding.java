/*
 * Binds the views of a shop publish screen into fields of ShopPublishActivity and wires four of
 * them to its onClick handler. The constructor finds each view by id in a root view, casts it to
 * the field's type and stores it on the target. If no root is given, the root is the activity
 * window's decor view. The four clickable views are also kept here so that unbind can remove their
 * listeners after nulling every field. unbind may run only once.
 */
package com.selnerex.plum.activity.mine.shop.claim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class ShopPublishActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ShopPublishActivity target;

  /**
   * These clickable views are kept only so unbind can clear their listeners, because the target's
   * fields are nulled before the listeners are removed.
   */
  private View tvPublishAddressView;
  private View publicSetlogoView;
  private View tvGotoPublicView;
  private View autoLocationView;

  @UiThread
  public ShopPublishActivity_ViewBinding(ShopPublishActivity target) {
    // The whole window's decor view is the search root, so every bound id must appear somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopPublishActivity_ViewBinding(final ShopPublishActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent from source.
    // A layout change that drops one of these ids fails at bind time instead of leaving a null
    // field.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.edittPublishName = Utils.findRequiredViewAsType(source, R.id.editt_publish_name, "field 'edittPublishName'", EditText.class);
    target.editStoreDesc = Utils.findRequiredViewAsType(source, R.id.edit_public_storedesc, "field 'editStoreDesc'", EditText.class);
    target.edittPublishKeyword = Utils.findRequiredViewAsType(source, R.id.editt_publish_keyword, "field 'edittPublishKeyword'", EditText.class);
    // The description names both the field and the onClick method, so a missing view is reported
    // against both uses.
    view = Utils.findRequiredView(source, R.id.tv_publish_address, "field 'tvPublishAddress' and method 'onClick'");
    // castView checks the found view against TextView and throws with the field name if the layout
    // uses another widget type.
    target.tvPublishAddress = Utils.castView(view, R.id.tv_publish_address, "field 'tvPublishAddress'", TextView.class);
    tvPublishAddressView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once. The handler receives the tapped view and tells the four apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editPublishDetailadd = Utils.findRequiredViewAsType(source, R.id.edit_publish_detailadd, "field 'editPublishDetailadd'", EditText.class);
    target.edittPublishTable = Utils.findRequiredViewAsType(source, R.id.editt_publish_table, "field 'edittPublishTable'", EditText.class);
    target.edittPublishPhone = Utils.findRequiredViewAsType(source, R.id.editt_publish_phone, "field 'edittPublishPhone'", EditText.class);
    target.edittPublishState = Utils.findRequiredViewAsType(source, R.id.editt_publish_state, "field 'edittPublishState'", EditText.class);
    target.rclPublishImage = Utils.findRequiredViewAsType(source, R.id.rcl_publish_image, "field 'rclPublishImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.public_setlogo, "field 'publicSetlogo' and method 'onClick'");
    target.publicSetlogo = Utils.castView(view, R.id.public_setlogo, "field 'publicSetlogo'", TextView.class);
    publicSetlogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publicLogo = Utils.findRequiredViewAsType(source, R.id.public_logo, "field 'publicLogo'", ImageView.class);
    target.activityShopPublish = Utils.findRequiredViewAsType(source, R.id.activity_shop_publish, "field 'activityShopPublish'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_gotopublic, "field 'tvGotoPublic' and method 'onClick'");
    target.tvGotoPublic = Utils.castView(view, R.id.tv_gotopublic, "field 'tvGotoPublic'", TextView.class);
    tvGotoPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_locate, "field 'autoLocation' and method 'onClick'");
    target.autoLocation = Utils.castView(view, R.id.tv_auto_locate, "field 'autoLocation'", TextView.class);
    autoLocationView = view;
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
    ShopPublishActivity target = this.target;
    // A null target means unbind already ran. Failing here stops the code from touching listener
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.edittPublishName = null;
    target.editStoreDesc = null;
    target.edittPublishKeyword = null;
    target.tvPublishAddress = null;
    target.editPublishDetailadd = null;
    target.edittPublishTable = null;
    target.edittPublishPhone = null;
    target.edittPublishState = null;
    target.rclPublishImage = null;
    target.publicSetlogo = null;
    target.publicLogo = null;
    target.activityShopPublish = null;
    target.tvGotoPublic = null;
    target.autoLocation = null;

    // Listeners are removed from the views themselves. Otherwise each view would keep its
    // anonymous listener, which holds the activity.
    tvPublishAddressView.setOnClickListener(null);
    tvPublishAddressView = null;
    publicSetlogoView.setOnClickListener(null);
    publicSetlogoView = null;
    tvGotoPublicView.setOnClickListener(null);
    tvGotoPublicView = null;
    autoLocationView.setOnClickListener(null);
    autoLocationView = null;
  }
}
