/*
 * Binds the activity's back icon, header title, list and swipe layout by id from a source view,
 * which defaults to the window's decor view. Each lookup must find a view of the expected type.
 * unbind clears the four fields and the stored target, so it can run only once.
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
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MaterialCenterCatergyActivity_ViewBinding implements Unbinder {
    private MaterialCenterCatergyActivity target;

    @UiThread
    public MaterialCenterCatergyActivity_ViewBinding(MaterialCenterCatergyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialCenterCatergyActivity_ViewBinding(MaterialCenterCatergyActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvHeaderCenter = Utils.findRequiredViewAsType(source, R.id.tv_header_center, "field 'tvHeaderCenter'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_rcl_geek, "field 'mRecyclerView'", RecyclerView.class);
        target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialCenterCatergyActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvHeaderCenter = null;
        target.mRecyclerView = null;
        target.swp = null;
    }
}
