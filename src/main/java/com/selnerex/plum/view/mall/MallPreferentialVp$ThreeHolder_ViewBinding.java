/*
 * Links a ThreeHolder's pager and frame fields to the views with those ids inside its page, and
 * clears them again on unbind; an instance can be unbound only once.
 */
package com.selnerex.plum.view.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MallPreferentialVp$ThreeHolder_ViewBinding implements Unbinder {
  private MallPreferentialVp.ThreeHolder target;

  @UiThread
  public MallPreferentialVp$ThreeHolder_ViewBinding(MallPreferentialVp.ThreeHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.vp_preferential_event = Utils.findRequiredViewAsType(source, R.id.vp_preferential_event, "field 'vp_preferential_event'", ScaleViewPager.class);
    target.fr_three_vp = Utils.findRequiredViewAsType(source, R.id.fr_three_vp, "field 'fr_three_vp'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallPreferentialVp.ThreeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_preferential_event = null;
    target.fr_three_vp = null;
  }
}
