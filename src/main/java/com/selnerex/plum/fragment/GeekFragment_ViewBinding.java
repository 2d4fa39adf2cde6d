/*
 * Binds GeekFragment's views from the root view passed in. Ten views go into fields: the counts,
 * the welcome text, the pull-to-refresh list, the team and not-agent layouts, the header, the
 * not-logged-in title, the social jump image and the header text. Eight clickable views all send
 * their clicks to the fragment's onClick(View). Only the two-argument constructor exists, so the
 * caller must pass the fragment's inflated root. unbind() nulls the fields, then detaches every
 * listener and forgets the clicked views.
 */
package com.selnerex.plum.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.handmark.pulltorefresh.library.extras.PullToRefreshRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.geek.GeekTitle;

/**
 * Binds the views of GeekFragment to its fields and click handlers, and clears them in unbind().
 */
public class GeekFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(). The listeners reach the fragment through the final constructor parameter
   * instead.
   */
  private GeekFragment target;

  /**
   * This field and the seven below hold the clicked views in the order they are bound in the
   * constructor, kept only so unbind() can remove their listeners.
   */
  private View view2131625406;

  private View view2131625505;

  private View view2131625506;

  private View view2131625418;

  private View view2131625419;

  private View view2131625420;

  private View view2131625408;

  private View view2131625409;

  @UiThread
  public GeekFragment_ViewBinding(final GeekFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn.
    View view;
    // Each required lookup throws if the layout lacks the id, so the layout must contain every
    // view listed here.
    target.teamCount = Utils.findRequiredViewAsType(source, R.id.team_Count, "field 'teamCount'", TextView.class);
    target.yesterdayCount = Utils.findRequiredViewAsType(source, R.id.yesterday_Count, "field 'yesterdayCount'", TextView.class);
    target.tvWelcomGeek = Utils.findRequiredViewAsType(source, R.id.tv_welcom_geek, "field 'tvWelcomGeek'", TextView.class);
    target.ptrRclGeek = Utils.findRequiredViewAsType(source, R.id.ptr_rcl_geek, "field 'ptrRclGeek'", PullToRefreshRecyclerView.class);
    target.login_geek_team = Utils.findRequiredViewAsType(source, R.id.login_geek_team, "field 'login_geek_team'", LinearLayout.class);
    target.fr_geek_not_agent = Utils.findRequiredViewAsType(source, R.id.fr_geek_not_agent, "field 'fr_geek_not_agent'", FrameLayout.class);
    target.geek_layout_header = Utils.findRequiredViewAsType(source, R.id.geek_header, "field 'geek_layout_header'", RelativeLayout.class);
    // Typed as the app's GeekTitle view. The typed lookup fails if the layout declares a different
    // class at this id.
    target.geek_not_login = Utils.findRequiredViewAsType(source, R.id.geek_not_login, "field 'geek_not_login'", GeekTitle.class);
    // This view also gets a click listener further down, and both lookups return the same
    // instance.
    target.iv_geek_jumpto_social = Utils.findRequiredViewAsType(source, R.id.iv_geek_jumpto_social, "field 'iv_geek_jumpto_social'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_header_center, "field 'tvCenter'", TextView.class);
    // All eight listeners call the same onClick, so the fragment has to switch on the view id.
    view = Utils.findRequiredView(source, R.id.floatLayout, "method 'onClick'");
    view2131625406 = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has re-enabled them. A double tap therefore runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_geek_team, "method 'onClick'");
    view2131625505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_increased, "method 'onClick'");
    view2131625506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The iv_geek2Login, iv_geek2Login_Message and iv2Login ids are three separate views that
    // share the same handler.
    view = Utils.findRequiredView(source, R.id.iv_geek2Login, "method 'onClick'");
    view2131625418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_geek2Login_Message, "method 'onClick'");
    view2131625419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2Login, "method 'onClick'");
    view2131625420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_geek_jumpto_social, "method 'onClick'");
    view2131625408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_establish, "method 'onClick'");
    view2131625409 = view;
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
    GeekFragment target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamCount = null;
    target.yesterdayCount = null;
    target.tvWelcomGeek = null;
    target.ptrRclGeek = null;
    target.login_geek_team = null;
    target.fr_geek_not_agent = null;
    target.geek_layout_header = null;
    target.geek_not_login = null;
    target.iv_geek_jumpto_social = null;
    target.tvCenter = null;

    // Detaching the listeners drops the anonymous classes' reference to the fragment, which would
    // otherwise stay reachable from these views.
    view2131625406.setOnClickListener(null);
    view2131625406 = null;
    view2131625505.setOnClickListener(null);
    view2131625505 = null;
    view2131625506.setOnClickListener(null);
    view2131625506 = null;
    view2131625418.setOnClickListener(null);
    view2131625418 = null;
    view2131625419.setOnClickListener(null);
    view2131625419 = null;
    view2131625420.setOnClickListener(null);
    view2131625420 = null;
    view2131625408.setOnClickListener(null);
    view2131625408 = null;
    view2131625409.setOnClickListener(null);
    view2131625409 = null;
  }
}
