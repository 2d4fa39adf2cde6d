package com.handmark.pulltorefresh.library;

/*
 * Working replacement for the PullToRefresh library's ScrollView container, written from the
 * app's callers: a PullToRefreshBase holding a ScrollView; the content declared inside it in a
 * layout becomes the ScrollView's child.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        // Layout attributes are dropped here, unlike the library.
        ScrollView scrollView = new ScrollView(context);
        return scrollView;
    }
}
