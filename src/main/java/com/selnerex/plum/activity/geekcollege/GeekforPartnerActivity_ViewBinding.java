/*
 * Binds the four header and button views of GeekforPartnerActivity by id and clears them on
 * unbind. The one-argument constructor searches the window's decor view. Every lookup is required,
 * so a missing or wrongly typed view fails during binding. unbind nulls the fields and can run
 * only once.
 */
package com.selnerex.plum.activity.geekcollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class GeekforPartnerActivity_ViewBinding implements Unbinder {
  private GeekforPartnerActivity target;

  @UiThread
  public GeekforPartnerActivity_ViewBinding(GeekforPartnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeekforPartnerActivity_ViewBinding(GeekforPartnerActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHeaderCenter = Utils.findRequiredViewAsType(source, R.id.tv_header_center, "field 'tvHeaderCenter'", TextView.class);
    target.teachTvPartner = Utils.findRequiredViewAsType(source, R.id.teach_tv_partner, "field 'teachTvPartner'", Button.class);
    target.teachTvTeahcer = Utils.findRequiredViewAsType(source, R.id.teach_tv_teahcer, "field 'teachTvTeahcer'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeekforPartnerActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHeaderCenter = null;
    target.teachTvPartner = null;
    target.teachTvTeahcer = null;
  }
}
