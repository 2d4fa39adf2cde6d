package com.selnerex.plum.common.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebView;

/**
 * The app's WebView, declared in layouts; besides the plain WebView it can clear the cookies of
 * the app's web pages (used when a page is opened without an address).
 */
public class BaseWebView extends WebView {

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Removes every cookie the app's web views hold, including session cookies.
     */
    public static void clearCookie(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        // The callbacks are null, so the removals run without reporting completion.
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookies(null);
        // Writes the emptied store to disk, so the cleared state also holds after the process
        // ends.
        cookieManager.flush();
    }
}
