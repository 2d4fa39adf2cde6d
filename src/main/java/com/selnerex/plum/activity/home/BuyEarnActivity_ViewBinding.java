/*
 * Stores the tab strip and pager found under a root view in the activity's two fields. There are
 * no click listeners to attach or remove.
 */
package com.selnerex.plum.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of BuyEarnActivity to its fields, and clears them in unbind().
 */
public class BuyEarnActivity_ViewBinding implements Unbinder {
  private BuyEarnActivity target;

  @UiThread
  public BuyEarnActivity_ViewBinding(BuyEarnActivity target) {
    // Searches the window's decor view, so it must follow setContentView or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyEarnActivity_ViewBinding(BuyEarnActivity target, View source) {
    this.target = target;

    target.mTabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'mTabTitle'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyEarnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() throw instead of nulling the fields again.
    this.target = null;

    target.mTabTitle = null;
    target.mViewPager = null;
  }
}
