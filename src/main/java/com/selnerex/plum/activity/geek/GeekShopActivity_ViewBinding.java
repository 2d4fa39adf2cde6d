/*
 * Connects GeekShopActivity's fields to the views in its layout and routes their clicks. The
 * constructor finds each view by id in source, casts it to the field's type and stores it on the
 * target. Thirteen of these views also get a DebouncingOnClickListener that forwards to onClick9
 * (back button and balance row) or to onClick8 (the rest), and this class keeps those views in its
 * own fields. unbind undoes all of it: it nulls every target field, removes each click listener
 * and drops the held views, and it can run only once.
 */
package com.selnerex.plum.activity.geek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GeekShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null to detect a second call.
   */
  private GeekShopActivity target;

  /**
   * Holds the iv_back view so that unbind can remove its onClick9 listener.
   */
  private View view2131624261;

  /**
   * Holds the memberTeam view so that unbind can remove its onClick8 listener.
   */
  private View view2131625612;

  /**
   * Holds the memberName1 view, which forwards clicks to onClick8.
   */
  private View view2131625614;

  /**
   * Holds the balance view, which forwards clicks to onClick8.
   */
  private View view2131625616;

  private View view2131625617;

  private View view2131625618;

  private View view2131625619;

  /**
   * Holds the leftLayout view, which forwards clicks to onClick8.
   */
  private View view2131624427;

  private View view2131624429;

  private View view2131625620;

  private View view2131625621;

  /**
   * Holds the tv_header_right view, which forwards clicks to onClick8.
   */
  private View view2131624272;

  /**
   * Holds the ll_banlance view, which forwards clicks to onClick9.
   */
  private View view2131625615;

  @UiThread
  public GeekShopActivity_ViewBinding(GeekShopActivity target) {
    // Binds against the window's decor view, so views anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeekShopActivity_ViewBinding(final GeekShopActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into the target field, saved here for
    // unbind, then given its listener.
    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick9'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131624261 = view;
    // The debouncing listener ignores extra clicks that arrive before the first one is handled, so
    // a double tap starts only one screen or page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
    // Views with no click binding are found and cast in one step and are not kept in this class.
    target.mHeadPortrait = Utils.findRequiredViewAsType(source, R.id.headPortrait, "field 'mHeadPortrait'", CircleImageView.class);
    target.mMemberName = Utils.findRequiredViewAsType(source, R.id.memberName, "field 'mMemberName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.memberTeam, "field 'mMemberTeam' and method 'onClick8'");
    target.mMemberTeam = Utils.castView(view, R.id.memberTeam, "field 'mMemberTeam'", TextView.class);
    view2131625612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.memberName1, "field 'mMemberName1' and method 'onClick8'");
    target.mMemberName1 = Utils.castView(view, R.id.memberName1, "field 'mMemberName1'", TextView.class);
    view2131625614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance, "field 'mBalance' and method 'onClick8'");
    target.mBalance = Utils.castView(view, R.id.balance, "field 'mBalance'", TextView.class);
    view2131625616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.generalIncome, "field 'mGeneralIncome' and method 'onClick8'");
    target.mGeneralIncome = Utils.castView(view, R.id.generalIncome, "field 'mGeneralIncome'", TextView.class);
    view2131625617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cumulativeOrders, "field 'mCumulativeOrders' and method 'onClick8'");
    target.mCumulativeOrders = Utils.castView(view, R.id.cumulativeOrders, "field 'mCumulativeOrders'", TextView.class);
    view2131625618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeBrowses, "field 'mStoreBrowses' and method 'onClick8'");
    target.mStoreBrowses = Utils.castView(view, R.id.storeBrowses, "field 'mStoreBrowses'", TextView.class);
    view2131625619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    // mMyboss is display-only, so it gets no listener and no field here.
    target.mMyboss = Utils.findRequiredViewAsType(source, R.id.myboss, "field 'mMyboss'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'mLeftLayout' and method 'onClick8'");
    target.mLeftLayout = Utils.castView(view, R.id.leftLayout, "field 'mLeftLayout'", LinearLayout.class);
    view2131624427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    target.mMyclient = Utils.findRequiredViewAsType(source, R.id.myclient, "field 'mMyclient'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightLayout, "field 'mRightLayout' and method 'onClick8'");
    target.mRightLayout = Utils.castView(view, R.id.rightLayout, "field 'mRightLayout'", LinearLayout.class);
    view2131624429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newsTip, "field 'mNewsTip' and method 'onClick8'");
    target.mNewsTip = Utils.castView(view, R.id.newsTip, "field 'mNewsTip'", TextView.class);
    view2131625620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saleProxy, "field 'mSaleProxy' and method 'onClick8'");
    target.mSaleProxy = Utils.castView(view, R.id.saleProxy, "field 'mSaleProxy'", TextView.class);
    view2131625621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_header_right, "field 'mTvHeaderRight' and method 'onClick8'");
    target.mTvHeaderRight = Utils.castView(view, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    view2131624272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    // The balance row forwards to onClick9 like the back button, while the balance text above goes
    // to onClick8.
    view = Utils.findRequiredView(source, R.id.ll_banlance, "field 'llBanlance' and method 'onClick9'");
    target.llBanlance = Utils.castView(view, R.id.ll_banlance, "field 'llBanlance'", LinearLayout.class);
    view2131625615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    GeekShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails at the check above.
    this.target = null;

    // Nulling the target's fields stops the activity from holding its views once it is unbound.
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mIvBack = null;
    target.mHeadPortrait = null;
    target.mMemberName = null;
    target.mMemberTeam = null;
    target.mMemberName1 = null;
    target.mBalance = null;
    target.mGeneralIncome = null;
    target.mCumulativeOrders = null;
    target.mStoreBrowses = null;
    target.mMyboss = null;
    target.mLeftLayout = null;
    target.mMyclient = null;
    target.mRightLayout = null;
    target.mNewsTip = null;
    target.mSaleProxy = null;
    target.mTvHeaderRight = null;
    target.mScrollView = null;
    target.llBanlance = null;

    // Each forwarding listener holds the target, so it is removed before the view reference is
    // dropped.
    view2131624261.setOnClickListener(null);
    view2131624261 = null;
    view2131625612.setOnClickListener(null);
    view2131625612 = null;
    view2131625614.setOnClickListener(null);
    view2131625614 = null;
    view2131625616.setOnClickListener(null);
    view2131625616 = null;
    view2131625617.setOnClickListener(null);
    view2131625617 = null;
    view2131625618.setOnClickListener(null);
    view2131625618 = null;
    view2131625619.setOnClickListener(null);
    view2131625619 = null;
    view2131624427.setOnClickListener(null);
    view2131624427 = null;
    view2131624429.setOnClickListener(null);
    view2131624429 = null;
    view2131625620.setOnClickListener(null);
    view2131625620 = null;
    view2131625621.setOnClickListener(null);
    view2131625621 = null;
    view2131624272.setOnClickListener(null);
    view2131624272 = null;
    view2131625615.setOnClickListener(null);
    view2131625615 = null;
  }
}
