/*
 * Binds and releases HongBaoFragment's three views for ButterKnife. The constructor looks each
 * view up by id in the inflated layout and assigns it to the fragment's field, and unbind clears
 * those fields again.
 */
package com.selnerex.plum.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class HongBaoFragment_ViewBinding implements Unbinder {
  private HongBaoFragment target;

  @UiThread
  public HongBaoFragment_ViewBinding(HongBaoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view has a different type.
    target.rlvHongbao = Utils.findRequiredViewAsType(source, R.id.rlv_hongbao, "field 'rlvHongbao'", RecyclerView.class);
    target.swipRedpackge = Utils.findRequiredViewAsType(source, R.id.swip_redpackge, "field 'swipRedpackge'", SwipeRefreshLayout.class);
    target.rlNoredpack = Utils.findRequiredViewAsType(source, R.id.rl_noredpack, "field 'rlNoredpack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HongBaoFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding the released views.
    target.rlvHongbao = null;
    target.swipRedpackge = null;
    target.rlNoredpack = null;
  }
}
