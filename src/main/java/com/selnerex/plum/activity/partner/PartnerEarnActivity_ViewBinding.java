/*
 * Connects PartnerEarnActivity's view fields to views found under a root view, and sends taps on
 * its two image views to the activity's click method. The constructor looks up each required view,
 * casts it to its declared type and stores it on the activity. It keeps its own references to the
 * two clickable views so unbind can remove their listeners. unbind works once; a second call
 * throws because the target has already been cleared.
 */
package com.selnerex.plum.activity.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.IndexViewPager;

public class PartnerEarnActivity_ViewBinding implements Unbinder {
  private PartnerEarnActivity target;

  private View ivTixingView;

  private View ivHuopinView;

  @UiThread
  public PartnerEarnActivity_ViewBinding(PartnerEarnActivity target) {
    // The one-argument form searches the activity window's decor view, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerEarnActivity_ViewBinding(final PartnerEarnActivity target, View source) {
    this.target = target;

    View view;
    target.ivRightTop = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'ivRightTop'", ImageView.class);
    target.tabTitleLayout = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitleLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'mViewPager'", IndexViewPager.class);
    // findRequiredView throws if the id is missing, and the quoted description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_tixing, "field 'ivTixing' and method 'click'");
    target.ivTixing = Utils.castView(view, R.id.iv_tixing, "field 'ivTixing'", ImageView.class);
    ivTixingView = view;
    // Both clickable views forward to the same click method, which receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_huopin, "field 'ivHuopin' and method 'click'");
    target.ivHuopin = Utils.castView(view, R.id.iv_huopin, "field 'ivHuopin'", ImageView.class);
    ivHuopinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerEarnActivity target = this.target;
    // Clearing the target first makes any repeated unbind fail at once instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRightTop = null;
    target.tabTitleLayout = null;
    target.mViewPager = null;
    target.ivTixing = null;
    target.ivHuopin = null;

    // Removing the listeners drops the anonymous listeners that capture the activity.
    ivTixingView.setOnClickListener(null);
    ivTixingView = null;
    ivHuopinView.setOnClickListener(null);
    ivHuopinView = null;
  }
}
