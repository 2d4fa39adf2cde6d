/*
 * Runs once per activity instance. The constructor fills the activity's view fields from its
 * window and sends go-home taps to the activity's onClick. unbind() later detaches that listener
 * and nulls each field it set, using the cleared target as the sign that it already ran.
 */
package com.selnerex.plum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of GuideActivity to its fields and click handlers, and clears them in unbind().
 */
public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * Kept so unbind() can remove the click listener from this same view.
   */
  private View viewTvGotohome;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Binds against the whole window, so setContentView must already have run or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.guideVp = Utils.findRequiredViewAsType(source, R.id.guide_vp, "field 'guideVp'", ViewPager.class);
    target.activityGuide = Utils.findRequiredViewAsType(source, R.id.activity_guide, "field 'activityGuide'", RelativeLayout.class);
    target.rlAddpoint = Utils.findRequiredViewAsType(source, R.id.rl_addpoint, "field 'rlAddpoint'", RelativeLayout.class);
    // One lookup serves both the field and the click wiring; a missing id throws with this
    // description naming both.
    view = Utils.findRequiredView(source, R.id.tv_gotohome, "field 'tvGotohome' and method 'onClick'");
    target.tvGotohome = Utils.castView(view, R.id.tv_gotohome, "field 'tvGotohome'", TextView.class);
    viewTvGotohome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideVp = null;
    target.activityGuide = null;
    target.rlAddpoint = null;
    target.tvGotohome = null;

    viewTvGotohome.setOnClickListener(null);
    viewTvGotohome = null;
  }
}
