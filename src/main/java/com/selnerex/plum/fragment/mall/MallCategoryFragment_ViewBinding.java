/*
 * Binds and clears the category fragment's recycler view field. The constructor stores the
 * fragment and looks the view up by id in the given root. unbind nulls both the stored fragment
 * and that field.
 */
package com.selnerex.plum.fragment.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.extras.PullToRefreshRecyclerView;
import com.selnerex.plum.R;

public class MallCategoryFragment_ViewBinding implements Unbinder {
  private MallCategoryFragment target;

  @UiThread
  public MallCategoryFragment_ViewBinding(MallCategoryFragment target, View source) {
    this.target = target;

    target.mallCategoryPtrRecyclerView = Utils.findRequiredViewAsType(source, R.id.mall_category_ptr_recyclerView, "field 'mallCategoryPtrRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallCategoryFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallCategoryPtrRecyclerView = null;
  }
}
