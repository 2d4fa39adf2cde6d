/*
 * Connects the review activity's fields to views looked up by ID in its layout and routes clicks
 * on the publish view to the activity's onClick. The constructor fills every field and registers
 * the click listener, and unbind reverses this by nulling the fields and removing the listener.
 * The activity's fields must therefore only be used between binding and unbinding.
 */
package com.selnerex.plum.activity.mine.shop.claim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class ShopWriteCommentActivity_ViewBinding implements Unbinder {
  private ShopWriteCommentActivity target;

  /**
   * Kept separately from the activity field so unbind can still detach the click listener after
   * the field is cleared.
   */
  private View tvEvapublicView;

  @UiThread
  public ShopWriteCommentActivity_ViewBinding(ShopWriteCommentActivity target) {
    // Uses the window's decor view as the root, so every ID is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopWriteCommentActivity_ViewBinding(final ShopWriteCommentActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or one of a different type fails here at binding time, naming the field in
    // the error message, rather than later at first use.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_evapublic, "field 'tvEvapublic' and method 'onClick'");
    target.tvEvapublic = Utils.castView(view, R.id.tv_evapublic, "field 'tvEvapublic'", TextView.class);
    tvEvapublicView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ratingWrite = Utils.findRequiredViewAsType(source, R.id.rating_write, "field 'ratingWrite'", RatingBar.class);
    target.editWrite = Utils.findRequiredViewAsType(source, R.id.edit_write, "field 'editWrite'", EditText.class);
    target.tvWriteSize = Utils.findRequiredViewAsType(source, R.id.tv_write_size, "field 'tvWriteSize'", TextView.class);
    target.rclWriteImage = Utils.findRequiredViewAsType(source, R.id.rcl_write_image, "field 'rclWriteImage'", RecyclerView.class);
    target.activityShopWriteComment = Utils.findRequiredViewAsType(source, R.id.activity_shop_write_comment, "field 'activityShopWriteComment'", ScrollView.class);
    target.edit_consumption = Utils.findRequiredViewAsType(source, R.id.edit_consumption, "field 'edit_consumption'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopWriteCommentActivity target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.tvEvapublic = null;
    target.ratingWrite = null;
    target.editWrite = null;
    target.tvWriteSize = null;
    target.rclWriteImage = null;
    target.activityShopWriteComment = null;
    target.edit_consumption = null;

    // Removing the listener drops the click callback's reference to the activity along with the
    // view reference.
    tvEvapublicView.setOnClickListener(null);
    tvEvapublicView = null;
  }
}
