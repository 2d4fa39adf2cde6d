/*
 * Links a TwoHolder's six view fields to views found by id in its page, and clears them again on
 * unbind. The fields are the left and right image and countdown pairs, plus a child pager and its
 * container.
 */
package com.selnerex.plum.view.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.RoundImageView;
import com.selnerex.plum.R;
import com.selnerex.plum.view.CountTimeView;

public class MallPreferentialVp$TwoHolder_ViewBinding implements Unbinder {
  private MallPreferentialVp.TwoHolder target;

  @UiThread
  public MallPreferentialVp$TwoHolder_ViewBinding(MallPreferentialVp.TwoHolder target, View source) {
    this.target = target;

    // Every lookup is required, so the layout must hold all six ids; a missing id or a view of
    // another type throws during construction.
    target.leftIvGoodsImage = Utils.findRequiredViewAsType(source, R.id.left_iv_goods_image, "field 'leftIvGoodsImage'", RoundImageView.class);
    target.leftCountTimeView = Utils.findRequiredViewAsType(source, R.id.left_count_time_view, "field 'leftCountTimeView'", CountTimeView.class);
    target.rightIvGoodsImage = Utils.findRequiredViewAsType(source, R.id.right_iv_goods_image, "field 'rightIvGoodsImage'", RoundImageView.class);
    target.rightCountTimeView = Utils.findRequiredViewAsType(source, R.id.right_count_time_view, "field 'rightCountTimeView'", CountTimeView.class);
    target.twoChildVp = Utils.findRequiredViewAsType(source, R.id.two_child_vp, "field 'twoChildVp'", TwoChildViewPager.class);
    target.frTwoChildVpContainer = Utils.findRequiredViewAsType(source, R.id.fr_two_child_vp_container, "field 'frTwoChildVpContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallPreferentialVp.TwoHolder target = this.target;
    // A second unbind throws because target is already null; after the first call, the holder's
    // fields are all null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIvGoodsImage = null;
    target.leftCountTimeView = null;
    target.rightIvGoodsImage = null;
    target.rightCountTimeView = null;
    target.twoChildVp = null;
    target.frTwoChildVpContainer = null;
  }
}
