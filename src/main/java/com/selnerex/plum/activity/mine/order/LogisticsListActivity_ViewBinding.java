/*
 * Assigns LogisticsListActivity's mRecyclerView from the rcl_logistics_list view found in the
 * given root, or in the activity's decor view for the one-argument constructor, and clears it in
 * unbind.
 */
package com.selnerex.plum.activity.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class LogisticsListActivity_ViewBinding implements Unbinder {
    private LogisticsListActivity target;

    @UiThread
    public LogisticsListActivity_ViewBinding(LogisticsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogisticsListActivity_ViewBinding(LogisticsListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcl_logistics_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsListActivity target = this.target;
        // unbind may run only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
