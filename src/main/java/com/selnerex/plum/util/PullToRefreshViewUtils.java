package com.selnerex.plum.util;

import android.content.Context;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Sets the Chinese labels of a pull-to-refresh view: type 0 the pull-down header, any other
 * type the pull-up footer.
 */
public class PullToRefreshViewUtils {

    public static void setText(PullToRefreshBase<?> view, Context context, int type) {
        // Only 0 selects the header. Any other value, not just 1, sets the footer.
        if (type == 0) {
            // (true, false) reaches only the pull-down header layouts; (false, true) reaches only
            // the footer layouts.
            ILoadingLayout start = view.getLoadingLayoutProxy(true, false);
            start.setPullLabel("下拉刷新");
            start.setRefreshingLabel("正在刷新...");
            start.setReleaseLabel("松开刷新");
        } else {
            ILoadingLayout end = view.getLoadingLayoutProxy(false, true);
            end.setPullLabel("上拉加载更多");
            end.setRefreshingLabel("正在加载...");
            end.setReleaseLabel("松开加载更多");
        }
    }
}
