package com.chad.library.adapter.base.loadmore;

/*
 * Part of the working replacement for BaseRecyclerViewAdapterHelper, written from the app's
 * callers: the footer used until a caller sets its own LoadMoreView. Built in code (the stubs
 * carry no resources): a spinner with "loading", a "tap to retry" line and a "no more" line.
 */

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class DefaultLoadMoreView extends LoadMoreView {

    private final int loadingId = View.generateViewId();
    private final int failId = View.generateViewId();
    private final int endId = View.generateViewId();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        Context context = parent.getContext();
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                context.getResources().getDisplayMetrics());
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        LinearLayout loading = new LinearLayout(context);
        loading.setId(loadingId);
        loading.setOrientation(LinearLayout.HORIZONTAL);
        loading.setGravity(Gravity.CENTER);
        int spinnerSize = height / 2;
        loading.addView(new ProgressBar(context), new LinearLayout.LayoutParams(spinnerSize, spinnerSize));
        loading.addView(label(context, "正在加载中..."));
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView fail = label(context, "加载失败，请点我重试");
        fail.setId(failId);
        root.addView(fail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView end = label(context, "没有更多数据");
        end.setId(endId);
        root.addView(end, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return view;
    }

    @Override
    public int getLayoutId() {
        // Returns 0 here, while the library's DefaultLoadMoreView names its own layout resource;
        // this footer is built in code by createView instead, so no layout is inflated for it.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return loadingId;
    }

    @Override
    protected int getLoadFailViewId() {
        return failId;
    }

    @Override
    protected int getLoadEndViewId() {
        return endId;
    }
}
