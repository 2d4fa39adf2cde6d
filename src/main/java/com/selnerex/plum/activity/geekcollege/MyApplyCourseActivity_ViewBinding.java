/*
 * Binds MyApplyCourseActivity's swipe layout, list, back icon and header title by id, which
 * defaults to the window's decor view. The back icon and the header title both forward clicks to
 * the activity's onClick9. unbind clears the four fields, detaches both listeners and drops the
 * stored target, so it can run only once.
 */
package com.selnerex.plum.activity.geekcollege;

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

public class MyApplyCourseActivity_ViewBinding implements Unbinder {
    private MyApplyCourseActivity target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners later.
     */
    private View view2131624261;

    private View view2131624271;

    @UiThread
    public MyApplyCourseActivity_ViewBinding(MyApplyCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyApplyCourseActivity_ViewBinding(final MyApplyCourseActivity target, View source) {
        this.target = target;

        View view;
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick9'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131624261 = view;
        // Debounced listener: repeated clicks in quick succession reach onClick9 only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick9(p0);
            }
        });
        // The header title is looked up as a plain view first, then cast, so it can take both the
        // field and the click handler.
        view = Utils.findRequiredView(source, R.id.tv_header_center, "field 'mTvHeaderCenter' and method 'onClick9'");
        target.mTvHeaderCenter = Utils.castView(view, R.id.tv_header_center, "field 'mTvHeaderCenter'", TextView.class);
        view2131624271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick9(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyApplyCourseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mIvBack = null;
        target.mTvHeaderCenter = null;

        // Removing the listeners ends the views' references to the activity before these fields
        // are cleared.
        view2131624261.setOnClickListener(null);
        view2131624261 = null;
        view2131624271.setOnClickListener(null);
        view2131624271 = null;
    }
}
