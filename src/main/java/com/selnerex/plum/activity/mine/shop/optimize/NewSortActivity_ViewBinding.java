/*
 * Connects NewSortActivity's layout to its fields. The constructor finds each view by id under the
 * source view, assigns it to the matching activity field, and gives the three clickable views
 * listeners that forward to the activity's onClick. It keeps those three views so unbind can
 * remove their listeners. unbind then nulls every field and may run only once.
 */
package com.selnerex.plum.activity.mine.shop.optimize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class NewSortActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private NewSortActivity target;

  /**
   * These three fields hold the views given click listeners in the constructor: tv_newsort_right,
   * tv_sort_selete and tv_sort_xianshi. They are kept only so unbind can remove those listeners.
   */
  private View view2131624889;

  private View view2131624886;

  private View view2131624888;

  @UiThread
  public NewSortActivity_ViewBinding(NewSortActivity target) {
    // Uses the window's decor view as the source, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSortActivity_ViewBinding(final NewSortActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the field name in the description
    // string appears in the error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.editSortName = Utils.findRequiredViewAsType(source, R.id.edit_sort_name, "field 'editSortName'", EditText.class);
    // The view is found once, then cast for the field and reused for the listener and the kept
    // reference.
    view = Utils.findRequiredView(source, R.id.tv_sort_selete, "field 'tvSortSelete' and method 'onClick'");
    target.tvSortSelete = Utils.castView(view, R.id.tv_sort_selete, "field 'tvSortSelete'", TextView.class);
    view2131624886 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which passes
    // the clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editSortShunxu = Utils.findRequiredViewAsType(source, R.id.edit_sort_shunxu, "field 'editSortShunxu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sort_xianshi, "field 'tvSortXianshi' and method 'onClick'");
    target.tvSortXianshi = Utils.castView(view, R.id.tv_sort_xianshi, "field 'tvSortXianshi'", TextView.class);
    view2131624888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newsort_right, "field 'tvNewsortRight' and method 'onClick'");
    target.tvNewsortRight = Utils.castView(view, R.id.tv_newsort_right, "field 'tvNewsortRight'", TextView.class);
    view2131624889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityNewSort = Utils.findRequiredViewAsType(source, R.id.activity_new_sort, "field 'activityNewSort'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSortActivity target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.editSortName = null;
    target.tvSortSelete = null;
    target.editSortShunxu = null;
    target.tvSortXianshi = null;
    target.tvNewsortRight = null;
    target.activityNewSort = null;

    // Removing the listeners drops the anonymous listeners that still reference the activity.
    view2131624886.setOnClickListener(null);
    view2131624886 = null;
    view2131624888.setOnClickListener(null);
    view2131624888 = null;
    view2131624889.setOnClickListener(null);
    view2131624889 = null;
  }
}
