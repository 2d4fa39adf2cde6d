/*
 * Connects BookFragment's annotated fields and click handler to views in its inflated layout, and
 * releases them again in unbind. The constructor looks up each required view by id. The ll_group
 * view is kept so its listener can be removed later, and unbind may run only once.
 */
package com.selnerex.plum.fragment.geek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.mine.SideBar;

public class BookFragment_ViewBinding implements Unbinder {
  private BookFragment target;

  /**
   * Kept because unbind has to clear the click listener it set on this view.
   */
  private View llGroupView;

  @UiThread
  public BookFragment_ViewBinding(final BookFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_group, "field 'llGroup' and method 'onClick'");
    target.llGroup = Utils.castView(view, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    llGroupView = view;
    // The debouncing listener forwards taps on the group row to BookFragment.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rclFriend = Utils.findRequiredViewAsType(source, R.id.rcl_friend, "field 'rclFriend'", RecyclerView.class);
    target.slidebarFriend = Utils.findRequiredViewAsType(source, R.id.slidebar_friend, "field 'slidebarFriend'", SideBar.class);
    target.floatingHeader = Utils.findRequiredViewAsType(source, R.id.floating_header, "field 'floatingHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookFragment target = this.target;
    // A second unbind call fails here, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGroup = null;
    target.rclFriend = null;
    target.slidebarFriend = null;
    target.floatingHeader = null;

    llGroupView.setOnClickListener(null);
    llGroupView = null;
  }
}
