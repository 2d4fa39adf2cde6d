/*
 * Binds the image view and the countdown view of a VpPreferEventAdapter page holder by their
 * layout ids, and clears those fields again on unbind.
 */
package com.selnerex.plum.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.CountTimeView;

public class VpPreferEventAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VpPreferEventAdapter.MyViewHolder target;

  @UiThread
  public VpPreferEventAdapter$MyViewHolder_ViewBinding(VpPreferEventAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is missing from the inflated page layout or the
    // view has another type; the quoted field name is used in that error message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'imageView'", ImageView.class);
    target.count_time_view = Utils.findRequiredViewAsType(source, R.id.count_time_view, "field 'count_time_view'", CountTimeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VpPreferEventAdapter.MyViewHolder target = this.target;
    // unbind works only once; a second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.count_time_view = null;
  }
}
