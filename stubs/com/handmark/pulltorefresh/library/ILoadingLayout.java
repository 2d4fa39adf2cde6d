package com.handmark.pulltorefresh.library;

/*
 * Part of the working replacement for the PullToRefresh library, written from the app's callers:
 * the texts of the pull header (and footer) returned by PullToRefreshBase.getLoadingLayoutProxy.
 */

public interface ILoadingLayout {
    /**
     * The library's interface also has setLoadingDrawable and setTextTypeface, which this one
     * lacks.
     */
    void setLastUpdatedLabel(CharSequence label);

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
