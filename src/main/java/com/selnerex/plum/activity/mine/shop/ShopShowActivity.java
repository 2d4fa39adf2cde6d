/*
 * Shows a shop's home page in a WebView, or a no-network panel when the device is offline.
 * initViews builds the page address from the bra_id extra, reads sel_id, clears the WebView
 * history and all cookies, and calls setWebView only when a connection is present. setWebView adds
 * sel_id, a preview flag, the user token and a version suffix, then loads the page. It also
 * installs a client that keeps navigation inside this WebView. The exception is links to
 * jixiang.php: their Base64 query is read as JSON and may open the brand screen.
 */
package com.selnerex.plum.activity.mine.shop;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selnerex.plum.R;
import com.selnerex.plum.activity.mall.BrandFromMapActivity;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.WebViewUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopShowActivity extends BaseActivity {
    @BindView(R.id.wb_webView)
    WebView wbWebView;
    @BindView(R.id.iv_nonetwork)
    ImageView ivNonetwork;
    @BindView(R.id.tv_nonetwork)
    TextView tvNonetwork;
    @BindView(R.id.tv_nonetwork_try)
    TextView tvNonetworkTry;
    @BindView(R.id.ll_nonetwork)
    LinearLayout llNonetwork;
    @BindView(R.id.ib_top_back)
    ImageButton ibTopBack;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.ib_top_share)
    ImageView ibTopShare;
    @BindView(R.id.ib_top_focus)
    ImageView ibTopFocus;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.activity_shop_show)
    LinearLayout activityShopShow;
    private UserInfo userInfo;
    //店铺首页路径
    private String shop_url;
    private String selid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_show;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initViews() {
        // getStringExtra returns null when the extra is missing, and string concatenation then
        // writes the text null, giving e.g. ...&bra_id=null.
        shop_url = UrlConfig.BASE_URL + "index.php?m=shop&a=shopshows&bra_id=" + getIntent().getStringExtra("bra_id");

        selid = getIntent().getStringExtra("sel_id");
        userInfo = UserInfo.instance(this);

        WebViewUtil.clearHistory(this, wbWebView);


        // Cookies are wiped before any page loads, so requests carry no earlier cookies; the user
        // token is sent as a query parameter instead.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();


        // When offline, setWebView is skipped, so no URL is requested and no WebViewClient is
        // installed.
        if (StringUtil.isNetworkConnected(this)) {
            wbWebView.setVisibility(View.VISIBLE);
            llNonetwork.setVisibility(View.GONE);
            setWebView();
        } else {
            wbWebView.setVisibility(View.GONE);
            llNonetwork.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

    }

    private void setWebView() {
        String url = shop_url + "&sel_id=" + selid + "&yulan=1" + "&token=" + UserInfo.getToken() + UrlConfig.ADDVERSION();
        // The logged address leaves out the token and the version suffix that the loaded URL
        // carries.
        LogUtil.i("我的店铺", shop_url + "&sel_id=" + selid + "&yulan=1");
        wbWebView.loadUrl(url);
        wbWebView.getSettings().setAllowFileAccess(true);
        wbWebView.getSettings().setJavaScriptEnabled(true);
        wbWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wbWebView.getSettings().setAllowFileAccess(true);
        wbWebView.getSettings().setAppCacheEnabled(true);
        wbWebView.getSettings().setDomStorageEnabled(true);
        wbWebView.getSettings().setDatabaseEnabled(true);
        wbWebView.setHorizontalScrollBarEnabled(false);
        wbWebView.setVerticalScrollBarEnabled(false);

        wbWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Only the part before the first '?' is tested, so jixiang.php appearing inside
                // the query does not match.
                if (url.split("\\?")[0].contains("jixiang.php")) {

                    try {
                        // For a URL with no '?', s is "", which decodes to no bytes and makes new
                        // JSONObject("") throw JSONException, caught below. With several '?', only
                        // the text between the first and second is decoded.
                        String s = url.split("\\?").length > 1 ? url.split("\\?")[1] : "";
                        byte[] decode = Base64.decode(s, Base64.DEFAULT);
                        String result = new String(decode);
                        JSONObject jsonObject = new JSONObject(result);
                        // optString gives "" when action is absent, so a missing action, like any
                        // value other than mybrand, does nothing.
                        if (jsonObject.optString("action").equals("mybrand")) {
                            Intent mintent = new Intent(ShopShowActivity.this, BrandFromMapActivity.class);
                            mintent.putExtra("bra_url", "123");
                            startActivity(mintent);
                        }
                    } catch (JSONException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Every other link is loaded into this same WebView.
                    wbWebView.loadUrl(url);
                }
                // Returning true tells the WebView the link was handled here, so it never
                // navigates on its own.
                return true;
            }
        });
    }

}
