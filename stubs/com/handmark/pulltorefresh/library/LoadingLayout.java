package com.handmark.pulltorefresh.library;

/*
 * Part of the working replacement for the PullToRefresh library, written from the app's callers:
 * the header or footer shown while pulling, built in code (the stubs carry no resources): a
 * spinner shown while refreshing, the state text and an optional "last updated" line.
 */

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingLayout extends LinearLayout implements ILoadingLayout {

    static final int STATE_PULL = 0;
    static final int STATE_RELEASE = 1;
    static final int STATE_REFRESHING = 2;

    private final ProgressBar progressBar;
    private final TextView stateText;
    private final TextView lastUpdatedText;
    private CharSequence pullLabel;
    private CharSequence releaseLabel;
    private CharSequence refreshingLabel;
    private int state = STATE_PULL;

    public LoadingLayout(Context context, boolean atStart) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        pullLabel = atStart ? "下拉刷新" : "上拉加载更多";
        releaseLabel = atStart ? "松开刷新" : "松开加载更多";
        refreshingLabel = atStart ? "正在刷新..." : "正在加载...";

        int spinnerSize = dp(24);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        LayoutParams spinnerParams = new LayoutParams(spinnerSize, spinnerSize);
        spinnerParams.rightMargin = dp(8);
        addView(progressBar, spinnerParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        stateText = new TextView(context);
        stateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        texts.addView(stateText);
        lastUpdatedText = new TextView(context);
        lastUpdatedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        lastUpdatedText.setVisibility(View.GONE);
        texts.addView(lastUpdatedText);
        addView(texts);
        setState(STATE_PULL);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Height the content must be pulled by before a release refreshes.
     */
    int getContentSize() {
        // A fixed 60 dp here, whereas the library's LoadingLayout returns the measured height of
        // its inner layout, so there the pull needed to refresh follows the header's real size.
        return dp(60);
    }

    void setState(int state) {
        this.state = state;
        switch (state) {
            case STATE_RELEASE:
                progressBar.setVisibility(View.GONE);
                stateText.setText(releaseLabel);
                break;
            case STATE_REFRESHING:
                progressBar.setVisibility(View.VISIBLE);
                stateText.setText(refreshingLabel);
                break;
            case STATE_PULL:
            default:
                progressBar.setVisibility(View.GONE);
                stateText.setText(pullLabel);
                break;
        }
    }

    CharSequence getStateText() {
        return stateText.getText();
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        lastUpdatedText.setText(label);
        lastUpdatedText.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        this.pullLabel = pullLabel;
        setState(state);
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
        setState(state);
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        this.releaseLabel = releaseLabel;
        setState(state);
    }
}
