package com.selnerex.plum.view;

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

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.selnerex.plum.R;

/**
 * The app's footer for paged lists. With setFooterLayoutId it inflates that layout, whose views
 * load_more_loading_view, load_more_load_fail_view and load_more_load_end_view are the three
 * states; otherwise it builds the same three in code: "加载中..." with a spinner,
 * "加载失败，点击重试" and "—— 没有更多了 ——".
 */
public class CustomLoadMoreView extends LoadMoreView {

    /**
     * 0 means the footer is built in code; getLayoutId then returns 0 as well.
     */
    private int footerLayoutId;

    public void setFooterLayoutId(int footerLayoutId) {
        this.footerLayoutId = footerLayoutId;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        // The inflated layout must contain the three ids returned by the getters below, because
        // the states are found through those ids.
        if (footerLayoutId != 0) {
            return inflater.inflate(footerLayoutId, parent, false);
        }
        Context context = parent.getContext();
        // The footer is 40dp high, and each state view fills it.
        int height = dp(context, 40);
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        LinearLayout loading = new LinearLayout(context);
        // This id, and the two below, are the ones the getters return, so the built views match
        // what the base class looks for.
        loading.setId(R.id.load_more_loading_view);
        loading.setGravity(Gravity.CENTER);
        loading.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dp(context, 20), dp(context, 20)));
        loading.addView(label(context, "加载中..."));
        // All three state views share the same FrameLayout area, stacked on top of each other.
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView fail = label(context, "加载失败，点击重试");
        fail.setId(R.id.load_more_load_fail_view);
        root.addView(fail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView end = label(context, "—— 没有更多了 ——");
        end.setId(R.id.load_more_load_end_view);
        root.addView(end, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    private static int dp(Context context, float value) {
        // The cast truncates, e.g. 20dp at density 1.5 gives 30px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xff999999);
        // Given in sp, so the labels scale with the user's font size setting.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return view;
    }

    @Override
    public int getLayoutId() {
        return footerLayoutId;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
