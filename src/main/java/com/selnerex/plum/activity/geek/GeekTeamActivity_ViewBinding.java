/*
 * Fills the team activity's header, tab, pager, list, team-info, count and refresh fields from its
 * window. It spreads the clickable views over three handlers: onClick1 for the two tabs, onClick8
 * for the boss and client layouts, and onClick9 for the header right text, back arrow, team count,
 * copy and yestodayCount views. Each handler has to branch on the passed view's id within its own
 * group. The yestodayCount view is looked up twice, once as a click source and later as the
 * mYestodayCount field, so both references point at the same view. unbind() runs once, nulling all
 * nineteen fields and detaching all nine listeners.
 */
package com.selnerex.plum.activity.geek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of GeekTeamActivity to its fields and click handlers, and clears them in unbind().
 */
public class GeekTeamActivity_ViewBinding implements Unbinder {
  private GeekTeamActivity target;

  /**
   * Clickable views are held here so unbind() can detach their listeners; only some of them also
   * have an activity field.
   */
  private View viewTvHeaderRight;

  private View viewIvBack;

  private View viewIdTab1Layout;

  private View viewIdTab2Layout;

  private View viewTeamCount;

  private View viewCopy;

  /**
   * Holds the yestodayCount view for unbind(); it is the same view later stored in mYestodayCount.
   */
  private View view2131625624;

  private View viewMyBossLayout;

  private View viewMyClientLayout;

  @UiThread
  public GeekTeamActivity_ViewBinding(GeekTeamActivity target) {
    // Uses the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeekTeamActivity_ViewBinding(final GeekTeamActivity target, View source) {
    this.target = target;

    View view;
    target.mTvHeaderCenter = Utils.findRequiredViewAsType(source, R.id.tv_header_center, "field 'mTvHeaderCenter'", TextView.class);
    // The header right text is both a field and an onClick9 source; a missing id or a view that is
    // not a TextView throws with this description in the message.
    view = Utils.findRequiredView(source, R.id.tv_header_right, "field 'mTvHeaderRight' and method 'onClick9'");
    target.mTvHeaderRight = Utils.castView(view, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    viewTvHeaderRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick9'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
    // Plain field lookups: each id must exist and be of the cast type, otherwise construction
    // throws.
    target.mTvCommonTab1 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab1, "field 'mTvCommonTab1'", TextView.class);
    target.mTvCommonTab2 = Utils.findRequiredViewAsType(source, R.id.tv_common_tab2, "field 'mTvCommonTab2'", TextView.class);
    target.mIdTabLineIv = Utils.findRequiredViewAsType(source, R.id.id_tab_line_iv, "field 'mIdTabLineIv'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_page_vp, "field 'mViewPager'", ViewPager.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The tabs are wired to onClick1 rather than onClick9, so the binding passes onClick1 only the
    // two tab layouts.
    view = Utils.findRequiredView(source, R.id.id_tab1_layout, "method 'onClick1'");
    viewIdTab1Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tab2_layout, "method 'onClick1'");
    viewIdTab2Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // One lookup feeds both mTeamCount and the onClick9 listener, so both refer to the same
    // TextView.
    view = Utils.findRequiredView(source, R.id.teamCount, "field 'mTeamCount' and method 'onClick9'");
    target.mTeamCount = Utils.castView(view, R.id.teamCount, "field 'mTeamCount'", TextView.class);
    viewTeamCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
    target.mTeamCode = Utils.findRequiredViewAsType(source, R.id.teamCode, "field 'mTeamCode'", TextView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'mTeamName'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", CircleImageView.class);
    target.mTeamCodeLayout = Utils.findRequiredViewAsType(source, R.id.teamCodeLayout, "field 'mTeamCodeLayout'", LinearLayout.class);
    // The copy view has no activity field; its only reference is viewCopy, which unbind() uses.
    view = Utils.findRequiredView(source, R.id.copy, "method 'onClick9'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
    // The field binding below repeats this lookup; both must use R.id.yestodayCount, or the
    // listener and the field would point at different views.
    view = Utils.findRequiredView(source, R.id.yestodayCount, "method 'onClick9'");
    view2131625624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
    target.geekTeamQuxian = Utils.findRequiredViewAsType(source, R.id.geek_team_quxian, "field 'geekTeamQuxian'", LinearLayout.class);
    target.geekTeamHehuoren = Utils.findRequiredViewAsType(source, R.id.geek_team_hehuoren, "field 'geekTeamHehuoren'", LinearLayout.class);
    // The boss and client layouts share onClick8, so that handler tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.myBossLayout, "method 'onClick8'");
    viewMyBossLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myClientLayout, "method 'onClick8'");
    viewMyClientLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    // These lookups are independent of one another, so binding them after the click wiring changes
    // nothing.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Second lookup of yestodayCount, this time type-checked as a TextView for the field.
    target.mYestodayCount = Utils.findRequiredViewAsType(source, R.id.yestodayCount, "field 'mYestodayCount'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mServiceName = Utils.findRequiredViewAsType(source, R.id.serviceName, "field 'mServiceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeekTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind() into an IllegalStateException at the check
    // above.
    this.target = null;

    target.mTvHeaderCenter = null;
    target.mTvHeaderRight = null;
    target.mIvBack = null;
    target.mTvCommonTab1 = null;
    target.mTvCommonTab2 = null;
    target.mIdTabLineIv = null;
    target.mViewPager = null;
    target.mRecyclerView = null;
    target.mTeamCount = null;
    target.mTeamCode = null;
    target.mTeamName = null;
    target.mAvatar = null;
    target.mTeamCodeLayout = null;
    target.geekTeamQuxian = null;
    target.geekTeamHehuoren = null;
    target.mSwipeRefreshLayout = null;
    target.mYestodayCount = null;
    target.mName = null;
    target.mServiceName = null;

    viewTvHeaderRight.setOnClickListener(null);
    viewTvHeaderRight = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIdTab1Layout.setOnClickListener(null);
    viewIdTab1Layout = null;
    viewIdTab2Layout.setOnClickListener(null);
    viewIdTab2Layout = null;
    viewTeamCount.setOnClickListener(null);
    viewTeamCount = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    // Clears the listener set on the yestodayCount view; mYestodayCount was already nulled above.
    view2131625624.setOnClickListener(null);
    view2131625624 = null;
    viewMyBossLayout.setOnClickListener(null);
    viewMyBossLayout = null;
    viewMyClientLayout.setOnClickListener(null);
    viewMyClientLayout = null;
  }
}
