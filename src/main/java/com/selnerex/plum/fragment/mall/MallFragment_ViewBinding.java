/*
 * Connects MallFragment's layout to the fragment. The constructor fills ten view fields and sends
 * clicks on four views (location icon, search text, location text and right image) to the
 * fragment's onClick. The four clickable views are kept here so unbind() can detach their
 * listeners once it has nulled the fragment's fields. unbind() may be called once; a second call
 * throws.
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
 * Binds the views of MallFragment to its fields and click handlers, and clears them in unbind().
 */
public class MallFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbind(); null afterwards.
   */
  private MallFragment target;

  private View viewCivLocation;

  private View viewTvSearch;

  private View viewTvLocation;

  /**
   * Kept for unbind(); this is the only clickable view here that the V2 and V3 bindings lack, and
   * it has no cart or message icons.
   */
  private View viewRightImage;

  @UiThread
  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    View view;
    // Both the field and the listener rely on this single lookup; the description names both for
    // the error message if civ_location is missing.
    view = Utils.findRequiredView(source, R.id.civ_location, "field 'civLocation' and method 'onClick'");
    target.civLocation = Utils.castView(view, R.id.civ_location, "field 'civLocation'", ImageView.class);
    viewCivLocation = view;
    // A repeat click before the debouncing listener re-enables itself is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick with the clicked view.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType throws when the id is missing or the view is not this type.
    target.mPtrRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_rcl_mall, "field 'mPtrRecyclerView'", PullToRefreshRecyclerView.class);
    target.ivMallSearch = Utils.findRequiredViewAsType(source, R.id.iv_mall_search, "field 'ivMallSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSearchContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'llSearchContainer'", LinearLayout.class);
    // Only presence is checked for these plain View fields.
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.topbar_gradient = Utils.findRequiredView(source, R.id.topbar_gradient, "field 'topbar_gradient'");
    target.llTopBarContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_bar_container, "field 'llTopBarContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    viewTvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // right_image must exist and be an ImageView, or binding fails here.
    view = Utils.findRequiredView(source, R.id.right_image, "field 'rightImage' and method 'onClick'");
    target.rightImage = Utils.castView(view, R.id.right_image, "field 'rightImage'", ImageView.class);
    viewRightImage = view;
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
    MallFragment target = this.target;
    // A second unbind() is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views when its view hierarchy goes away.
    target.civLocation = null;
    target.mPtrRecyclerView = null;
    target.ivMallSearch = null;
    target.tvSearch = null;
    target.llSearchContainer = null;
    target.bottom_line = null;
    target.topbar_gradient = null;
    target.llTopBarContainer = null;
    target.tvLocation = null;
    target.rightImage = null;

    // Listeners are removed through the saved views, since the fragment's fields are already null.
    viewCivLocation.setOnClickListener(null);
    viewCivLocation = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewRightImage.setOnClickListener(null);
    viewRightImage = null;
  }
}
