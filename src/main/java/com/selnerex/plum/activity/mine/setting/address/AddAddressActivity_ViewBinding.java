/*
 * Connects AddAddressActivity to its layout. The constructor fills ten activity fields by id: the
 * name, phone and detail inputs, the default switch and the title views. It wires four click
 * sources to the activity's one onClick: the switch, tv_save, tv_add_address and btn_address_add.
 * Each of those four views is also kept here so unbind() can detach its listener after the
 * activity's fields are nulled. unbind() may be called only once.
 */
package com.selnerex.plum.activity.mine.setting.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.hyphenate.easeui.widget.EaseSwitchButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of AddAddressActivity to its fields and click handlers, and clears them in unbind().
 */
public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Held only for unbind(); the same applies to viewTvSave, viewTvAddAddress and
   * viewBtnAddressAdd, since the activity's fields for them are cleared first.
   */
  private View viewSwitchBtnMoren;

  private View viewTvSave;

  private View viewTvAddAddress;

  private View viewBtnAddressAdd;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must exist before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.activityAddAddress = Utils.findRequiredViewAsType(source, R.id.activity_add_address, "field 'activityAddAddress'", LinearLayout.class);
    target.edittAddressName = Utils.findRequiredViewAsType(source, R.id.editt_address_name, "field 'edittAddressName'", EditText.class);
    target.edittAddressPhone = Utils.findRequiredViewAsType(source, R.id.editt_address_phone, "field 'edittAddressPhone'", EditText.class);
    // The switch is cast to EaseSwitchButton; a layout using a different widget under this id
    // throws IllegalStateException naming switchBtnMoren.
    view = Utils.findRequiredView(source, R.id.switch_btn_moren, "field 'switchBtnMoren' and method 'onClick'");
    target.switchBtnMoren = Utils.castView(view, R.id.switch_btn_moren, "field 'switchBtnMoren'", EaseSwitchButton.class);
    viewSwitchBtnMoren = view;
    // The debounced listener ignores clicks on any debounced view until the main thread runs its
    // posted re-enable, so a fast double tap on the switch calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_save is a TextView yet is clickable, so onClick receives it alongside the buttons and
    // must branch on its id.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onClick'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    viewTvAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are bound as fields only and take no clicks here.
    target.etAddXiangxi = Utils.findRequiredViewAsType(source, R.id.et_add_xiangxi, "field 'etAddXiangxi'", EditText.class);
    target.llAddMoren = Utils.findRequiredViewAsType(source, R.id.ll_add_moren, "field 'llAddMoren'", RelativeLayout.class);
    target.tvAddressCenter = Utils.findRequiredViewAsType(source, R.id.tv_address_center, "field 'tvAddressCenter'", TextView.class);
    // Bound last, so a missing save button is reported only after every earlier lookup has
    // succeeded.
    view = Utils.findRequiredView(source, R.id.btn_address_add, "field 'btnAddressAdd' and method 'onClick'");
    target.btnAddressAdd = Utils.castView(view, R.id.btn_address_add, "field 'btnAddressAdd'", Button.class);
    viewBtnAddressAdd = view;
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
    AddAddressActivity target = this.target;
    // A repeat call sees target null and throws instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityAddAddress = null;
    target.edittAddressName = null;
    target.edittAddressPhone = null;
    target.switchBtnMoren = null;
    target.tvSave = null;
    target.tvAddAddress = null;
    target.etAddXiangxi = null;
    target.llAddMoren = null;
    target.tvAddressCenter = null;
    target.btnAddressAdd = null;

    // Removing the listeners releases the activity each one captured; without it these views would
    // keep it reachable after unbind.
    viewSwitchBtnMoren.setOnClickListener(null);
    viewSwitchBtnMoren = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvAddAddress.setOnClickListener(null);
    viewTvAddAddress = null;
    viewBtnAddressAdd.setOnClickListener(null);
    viewBtnAddressAdd = null;
  }
}
