/*
 * Connects RightFragment's @BindView fields and @OnClick methods to views in the inflated layout,
 * and later releases them. The constructor looks up each required view in source and casts it to
 * the field's type. For views that take clicks, it also keeps the view in a field of its own and
 * installs a listener that forwards to onClick9 or onClick8. unbind clears the fragment's fields
 * and removes every listener. It may succeed only once, because a second call finds target null
 * and throws.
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

public class RightFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are already released.
   */
  private RightFragment target;

  /**
   * Each of these fields holds one clickable view so unbind can detach its listener. headMessage,
   * leftLayout and rightLayout have no field in the fragment, so these are their only references
   * here.
   */
  private View view2131624261;
  private View view2131624271;
  private View view2131625630;
  private View view2131625618;
  private View view2131625617;
  private View view2131625614;
  private View view2131625612;
  private View view2131625619;
  private View view2131624429;
  private View view2131624427;

  @UiThread
  public RightFragment_ViewBinding(final RightFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id. The quoted text names the field in
    // that error.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Looked up once with findRequiredView and then cast, because the same view serves as both
    // field value and click target.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick9'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131624261 = view;
    // DebouncingOnClickListener drops a rapid second tap, so a double tap calls onClick9 only
    // once.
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
    // The avatar and member name get fields but no click listener.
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
    // Only a listener is attached here, since the fragment declares no field for headMessage.
    view = Utils.findRequiredView(source, R.id.headMessage, "method 'onClick8'");
    view2131625630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftLayout, "method 'onClick8'");
    view2131624427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightLayout, "method 'onClick8'");
    view2131624429 = view;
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
    // The local copy lets target be cleared before the fragment's fields are, so a repeat call
    // fails fast with IllegalStateException.
    RightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its view hierarchy is gone.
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

    // Removing each listener drops the views' references to these anonymous classes, which capture
    // target.
    view2131624261.setOnClickListener(null);
    view2131624261 = null;
    view2131624271.setOnClickListener(null);
    view2131624271 = null;
    view2131625630.setOnClickListener(null);
    view2131625630 = null;
    view2131625618.setOnClickListener(null);
    view2131625618 = null;
    view2131625617.setOnClickListener(null);
    view2131625617 = null;
    view2131625614.setOnClickListener(null);
    view2131625614 = null;
    view2131625612.setOnClickListener(null);
    view2131625612 = null;
    view2131624429.setOnClickListener(null);
    view2131624429 = null;
    view2131624427.setOnClickListener(null);
    view2131624427 = null;
    view2131625619.setOnClickListener(null);
    view2131625619 = null;
  }
}
