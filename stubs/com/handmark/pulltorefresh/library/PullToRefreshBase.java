package com.handmark.pulltorefresh.library;

/*
 * Working replacement for the PullToRefresh library's container, written from the app's callers:
 * it holds a scrolling view (getRefreshableView) between a header and a footer. Pulling the view
 * down at its top (or up at its end, as the mode allows) past the header's height and letting go
 * starts a refresh and calls the refresh listener; onRefreshComplete hides the header again.
 * Children declared inside it in a layout go into the refreshable view.
 */

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Which ends of the view may be pulled.
     */
    public enum Mode {
        /**
         * Only these four modes exist here; the library's Mode also has MANUAL_REFRESH_ONLY.
         */
        DISABLED,
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH;

        boolean showHeader() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooter() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Tells a pull at the start (down) from a pull at the end (up).
     */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Called when the view is pulled much further than a refresh needs (see
     * PullToRefreshScrollViewCustom).
     */
    public interface OnJumpListener {
        void doJump();
    }

    private static final float FRICTION = 2.0f;
    private static final int DEFAULT_RETURN_DURATION = 200;

    private T mRefreshableView;
    private LoadingLayout mHeaderLayout;
    private LoadingLayout mFooterLayout;
    private boolean mInitialized;

    private Mode mMode = Mode.PULL_FROM_START;
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private boolean mRefreshing;
    private boolean mIsBeingDragged;
    private float mInitialX;
    private float mInitialY;
    private float mLastY;
    private int mTouchSlop;
    private ObjectAnimator mScrollAnimator;

    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Layout attributes such as ptrMode are not read here, unlike the library, which styles and
     * sets the mode from them; the mode stays PULL_FROM_START until setMode is called.
     */
    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshableView = createRefreshableView(context, attrs);
        mHeaderLayout = new LoadingLayout(context, true);
        mFooterLayout = new LoadingLayout(context, false);
        int size = mHeaderLayout.getContentSize();

        FrameLayout wrapper = new FrameLayout(context);
        wrapper.addView(mRefreshableView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        super.addView(mHeaderLayout, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        super.addView(wrapper, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(mFooterLayout, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        // Header and footer sit just outside the visible area until the content is pulled.
        setPadding(0, -size, 0, -size);
        mInitialized = true;
    }

    /**
     * Builds the scrolling view this container holds.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    /**
     * Views declared inside this container in a layout are put into the refreshable view.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!mInitialized) {
            super.addView(child, index, params);
            return;
        }
        if (mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("the refreshable view can't hold child views");
        }
    }

    public void setMode(Mode mode) {
        if (mode != null) {
            mMode = mode;
        }
    }

    public Mode getMode() {
        return mMode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    /**
     * Sets texts on the header (start), the footer (end) or both at once.
     */
    public ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                if (includeStart) mHeaderLayout.setLastUpdatedLabel(label);
                if (includeEnd) mFooterLayout.setLastUpdatedLabel(label);
            }

            @Override
            public void setPullLabel(CharSequence pullLabel) {
                if (includeStart) mHeaderLayout.setPullLabel(pullLabel);
                if (includeEnd) mFooterLayout.setPullLabel(pullLabel);
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                if (includeStart) mHeaderLayout.setRefreshingLabel(refreshingLabel);
                if (includeEnd) mFooterLayout.setRefreshingLabel(refreshingLabel);
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                if (includeStart) mHeaderLayout.setReleaseLabel(releaseLabel);
                if (includeEnd) mFooterLayout.setReleaseLabel(releaseLabel);
            }
        };
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Shows the header as refreshing and calls the refresh listener, as a released pull does.
     */
    public void setRefreshing() {
        if (mRefreshing || mMode == Mode.DISABLED) {
            return;
        }
        mCurrentMode = mMode.showHeader() ? Mode.PULL_FROM_START : Mode.PULL_FROM_END;
        startRefreshing();
    }

    public void onRefreshComplete() {
        onRefreshComplete(DEFAULT_RETURN_DURATION);
    }

    /**
     * Ends the refresh; the header slides away within this many milliseconds.
     */
    public void onRefreshComplete(int duration) {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        mHeaderLayout.setState(LoadingLayout.STATE_PULL);
        mFooterLayout.setState(LoadingLayout.STATE_PULL);
        smoothScrollTo(0, Math.max(duration, 0));
    }

    /**
     * Called after a released pull started a refresh, with how far the content was pulled and
     * how far a refresh needs.
     */
    protected void onPullReleased(int pulledDistance, int refreshDistance) {
    }

    private void startRefreshing() {
        mRefreshing = true;
        int size = mHeaderLayout.getContentSize();
        if (mCurrentMode == Mode.PULL_FROM_START) {
            mHeaderLayout.setState(LoadingLayout.STATE_REFRESHING);
            smoothScrollTo(-size, DEFAULT_RETURN_DURATION);
        } else {
            mFooterLayout.setState(LoadingLayout.STATE_REFRESHING);
            smoothScrollTo(size, DEFAULT_RETURN_DURATION);
        }
        // The listener is called at once, while the header is still sliding in; the library by
        // default waits for that scroll to finish before calling it.
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (mCurrentMode == Mode.PULL_FROM_START) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private void smoothScrollTo(int y, int duration) {
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
        }
        if (getScrollY() == y) {
            return;
        }
        if (duration == 0) {
            scrollTo(0, y);
            return;
        }
        mScrollAnimator = ObjectAnimator.ofInt(this, "scrollY", getScrollY(), y);
        mScrollAnimator.setDuration(duration);
        mScrollAnimator.start();
    }

    private boolean isReadyForPullStart() {
        return mMode.showHeader() && !mRefreshableView.canScrollVertically(-1);
    }

    private boolean isReadyForPullEnd() {
        return mMode.showFooter() && !mRefreshableView.canScrollVertically(1);
    }

    private boolean isReadyForPull() {
        return isReadyForPullStart() || isReadyForPullEnd();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While a refresh runs, touches pass on to the content here, so it can scroll; the library
        // by default takes them and keeps the content still until the refresh ends.
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mLastY = mInitialY = event.getY();
                mInitialX = event.getX();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                float dy = y - mLastY;
                float dx = event.getX() - mInitialX;
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (dy > 0 && isReadyForPullStart()) {
                        mCurrentMode = Mode.PULL_FROM_START;
                        mLastY = y;
                        mIsBeingDragged = true;
                    } else if (dy < 0 && isReadyForPullEnd()) {
                        mCurrentMode = Mode.PULL_FROM_END;
                        mLastY = y;
                        mIsBeingDragged = true;
                    }
                }
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    mLastY = mInitialY = event.getY();
                    mInitialX = event.getX();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    // A drag that began on this container itself (no child took the touch).
                    onInterceptTouchEvent(event);
                }
                if (mIsBeingDragged) {
                    mLastY = event.getY();
                    pullEvent();
                    return true;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    int pulled = Math.abs(getScrollY());
                    int size = mHeaderLayout.getContentSize();
                    // A release past the header's height starts a refresh here even with no
                    // listener set, and a cancelled touch never does; the library refreshes only
                    // when a listener is set, and on cancel as well as on release.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && pulled >= size) {
                        startRefreshing();
                        onPullReleased(pulled, size);
                    } else {
                        smoothScrollTo(0, DEFAULT_RETURN_DURATION);
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Follows the finger at half its speed and shows whether letting go will refresh.
     */
    private void pullEvent() {
        int value;
        LoadingLayout layout;
        if (mCurrentMode == Mode.PULL_FROM_START) {
            value = Math.round(Math.min(mInitialY - mLastY, 0) / FRICTION);
            layout = mHeaderLayout;
        } else {
            value = Math.round(Math.max(mInitialY - mLastY, 0) / FRICTION);
            layout = mFooterLayout;
        }
        scrollTo(0, value);
        if (value != 0) {
            layout.setState(Math.abs(value) >= layout.getContentSize()
                    ? LoadingLayout.STATE_RELEASE : LoadingLayout.STATE_PULL);
        }
    }
}
