/*
 * Fills a HomeFragmentV2's view fields from a source view hierarchy, attaches click handlers, and
 * undoes both in unbind. The constructor looks up each view by resource id through ButterKnife's
 * Utils. A missing view or a view of the wrong type throws an exception that carries the quoted
 * description string. Each clickable view gets a DebouncingOnClickListener that forwards the
 * tapped view to onMenuClick or onToplineClick. Each such view is also kept in a view… field, so
 * that unbind can later detach its listener. unbind may run only once per binding.
 */
package com.selnerex.plum.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.selnerex.plum.R;
import com.selnerex.plum.view.mall.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragmentV2_ViewBinding implements Unbinder {
  /**
   * Bound fragment; set to null by unbind, which is how a second unbind call is detected and
   * rejected.
   */
  private HomeFragmentV2 target;

  /**
   * Each view… field holds one view that received a click listener in the constructor, kept only
   * so unbind can clear that listener and drop the reference.
   */
  private View view2131624440;

  private View view2131625198;

  private View view2131625648;

  private View view2131625630;

  private View view2131625649;

  private View view2131625636;

  private View view2131625650;

  private View view2131625651;

  private View view2131625658;

  private View view2131625656;

  private View view2131625655;

  private View view2131625659;

  private View view2131625652;

  private View view2131625645;

  private View view2131625653;

  private View view2131625654;

  private View view2131626499;

  /**
   * Must run on the UI thread. If a required view is missing, the exception leaves the fields
   * assigned so far set on target.
   */
  @UiThread
  public HomeFragmentV2_ViewBinding(final HomeFragmentV2 target, View source) {
    this.target = target;

    // Reused scratch reference for every view that is both looked up and given a listener.
    View view;
    target.mVscHome = Utils.findRequiredViewAsType(source, R.id.vsc_home, "field 'mVscHome'", PullToRefreshScrollView.class);
    target.mRootRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rootRelativeLayout, "field 'mRootRelativeLayout'", RelativeLayout.class);
    // Lookup and cast are split here because the same view object is stored on target, saved in a
    // view… field and given a listener.
    view = Utils.findRequiredView(source, R.id.headPortrait, "field 'mHeadPortrait' and method 'onClick9'");
    target.mHeadPortrait = Utils.castView(view, R.id.headPortrait, "field 'mHeadPortrait'", CircleImageView.class);
    view2131624440 = view;
    // The debouncing listener filters out rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every header and stat view calls the same handler with the tapped view, so onMenuClick
        // must tell them apart by the view it receives.
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.memberName, "field 'mMemberName' and method 'onClick9'");
    target.mMemberName = Utils.castView(view, R.id.memberName, "field 'mMemberName'", TextView.class);
    view2131625198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.memberLevel, "field 'mMemberLevel' and method 'onClick9'");
    target.mMemberLevel = Utils.castView(view, R.id.memberLevel, "field 'mMemberLevel'", TextView.class);
    view2131625648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headMessage, "field 'mHeadMessage' and method 'onClick9'");
    target.mHeadMessage = Utils.castView(view, R.id.headMessage, "field 'mHeadMessage'", ImageView.class);
    view2131625630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.todayEarnings, "field 'mTodayEarnings' and method 'onClick9'");
    target.mTodayEarnings = Utils.castView(view, R.id.todayEarnings, "field 'mTodayEarnings'", TextView.class);
    view2131625649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jxCoin, "field 'mJxCoin' and method 'onClick9'");
    target.mJxCoin = Utils.castView(view, R.id.jxCoin, "field 'mJxCoin'", TextView.class);
    view2131625636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.todayVisitors, "field 'mTodayVisitors' and method 'onClick9'");
    target.mTodayVisitors = Utils.castView(view, R.id.todayVisitors, "field 'mTodayVisitors'", TextView.class);
    view2131625650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon, "field 'mCoupon' and method 'onClick9'");
    target.mCoupon = Utils.castView(view, R.id.coupon, "field 'mCoupon'", TextView.class);
    view2131625651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    // Views that need no listener are found and cast in one step and are not kept in a view…
    // field.
    target.mRecyclerViewAllSpell = Utils.findRequiredViewAsType(source, R.id.recyclerViewAllSpell, "field 'mRecyclerViewAllSpell'", RecyclerView.class);
    target.mRecyclerViewSR = Utils.findRequiredViewAsType(source, R.id.recyclerViewSR, "field 'mRecyclerViewSR'", RecyclerView.class);
    // The headline text switcher is stored on target and, like the headline containers below,
    // routes clicks to onToplineClick.
    view = Utils.findRequiredView(source, R.id.textSwitcher_title, "field 'mTextSwitcherTitle' and method 'onClick8'");
    target.mTextSwitcherTitle = Utils.castView(view, R.id.textSwitcher_title, "field 'mTextSwitcherTitle'", TextSwitcher.class);
    view2131625658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToplineClick(p0);
      }
    });
    target.mRecyclerViewPaired = Utils.findRequiredViewAsType(source, R.id.recyclerViewPaired, "field 'mRecyclerViewPaired'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'banner'", Banner.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'banner2'", Banner.class);
    // Found only to attach a listener; it is not stored on target, so its error description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.home_headline_layout_content, "method 'onClick8'");
    view2131625656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToplineClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_headline_layout, "method 'onClick8'");
    view2131625655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToplineClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreHeadline, "method 'onClick8'");
    view2131625659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToplineClick(p0);
      }
    });
    // The labels next to each stat value also route to onMenuClick, so tapping either the label or
    // the value reaches one handler.
    view = Utils.findRequiredView(source, R.id.todayEarningsLabel, "method 'onClick9'");
    view2131625652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jxCoinLabel, "method 'onClick9'");
    view2131625645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.todayVisitorsLabel, "method 'onClick9'");
    view2131625653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.couponLabel, "method 'onClick9'");
    view2131625654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    // buyMore shares the menu handler, so onMenuClick also has to handle this view.
    view = Utils.findRequiredView(source, R.id.buyMore, "method 'onClick9'");
    view2131626499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
  }

  /**
   * Releases what the constructor set up. A second call throws IllegalStateException, because the
   * first call has already cleared this.target.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fragment's fields are reset.
    HomeFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field set in the constructor, so the fragment no longer references views
    // of the discarded hierarchy.
    target.mVscHome = null;
    target.mRootRelativeLayout = null;
    target.mHeadPortrait = null;
    target.mMemberName = null;
    target.mMemberLevel = null;
    target.mHeadMessage = null;
    target.mTodayEarnings = null;
    target.mJxCoin = null;
    target.mTodayVisitors = null;
    target.mCoupon = null;
    target.mRecyclerViewAllSpell = null;
    target.mRecyclerViewSR = null;
    target.mTextSwitcherTitle = null;
    target.mRecyclerViewPaired = null;
    target.banner = null;
    target.banner2 = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep it reachable through the views.
    view2131624440.setOnClickListener(null);
    view2131624440 = null;
    view2131625198.setOnClickListener(null);
    view2131625198 = null;
    view2131625648.setOnClickListener(null);
    view2131625648 = null;
    view2131625630.setOnClickListener(null);
    view2131625630 = null;
    view2131625649.setOnClickListener(null);
    view2131625649 = null;
    view2131625636.setOnClickListener(null);
    view2131625636 = null;
    view2131625650.setOnClickListener(null);
    view2131625650 = null;
    view2131625651.setOnClickListener(null);
    view2131625651 = null;
    view2131625658.setOnClickListener(null);
    view2131625658 = null;
    view2131625656.setOnClickListener(null);
    view2131625656 = null;
    view2131625655.setOnClickListener(null);
    view2131625655 = null;
    view2131625659.setOnClickListener(null);
    view2131625659 = null;
    view2131625652.setOnClickListener(null);
    view2131625652 = null;
    view2131625645.setOnClickListener(null);
    view2131625645 = null;
    view2131625653.setOnClickListener(null);
    view2131625653 = null;
    view2131625654.setOnClickListener(null);
    view2131625654 = null;
    view2131626499.setOnClickListener(null);
    view2131626499 = null;
  }
}
