/*
 * Extends the shared base-activity binding with the address RecyclerView of
 * ReceivingAddressActivity. The super constructor first binds the base views on the same root,
 * then this class binds rcl_receiving_address. unbind() clears its own field before handing over
 * to super.unbind(), and throws IllegalStateException if called twice.
 */
package com.selnerex.plum.activity.mall;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.common.base.BaseActivity_ViewBinding;

/**
 * Binds the views of ReceivingAddressActivity to its fields, and clears them in unbind().
 */
public class ReceivingAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This class's own reference to the activity, nulled in unbind() so it can detect a repeated
   * call.
   */
  private ReceivingAddressActivity target;

  @UiThread
  public ReceivingAddressActivity_ViewBinding(ReceivingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivingAddressActivity_ViewBinding(ReceivingAddressActivity target, View source) {
    // Binds the base class's views on the same root before this class adds its own.
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcl_receiving_address, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReceivingAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Called last, so the base class clears its bindings only after this level has cleared its
    // own.
    super.unbind();
  }
}
