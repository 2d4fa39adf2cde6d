package com.handmark.pulltorefresh.library.extras;

/*
 * Working replacement for the PullToRefresh RecyclerView container, written from the app's
 * callers: a PullToRefreshBase holding a RecyclerView (support library), which callers give a
 * layout manager and adapter through getRefreshableView().
 */

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        return new RecyclerView(context);
    }
}
