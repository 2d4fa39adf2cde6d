/*
 * Binds a GeekMyClientActivity's header, list, refresh, profile and layout fields to views looked
 * up by id under one root view, and sends clicks on the back icon and the header title to the
 * activity's onClick9. The binder keeps the target and the two clickable views so that unbind can
 * later null every field and detach both listeners. Each lookup is required and throws if the id
 * is missing or the view has the wrong type, so construction must happen after the activity's
 * layout is in place; unbind may run only once.
 */
package com.selnerex.plum.activity.geek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GeekMyClientActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here is how unbind detects a second
   * call.
   */
  private GeekMyClientActivity target;

  /**
   * The two clickable views are kept only so unbind can remove the listeners set on them.
   */
  private View ivBackView;
  private View tvHeaderCenterView;

  @UiThread
  public GeekMyClientActivity_ViewBinding(GeekMyClientActivity target) {
    // With no root given, the lookup searches the window's whole decor view, so ids anywhere in
    // the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeekMyClientActivity_ViewBinding(final GeekMyClientActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the id is absent, naming both
    // the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick9'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a double tap does not run onClick9 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
    // The header title is bound as a field and also wired to onClick9, so both clickable views
    // reach one handler that tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_header_center, "field 'mTvHeaderCenter' and method 'onClick9'");
    target.mTvHeaderCenter = Utils.castView(view, R.id.tv_header_center, "field 'mTvHeaderCenter'", TextView.class);
    tvHeaderCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
    // These fields get no listener; findRequiredViewAsType finds and casts in one step, failing if
    // the view is not of the stated class.
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.commonLayoutHeader = Utils.findRequiredViewAsType(source, R.id.common_layout_header, "field 'commonLayoutHeader'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myclient_myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.myclient_swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.activityTopicDetail = Utils.findRequiredViewAsType(source, R.id.activity_topic_detail, "field 'activityTopicDetail'", LinearLayout.class);
    target.mTeamCount = Utils.findRequiredViewAsType(source, R.id.teamCount, "field 'mTeamCount'", TextView.class);
    target.mavatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mavatar'", CircleImageView.class);
    target.mYestodayCount = Utils.findRequiredViewAsType(source, R.id.yestodayCount, "field 'mYestodayCount'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.bgLinearLayout = Utils.findRequiredViewAsType(source, R.id.bgLinearLayout, "field 'bgLinearLayout'", LinearLayout.class);
    target.mAqure = Utils.findRequiredViewAsType(source, R.id.aqure, "field 'mAqure'", TextView.class);
    target.myBossLayout = Utils.findRequiredViewAsType(source, R.id.myBossLayout, "field 'myBossLayout'", LinearLayout.class);
    target.myclient = Utils.findRequiredViewAsType(source, R.id.myclient, "field 'myclient'", TextView.class);
    target.myClientLayout = Utils.findRequiredViewAsType(source, R.id.myClientLayout, "field 'myClientLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeekMyClientActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so the binder stays marked as cleared even if a
    // later step throws.
    this.target = null;

    target.ivBack = null;
    target.mTvHeaderCenter = null;
    target.tvHeaderRight = null;
    target.commonLayoutHeader = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.activityTopicDetail = null;
    target.mTeamCount = null;
    target.mavatar = null;
    target.mYestodayCount = null;
    target.mName = null;
    target.bgLinearLayout = null;
    target.mAqure = null;
    target.myBossLayout = null;
    target.myclient = null;
    target.myClientLayout = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvHeaderCenterView.setOnClickListener(null);
    tvHeaderCenterView = null;
  }
}
