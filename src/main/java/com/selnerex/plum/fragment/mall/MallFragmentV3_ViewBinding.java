/*
 * Connects MallFragmentV3's layout to the fragment. The constructor fills eleven view fields and
 * sends clicks on five of them (location icon, location text, cart, message and search text) to
 * the fragment's onClick. Those five views are also kept here so unbind() can detach their
 * listeners after nulling the fragment's fields. Each lookup stands alone, so their order carries
 * no meaning, and unbind() works only once.
 */
package com.selnerex.plum.fragment.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.handmark.pulltorefresh.library.extras.PullToRefreshRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of MallFragmentV3 to its fields and click handlers, and clears them in unbind().
 */
public class MallFragmentV3_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(); a null here marks bindings already released.
   */
  private MallFragmentV3 target;

  /**
   * The five saved views exist only so unbind() can reach them after the fragment's fields are
   * nulled.
   */
  private View viewCivLocation;

  private View viewTvLocation;

  private View viewIvCart;

  private View viewIvMessage;

  private View viewTvSearch;

  @UiThread
  public MallFragmentV3_ViewBinding(final MallFragmentV3 target, View source) {
    this.target = target;

    View view;
    // Fails at bind time with an exception if the id is absent or the view has a different type.
    target.mPtrRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_rcl_mall, "field 'mPtrRecyclerView'", PullToRefreshRecyclerView.class);
    target.llTopBarContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_bar_container, "field 'llTopBarContainer'", LinearLayout.class);
    // One lookup serves both the field and the listener, so the field and the clicked view are the
    // same object.
    view = Utils.findRequiredView(source, R.id.civ_location, "field 'civLocation' and method 'onClick'");
    target.civLocation = Utils.castView(view, R.id.civ_location, "field 'civLocation'", ImageView.class);
    viewCivLocation = view;
    // The debouncing listener lets one click through and ignores repeats until it re-enables
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the five listeners forwards the clicked view to the single onClick.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    viewTvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cart and message icons are both fields and click sources, bound the same way as the location
    // views.
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'iv_cart' and method 'onClick'");
    target.iv_cart = Utils.castView(view, R.id.iv_cart, "field 'iv_cart'", ImageView.class);
    viewIvCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'onClick'");
    target.iv_message = Utils.castView(view, R.id.iv_message, "field 'iv_message'", ImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Found and type-checked only; the search container itself gets no click listener, unlike
    // tvSearch below.
    target.llSearchContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'llSearchContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMallSearch = Utils.findRequiredViewAsType(source, R.id.iv_mall_search, "field 'ivMallSearch'", ImageView.class);
    // Plain View lookups: only presence is checked, not type.
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.topbar_gradient = Utils.findRequiredView(source, R.id.topbar_gradient, "field 'topbar_gradient'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragmentV3 target = this.target;
    // Calling unbind() twice throws here before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no view references from this binding.
    target.mPtrRecyclerView = null;
    target.llTopBarContainer = null;
    target.civLocation = null;
    target.tvLocation = null;
    target.iv_cart = null;
    target.iv_message = null;
    target.llSearchContainer = null;
    target.tvSearch = null;
    target.ivMallSearch = null;
    target.bottom_line = null;
    target.topbar_gradient = null;

    // Removing each listener drops its captured reference to target.
    viewCivLocation.setOnClickListener(null);
    viewCivLocation = null;
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewIvCart.setOnClickListener(null);
    viewIvCart = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
