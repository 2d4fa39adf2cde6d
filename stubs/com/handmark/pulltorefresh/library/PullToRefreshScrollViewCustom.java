package com.handmark.pulltorefresh.library;

/*
 * Working replacement for the app's customised PullToRefresh ScrollView container, written from
 * its callers: a PullToRefreshScrollView that, when the content is pulled down three times as far
 * as a refresh needs and let go, also calls its OnJumpListener after starting the refresh.
 */

import android.content.Context;
import android.util.AttributeSet;

public class PullToRefreshScrollViewCustom extends PullToRefreshScrollView {

    private static final int JUMP_FACTOR = 3;

    private OnJumpListener mOnJumpListener;

    public PullToRefreshScrollViewCustom(Context context) {
        super(context);
    }

    public PullToRefreshScrollViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnJumpListener(OnJumpListener listener) {
        mOnJumpListener = listener;
    }

    @Override
    protected void onPullReleased(int pulledDistance, int refreshDistance) {
        if (mOnJumpListener != null && pulledDistance >= refreshDistance * JUMP_FACTOR) {
            mOnJumpListener.doJump();
        }
    }
}
