/*
 * Connects LeftFragment's annotated fields and click methods to views in the inflated layout, and
 * undoes that connection later. The constructor looks up each view by id, casts it to the field's
 * type and stores it on the target. Clickable views also get a debouncing listener that forwards
 * to onClick9 or onClick8, and each is kept in one of the view fields below so that unbind can
 * detach it. unbind clears the target's fields and those listeners and may run only once.
 */
package com.selnerex.plum.fragment.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeftFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LeftFragment target;

  /**
   * Each of these fields holds one clickable view so that unbind can remove its listener; the
   * headMessage view has no field on the fragment and is held only here.
   */
  private View view2131624261;

  private View view2131624271;

  private View view2131625612;

  private View view2131625614;

  private View view2131625617;

  private View view2131625618;

  private View view2131625619;

  private View view2131625621;

  private View view2131625630;

  /**
   * Must run on the UI thread. The findRequired helpers throw when an id is absent from source,
   * using the given description in the message, so the layout must contain every id listed here.
   */
  @UiThread
  public LeftFragment_ViewBinding(final LeftFragment target, View source) {
    this.target = target;

    // This variable is reused for each clickable view through lookup, cast, storing on the
    // fragment and attaching the listener.
    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // iv_back and tv_header_center both route to onClick9, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick9'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131624261 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // reset runs, so a fast double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_header_center, "field 'mTvHeaderCenter' and method 'onClick9'");
    target.mTvHeaderCenter = Utils.castView(view, R.id.tv_header_center, "field 'mTvHeaderCenter'", TextView.class);
    view2131624271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener, so unbind has nothing
    // to detach for them.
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
    target.mPcMerchant = Utils.findRequiredViewAsType(source, R.id.pcMerchant, "field 'mPcMerchant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.saleProxy, "field 'mSaleProxy' and method 'onClick8'");
    target.mSaleProxy = Utils.castView(view, R.id.saleProxy, "field 'mSaleProxy'", TextView.class);
    view2131625621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    // headMessage is wired to onClick8 but not stored on the fragment, in line with it having no
    // @BindView field there.
    view = Utils.findRequiredView(source, R.id.headMessage, "method 'onClick8'");
    view2131625630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    // Nulling these fields drops the fragment's references to the layout's views once they are no
    // longer needed.
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mIvBack = null;
    target.mTvHeaderCenter = null;
    target.mHeadPortrait = null;
    target.mMemberName = null;
    target.mMemberTeam = null;
    target.mMemberName1 = null;
    target.mGeneralIncome = null;
    target.mCumulativeOrders = null;
    target.mStoreBrowses = null;
    target.mPcMerchant = null;
    target.mSaleProxy = null;

    // Each listener is removed before its view reference is dropped, so the views no longer point
    // back to the fragment through their listeners.
    view2131624261.setOnClickListener(null);
    view2131624261 = null;
    view2131624271.setOnClickListener(null);
    view2131624271 = null;
    view2131625612.setOnClickListener(null);
    view2131625612 = null;
    view2131625614.setOnClickListener(null);
    view2131625614 = null;
    view2131625617.setOnClickListener(null);
    view2131625617 = null;
    view2131625618.setOnClickListener(null);
    view2131625618 = null;
    view2131625619.setOnClickListener(null);
    view2131625619 = null;
    view2131625621.setOnClickListener(null);
    view2131625621 = null;
    view2131625630.setOnClickListener(null);
    view2131625630 = null;
  }
}
