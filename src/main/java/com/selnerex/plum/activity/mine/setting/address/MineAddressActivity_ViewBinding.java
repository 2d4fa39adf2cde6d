/*
 * Wires MineAddressActivity's view fields and its onClick handler to the views in its layout, and
 * undoes that in unbind. The constructor looks up each id under a root view, casts it to the
 * field's type and stores it on the target. Three clickable views keep a reference here so unbind
 * can remove their listeners afterwards.
 */
package com.selnerex.plum.activity.mine.setting.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MineAddressActivity_ViewBinding implements Unbinder {
  private MineAddressActivity target;

  private View btnSettingBackView;

  private View spinnerTitleMoreView;

  private View btnAddressAddView;

  @UiThread
  public MineAddressActivity_ViewBinding(MineAddressActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAddressActivity_ViewBinding(final MineAddressActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description in its message when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_setting_back, "field 'btnSettingBack' and method 'onClick'");
    target.btnSettingBack = Utils.castView(view, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    btnSettingBackView = view;
    // The debouncing listener drops a click that comes while another click is still being handled,
    // then routes it to onClick by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_title_more, "field 'spinnerTitleMore' and method 'onClick'");
    target.spinnerTitleMore = Utils.castView(view, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    spinnerTitleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearAddressNull = Utils.findRequiredViewAsType(source, R.id.linear_address_null, "field 'linearAddressNull'", LinearLayout.class);
    target.recycleAddressList = Utils.findRequiredViewAsType(source, R.id.recycle_address_list, "field 'recycleAddressList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_address_add, "field 'btnAddressAdd' and method 'onClick'");
    target.btnAddressAdd = Utils.castView(view, R.id.btn_address_add, "field 'btnAddressAdd'", Button.class);
    btnAddressAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityMineAddress = Utils.findRequiredViewAsType(source, R.id.activity_mine_address, "field 'activityMineAddress'", LinearLayout.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAddressActivity target = this.target;
    // A second call throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer holds views once unbound.
    target.btnSettingBack = null;
    target.spinnerTitleMore = null;
    target.linearAddressNull = null;
    target.recycleAddressList = null;
    target.btnAddressAdd = null;
    target.activityMineAddress = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;

    // Removes the listeners before dropping the saved views.
    btnSettingBackView.setOnClickListener(null);
    btnSettingBackView = null;
    spinnerTitleMoreView.setOnClickListener(null);
    spinnerTitleMoreView = null;
    btnAddressAddView.setOnClickListener(null);
    btnAddressAddView = null;
  }
}
