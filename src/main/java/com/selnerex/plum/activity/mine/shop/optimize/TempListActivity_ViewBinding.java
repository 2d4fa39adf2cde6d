/*
 * Connects TempListActivity's annotated fields and click handler to the views in its layout, and
 * undoes that connection on unbind. The constructor looks up each required view under the given
 * root and assigns it to the activity. It sends clicks on the preview and use views to the
 * activity's onClick. unbind clears every field and both listeners, and the object cannot be used
 * again afterwards.
 */
package com.selnerex.plum.activity.mine.shop.optimize;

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

public class TempListActivity_ViewBinding implements Unbinder {
  private TempListActivity target;

  /**
   * Both clickable views are kept here so unbind can detach their listeners.
   */
  private View view2131625145;

  private View view2131625146;

  @UiThread
  public TempListActivity_ViewBinding(TempListActivity target) {
    // With no root given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TempListActivity_ViewBinding(final TempListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has the wrong type, so a layout change surfaces at bind time.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.rclTemp = Utils.findRequiredViewAsType(source, R.id.rcl_temp, "field 'rclTemp'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_temp_perview, "field 'tvTempPerview' and method 'onClick'");
    target.tvTempPerview = Utils.castView(view, R.id.tv_temp_perview, "field 'tvTempPerview'", TextView.class);
    view2131625145 = view;
    // The debouncing listener drops clicks that come too quickly after one another before they
    // reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_temp_use, "field 'tvTempUse' and method 'onClick'");
    target.tvTempUse = Utils.castView(view, R.id.tv_temp_use, "field 'tvTempUse'", TextView.class);
    view2131625146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTempSele = Utils.findRequiredViewAsType(source, R.id.ll_temp_sele, "field 'llTempSele'", LinearLayout.class);
    target.activityTempList = Utils.findRequiredViewAsType(source, R.id.activity_temp_list, "field 'activityTempList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempListActivity target = this.target;
    // A second unbind fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.rclTemp = null;
    target.tvTempPerview = null;
    target.tvTempUse = null;
    target.llTempSele = null;
    target.activityTempList = null;

    // Listeners are removed so the views no longer call back into the activity after unbind.
    view2131625145.setOnClickListener(null);
    view2131625145 = null;
    view2131625146.setOnClickListener(null);
    view2131625146 = null;
  }
}
