package com.selnerex.plum.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView helpers: clear what earlier pages left, choose where links open, and load a URL with
 * the settings the app's pages need.
 */
public class WebViewUtil {

    /** Clears the back history, the cache and the form data of the WebView. */
    public static void clearHistory(Context context, WebView webView) {
        webView.clearHistory();
        // true also deletes the disk files. The WebView cache is per application, so every WebView
        // of the app loses it.
        webView.clearCache(true);
        webView.clearFormData();
    }

    /** Links open in the system browser when toBrowser is true, otherwise inside the WebView. */
    public static void toBrowser(WebView webView, final boolean toBrowser) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (toBrowser) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // NEW_TASK is needed because the WebView's context may not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // If no app can handle the URL, startActivity throws.
                    view.getContext().startActivity(intent);
                } else {
                    view.loadUrl(url);
                }
                // Returning true stops the WebView's own loading, so the in-WebView case has to
                // load the URL itself.
                return true;
            }
        });
    }

    /** Turns on JavaScript and DOM storage, fits the page to the screen and loads url. */
    public static void loadingUrlSetting(Context context, WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport honours the page's viewport meta tag. Overview mode zooms out so the page
        // width fits the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.loadUrl(url);
    }
}
