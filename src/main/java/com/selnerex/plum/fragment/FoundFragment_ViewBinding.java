/*
 * Connects FoundFragment to its inflated layout: the constructor looks up each view by id, stores
 * it in the matching fragment field, and gives the four tab layouts and the two header icons a
 * click listener that forwards to the fragment's onClick. Those six clickable views are also kept
 * here so unbind can remove their listeners. unbind clears the fragment's view fields and these
 * references, and works once per instance.
 */
package com.selnerex.plum.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.IndicatorView;

public class FoundFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private FoundFragment target;

  /**
   * Kept only so unbind can detach the listener from the same view object it was set on.
   */
  private View idTab1LayoutView;
  private View idTab2LayoutView;
  private View idTab3LayoutView;
  private View idTab4LayoutView;
  private View ivGeekJumptoSocialView;
  private View ivGeekMessageView;

  @UiThread
  public FoundFragment_ViewBinding(final FoundFragment target, View source) {
    this.target = target;

    View view;
    target.mTvCommonTab1 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab1, "field 'mTvCommonTab1'", TextView.class);
    // Clickable views are found and cast in two steps because the same view object also gets a
    // listener and is saved for unbind; the description names both the field and the method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.id_tab1_layout, "field 'idTab1Layout' and method 'onClick'");
    target.idTab1Layout = Utils.castView(view, R.id.id_tab1_layout, "field 'idTab1Layout'", LinearLayout.class);
    idTab1LayoutView = view;
    // Taps repeated too quickly are dropped by the debouncing listener before doClick; the rest
    // pass the view to onClick, whose switch on its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCommonTab2 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab2, "field 'mTvCommonTab2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_tab2_layout, "field 'idTab2Layout' and method 'onClick'");
    target.idTab2Layout = Utils.castView(view, R.id.id_tab2_layout, "field 'idTab2Layout'", LinearLayout.class);
    idTab2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCommonTab3 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab3, "field 'mTvCommonTab3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_tab3_layout, "field 'idTab3Layout' and method 'onClick'");
    target.idTab3Layout = Utils.castView(view, R.id.id_tab3_layout, "field 'idTab3Layout'", LinearLayout.class);
    idTab3LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCommonTab4 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab4, "field 'mTvCommonTab4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_tab4_layout, "field 'idTab4Layout' and method 'onClick'");
    target.idTab4Layout = Utils.castView(view, R.id.id_tab4_layout, "field 'idTab4Layout'", LinearLayout.class);
    idTab4LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idSwitchTabLl = Utils.findRequiredViewAsType(source, R.id.id_switch_tab_ll, "field 'idSwitchTabLl'", LinearLayout.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'mIndicatorView'", IndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_page_vp, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_geek_jumpto_social, "field 'iv_geek_jumpto_social' and method 'onClick'");
    target.iv_geek_jumpto_social = Utils.castView(view, R.id.iv_geek_jumpto_social, "field 'iv_geek_jumpto_social'", ImageView.class);
    ivGeekJumptoSocialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeaderCenter = Utils.findRequiredViewAsType(source, R.id.tv_header_center, "field 'tvHeaderCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_geek_message, "field 'ivGeekMessage' and method 'onClick'");
    target.ivGeekMessage = Utils.castView(view, R.id.iv_geek_message, "field 'ivGeekMessage'", ImageView.class);
    ivGeekMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.geekLayoutHeader = Utils.findRequiredViewAsType(source, R.id.geek_header, "field 'geekLayoutHeader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundFragment target = this.target;
    // A second call finds target null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so FoundFragment code that touches them,
    // such as its page listener, would hit a null reference.
    target.mTvCommonTab1 = null;
    target.idTab1Layout = null;
    target.mTvCommonTab2 = null;
    target.idTab2Layout = null;
    target.mTvCommonTab3 = null;
    target.idTab3Layout = null;
    target.mTvCommonTab4 = null;
    target.idTab4Layout = null;
    target.idSwitchTabLl = null;
    target.mIndicatorView = null;
    target.mViewPager = null;
    target.iv_geek_jumpto_social = null;
    target.tvHeaderCenter = null;
    target.ivGeekMessage = null;
    target.geekLayoutHeader = null;

    // Listeners are removed before the references go, so the views stop pointing back to the
    // fragment through the anonymous listeners that capture target.
    idTab1LayoutView.setOnClickListener(null);
    idTab1LayoutView = null;
    idTab2LayoutView.setOnClickListener(null);
    idTab2LayoutView = null;
    idTab3LayoutView.setOnClickListener(null);
    idTab3LayoutView = null;
    idTab4LayoutView.setOnClickListener(null);
    idTab4LayoutView = null;
    ivGeekJumptoSocialView.setOnClickListener(null);
    ivGeekJumptoSocialView = null;
    ivGeekMessageView.setOnClickListener(null);
    ivGeekMessageView = null;
  }
}
