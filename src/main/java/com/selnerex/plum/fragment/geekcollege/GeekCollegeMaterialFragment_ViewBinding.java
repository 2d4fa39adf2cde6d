/*
 * Wires GeekCollegeMaterialFragment's annotated fields and click handler to views in an inflated
 * layout and later undoes that wiring. The constructor looks up the two image views and the text
 * view by id, assigns them to the fragment, and routes clicks on both images to the fragment's
 * onClick through a debouncing listener, keeping the clicked views so unbind can detach the
 * listeners. unbind clears the fragment's fields and the listeners and may be called only once.
 */
package com.selnerex.plum.fragment.geekcollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class GeekCollegeMaterialFragment_ViewBinding implements Unbinder {
  private GeekCollegeMaterialFragment target;

  private View view2131625455;

  private View view2131625456;

  @UiThread
  public GeekCollegeMaterialFragment_ViewBinding(final GeekCollegeMaterialFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent from the layout, so
    // a missing view fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.material1, "field 'mMaterial1' and method 'onClick'");
    target.mMaterial1 = Utils.castView(view, R.id.material1, "field 'mMaterial1'", ImageView.class);
    view2131625455 = view;
    // DebouncingOnClickListener drops a further click that arrives before its posted re-enable
    // runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.material2, "field 'mMaterial2' and method 'onClick'");
    target.mMaterial2 = Utils.castView(view, R.id.material2, "field 'mMaterial2'", ImageView.class);
    view2131625456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMaterialText = Utils.findRequiredViewAsType(source, R.id.materialText, "field 'mMaterialText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeekCollegeMaterialFragment target = this.target;
    // A second unbind finds target null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMaterial1 = null;
    target.mMaterial2 = null;
    target.mMaterialText = null;

    // Removing the listeners stops a late click from calling onClick on a fragment whose view
    // fields were already nulled.
    view2131625455.setOnClickListener(null);
    view2131625455 = null;
    view2131625456.setOnClickListener(null);
    view2131625456 = null;
  }
}
