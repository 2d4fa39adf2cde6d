package com.selnerex.plum.fragment.geek;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnerex.plum.R;
import com.selnerex.plum.common.base.BaseLazyLoadFragment;
import com.selnerex.plum.common.base.BaseWebView;
import com.selnerex.plum.ioc.bean.UserInfo;

/**
 * A web page of the found tab (FoundFragment pages 2 to 4: dynamics, video shopping, circle): the
 * page given in the "url" argument, opened with the user's key and reloaded by pulling down.
 */
public class GeekFoundFragment extends BaseLazyLoadFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "GeekFoundFragment";

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.webView)
    BaseWebView mWebView;

    private String mUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            mUrl = getArguments().getString("url");
        }
        View rootView = inflater.inflate(R.layout.fragment_swipe_webview, container, false);
        ButterKnife.bind(this, rootView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        initWebView();
        return rootView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Links open in this page; the pull-down spinner stops once a page has loaded.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The page is loaded the first time this tab is shown.
     */
    @Override
    public void lazyInitData(View rootView, Bundle savedInstanceState) {
        UserInfo.instance(getActivity());
        mWebView.loadUrl(mUrl + "&key=" + UserInfo.getToken());
    }

    @Override
    public void onRefresh() {
        mWebView.reload();
    }

    @Override
    public void onDestroyView() {
        mWebView.destroy();
        super.onDestroyView();
    }

    @Override
    public String getFragmentName() {
        return TAG;
    }
}
