/*
 * Hosts a swipe-to-refresh web view that loads the partner-role page with the user's token. It
 * keeps every link inside the same view and stops the refresh spinner when a page finishes
 * loading. When the page opens a file input, the callback is held in mUploadMessage and an image
 * picker is started through the activity. The result must come back through onActivityResult with
 * request code 3, which passes the picked URI, or an empty array, to the page and clears the
 * callback. Pulling down reloads the current page.
 */
package com.selnerex.plum.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnerex.plum.R;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebView;
import com.selnerex.plum.ioc.bean.UserInfo;

/**
 * The "加入我们" tab of MainActivity: the partner application web page (member_role) with the
 * user's key. Pictures the page asks for are picked through the activity, which hands the result
 * back to this fragment by its tag "mJoinUsFragment".
 */
public class JoinUsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "JoinUsFragment";
    /**
     * The request code for the picker, matched again in onActivityResult.
     */
    private static final int FILECHOOSER_RESULTCODE = 3;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.webView)
    BaseWebView mWebView;

    /**
     * The page's pending file-input callback. It is non-null only between onShowFileChooser and
     * the matching result.
     */
    private ValueCallback<Uri[]> mUploadMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_swipe_webview, container, false);
        ButterKnife.bind(this, rootView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        initWebView();
        UserInfo.instance(getActivity());
        // For example, with token abc the request ends in "&versions=4.0&key=abc".
        mWebView.loadUrl(UrlConfig.BASE_URL + "mobile/index.php?act=member_role&op=index&con=app&versions=4.0&key=" + UserInfo.getToken());
        return rootView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // The page's scripts need JavaScript enabled, and web storage is unavailable to them
        // without DOM storage.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Ends the spinner started by a pull-down. This also runs after the first load.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A newer chooser request replaces any unanswered callback.
                mUploadMessage = filePathCallback;
                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent.setType("image/*");
                // Started from the activity, so MainActivity.onActivityResult forwards the result.
                getActivity().startActivityForResult(Intent.createChooser(contentSelectionIntent, "Image Chooser"), FILECHOOSER_RESULTCODE);
                // Returning true tells the WebView that the app will answer filePathCallback.
                return true;
            }
        });
    }

    /**
     * Gives the picked picture (or none, when cancelled) to the page that asked for it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or results arriving after the callback was answered,
        // are ignored.
        if (requestCode != FILECHOOSER_RESULTCODE || mUploadMessage == null) {
            return;
        }
        Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
        // A cancel gets an empty array rather than null. For example, RESULT_CANCELED gives result
        // null, and the page receives new Uri[0].
        mUploadMessage.onReceiveValue(result == null ? new Uri[]{} : new Uri[]{result});
        // Cleared so a later result cannot answer the same callback twice.
        mUploadMessage = null;
    }

    @Override
    public void onRefresh() {
        mWebView.reload();
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed before the fragment's view is torn down and must not be used
        // after this.
        mWebView.destroy();
        super.onDestroyView();
    }

    @Override
    public String getFragmentName() {
        return TAG;
    }
}
