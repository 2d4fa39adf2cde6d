/*
 * Binds MineInformationActivity's fields to views found by id and routes clicks on seven of them
 * to target.onClick, then undoes all of it in unbind. Each lookup checks that the id exists and
 * that the view has the expected type, using the description string to name the field in the
 * error. Clickable views are also kept in this class's own fields so unbind can still remove their
 * listeners after the activity's fields are nulled.
 */
package com.selnerex.plum.activity.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MineInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind and serves as the flag that the bindings
   * were already cleared.
   */
  private MineInformationActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View btnSettingBackView;
  private View spinnerTitleMoreView;
  private View linearInfoHeaderView;
  private View linearInfoNichengView;
  private View linearInfoSexView;
  private View linearInfoErweimaView;
  private View linearInfoAddressView;

  @UiThread
  public MineInformationActivity_ViewBinding(MineInformationActivity target) {
    // Searches the window's decor view, so the activity's content must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInformationActivity_ViewBinding(final MineInformationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_setting_back, "field 'btnSettingBack' and method 'onClick'");
    target.btnSettingBack = Utils.castView(view, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    btnSettingBackView = view;
    // The debouncing listener filters rapid repeated taps and passes the tapped view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.spinner_title_more, "field 'spinnerTitleMore' and method 'onClick'");
    target.spinnerTitleMore = Utils.castView(view, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    spinnerTitleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no type check, since the field is declared as View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.imageInfoHeader = Utils.findRequiredViewAsType(source, R.id.image_info_header, "field 'imageInfoHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_info_header, "field 'linearInfoHeader' and method 'onClick'");
    target.linearInfoHeader = Utils.castView(view, R.id.linear_info_header, "field 'linearInfoHeader'", LinearLayout.class);
    linearInfoHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textviewInfoName = Utils.findRequiredViewAsType(source, R.id.textview_info_name, "field 'textviewInfoName'", TextView.class);
    target.linearInfoName = Utils.findRequiredViewAsType(source, R.id.linear_info_name, "field 'linearInfoName'", LinearLayout.class);
    target.imageInfoNicheng = Utils.findRequiredViewAsType(source, R.id.image_info_nicheng, "field 'imageInfoNicheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_info_nicheng, "field 'linearInfoNicheng' and method 'onClick'");
    target.linearInfoNicheng = Utils.castView(view, R.id.linear_info_nicheng, "field 'linearInfoNicheng'", LinearLayout.class);
    linearInfoNichengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageInfoSex = Utils.findRequiredViewAsType(source, R.id.image_info_sex, "field 'imageInfoSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_info_sex, "field 'linearInfoSex' and method 'onClick'");
    target.linearInfoSex = Utils.castView(view, R.id.linear_info_sex, "field 'linearInfoSex'", LinearLayout.class);
    linearInfoSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageInfoErweima = Utils.findRequiredViewAsType(source, R.id.image_info_erweima, "field 'imageInfoErweima'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_info_erweima, "field 'linearInfoErweima' and method 'onClick'");
    target.linearInfoErweima = Utils.castView(view, R.id.linear_info_erweima, "field 'linearInfoErweima'", LinearLayout.class);
    linearInfoErweimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_info_address, "field 'linearInfoAddress' and method 'onClick'");
    target.linearInfoAddress = Utils.castView(view, R.id.linear_info_address, "field 'linearInfoAddress'", LinearLayout.class);
    linearInfoAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityMineInformation = Utils.findRequiredViewAsType(source, R.id.activity_mine_information, "field 'activityMineInformation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInformationActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSettingBack = null;
    target.tvTitleCenter = null;
    target.spinnerTitleMore = null;
    target.view = null;
    target.imageInfoHeader = null;
    target.linearInfoHeader = null;
    target.textviewInfoName = null;
    target.linearInfoName = null;
    target.imageInfoNicheng = null;
    target.linearInfoNicheng = null;
    target.imageInfoSex = null;
    target.linearInfoSex = null;
    target.imageInfoErweima = null;
    target.linearInfoErweima = null;
    target.linearInfoAddress = null;
    target.activityMineInformation = null;

    // Removing listeners keeps the views from holding references to the activity through the
    // anonymous listeners after unbinding.
    btnSettingBackView.setOnClickListener(null);
    btnSettingBackView = null;
    spinnerTitleMoreView.setOnClickListener(null);
    spinnerTitleMoreView = null;
    linearInfoHeaderView.setOnClickListener(null);
    linearInfoHeaderView = null;
    linearInfoNichengView.setOnClickListener(null);
    linearInfoNichengView = null;
    linearInfoSexView.setOnClickListener(null);
    linearInfoSexView = null;
    linearInfoErweimaView.setOnClickListener(null);
    linearInfoErweimaView = null;
    linearInfoAddressView.setOnClickListener(null);
    linearInfoAddressView = null;
  }
}
