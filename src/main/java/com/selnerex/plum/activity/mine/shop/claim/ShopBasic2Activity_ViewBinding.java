/*
 * Looks up the views of ShopBasic2Activity's layout by id and stores eight of them in the
 * activity's fields. Clicks on three of those views go to the activity's single onClick method.
 * unbind() later nulls those fields and removes the listeners. The constructor must run before the
 * activity touches those fields, and unbind() can succeed only once because it throws when target
 * is already null.
 */
package com.selnerex.plum.activity.mine.shop.claim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of ShopBasic2Activity to its fields and click handlers, and clears them in unbind().
 */
public class ShopBasic2Activity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can clear the activity's fields; it is null after unbind(), which is how
   * a second unbind() is detected.
   */
  private ShopBasic2Activity target;

  /**
   * The clickable views are kept here apart from the activity's fields, so unbind() can still
   * detach their listeners after nulling those fields; two of them have no activity field at all.
   */
  private View viewBtnSettingBack;

  private View viewTvBasicAllEva;

  private View viewTvBasicWriteEva;

  @UiThread
  public ShopBasic2Activity_ViewBinding(ShopBasic2Activity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the first required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopBasic2Activity_ViewBinding(final ShopBasic2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout, so a
    // missing view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_setting_back, "field 'btnSettingBack' and method 'onClick'");
    target.btnSettingBack = Utils.castView(view, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    viewBtnSettingBack = view;
    // The listener captures target, and all three clickable views call the same onClick, which
    // must tell them apart by view id; the debouncing base class suppresses a repeat click that
    // arrives in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.ivBasicLogo = Utils.findRequiredViewAsType(source, R.id.iv_basic_logo, "field 'ivBasicLogo'", ImageView.class);
    target.tvBasicName = Utils.findRequiredViewAsType(source, R.id.tv_basic_name, "field 'tvBasicName'", TextView.class);
    target.tvBasicTitle = Utils.findRequiredViewAsType(source, R.id.tv_basic_title, "field 'tvBasicTitle'", TextView.class);
    target.tvBasicAddress = Utils.findRequiredViewAsType(source, R.id.tv_basic_address, "field 'tvBasicAddress'", TextView.class);
    target.tvBasicPhone = Utils.findRequiredViewAsType(source, R.id.tv_basic_phone, "field 'tvBasicPhone'", TextView.class);
    target.tvBasicDesc = Utils.findRequiredViewAsType(source, R.id.tv_basic_desc, "field 'tvBasicDesc'", TextView.class);
    // This view and the next get a listener but no field, so the activity reaches them only
    // through onClick.
    view = Utils.findRequiredView(source, R.id.tv_basic_all_eva, "method 'onClick'");
    viewTvBasicAllEva = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basic_write_eva, "method 'onClick'");
    viewTvBasicWriteEva = view;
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
    ShopBasic2Activity target = this.target;
    // A second unbind() throws here instead of running on into the view fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSettingBack = null;
    target.tvTitleCenter = null;
    target.ivBasicLogo = null;
    target.tvBasicName = null;
    target.tvBasicTitle = null;
    target.tvBasicAddress = null;
    target.tvBasicPhone = null;
    target.tvBasicDesc = null;

    // Removing the listeners matters because each one holds the activity through the captured
    // target, which would otherwise outlive unbind().
    viewBtnSettingBack.setOnClickListener(null);
    viewBtnSettingBack = null;
    viewTvBasicAllEva.setOnClickListener(null);
    viewTvBasicAllEva = null;
    viewTvBasicWriteEva.setOnClickListener(null);
    viewTvBasicWriteEva = null;
  }
}
