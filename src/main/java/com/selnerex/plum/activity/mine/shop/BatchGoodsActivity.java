/*
 * Shows a web page, whose address comes from the intent extra "url", in a WebView under a title
 * bar. initViews builds the final address, loads it, turns on JavaScript and storage, and attaches
 * two clients. The WebViewClient takes over every link: links whose path contains "jixiang.php"
 * are only Base64-decoded and logged, and all other links are loaded again in the same view. The
 * WebChromeClient copies the page title into tv_title. The back key steps back through the web
 * history before it closes the activity.
 */
package com.selnerex.plum.activity.mine.shop;

import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selnerex.plum.R;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.WebViewUtil;

public class BatchGoodsActivity extends BaseActivity implements View.OnClickListener {

    private String url;
    private UserInfo userInfo;


    @BindView(R.id.rlayout_titile)
    RelativeLayout rlayoutTitile;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_gotobuy)
    ImageView ivGotobuy;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.activity_batch_goods)
    RelativeLayout activityBatchGoods;
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_batch_goods;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

        // The address may be null or empty; isAppHost returns false for null, so no token is
        // appended in that case.
        url = getIntent().getStringExtra("url");
        // Supplies the token that is appended as "&key=" below, but only when the link's host
        // matches the host of UrlConfig.BASE_URL; the string from UrlConfig.ADDVERSION() is always
        // added at the end.
        userInfo = UserInfo.instance(this);
        /**
         * 清除历史数据
         */
        WebViewUtil.clearHistory(this, webView);
        WebViewUtil.toBrowser(webView, false);

        LogUtil.i("进货补货2",url);
        if(StringUtil.isEmpty(url)){
        }
        /**
         * 拼接加载地址
         */
        url = url + (isAppHost(url) ? "&key=" + userInfo.getToken() : "") + UrlConfig.ADDVERSION();
        //加载需要显示的网页
        WebViewUtil.loadingUrlSetting(this, webView,url);

        //设置WebView属性，能够执行JavaScript脚本
        WebSettings webSettings = webView.getSettings();
        // LOAD_NO_CACHE makes every load come from the network, while DOM storage and database
        // support stay on for the page's scripts.
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);                        //不使用缓存
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        //设置Web视图
        webView.setWebViewClient(new WebViewClient() {


            // Always returns true, so the WebView never follows a link on its own; this method
            // decides every navigation.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Only the part before the first '?' is checked. For "a/jixiang.php?xyz" the parts
                // are "a/jixiang.php" and "xyz"; if the query contains a second '?', parts[1]
                // stops there.
                if (url.split("\\?")[0].contains("jixiang.php")) {
                    // 参数部分为Base64编码的json
                    String[] parts = url.split("\\?");
                    // A "jixiang.php" link with no query is neither decoded nor loaded, so the
                    // page stays where it is.
                    if (parts.length > 1) {
                        try {
                            String result = parts[1];
                            // Base64.decode throws IllegalArgumentException on malformed input;
                            // the catch below logs it, so a bad link cannot crash the activity.
                            byte[] decode = Base64.decode(result, Base64.DEFAULT);
                            result = new String(decode);
                            Log.e("商品详情页底部热卖得到的json", result);
                        } catch (IllegalArgumentException e) {
                            Log.e("商品详情页底部热卖得到的json", "decode failed", e);
                        }
                    }
                } else {
                    // Loads the link in this same view instead of letting the system pick a
                    // handler.
                    webView.loadUrl(url);
                }

                return true;
            }

        });

        //根据网页标题更新标题栏
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {

                // Any title that StringUtil.isEmpty rejects clears the bar, so the previous page's
                // title is not left showing.
                if(StringUtil.isEmpty(title))tv_title.setText(""); else tv_title.setText(title);

                super.onReceivedTitle(view, title);
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The title bar is also refreshed on each progress step, from whatever title the
                // view holds at that moment.
                if(StringUtil.isEmpty(view.getTitle()))tv_title.setText(""); else tv_title.setText(view.getTitle());

               super.onProgressChanged(view, newProgress);
            }


        });
        // Only the back icon is wired here; onClick dispatches by view id.
        addListener();

    }


    private void addListener() {

        iv_back.setOnClickListener(this);

    }

    private static boolean isAppHost(String link) {
        if (link == null) {
            return false;
        }
        String host = Uri.parse(link).getHost();
        String appHost = Uri.parse(String.valueOf(UrlConfig.BASE_URL)).getHost();
        return host != null && host.equalsIgnoreCase(appHost);
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View view) {
        // Ids other than iv_back are ignored.
        switch (view.getId()) {
            //返回键
            case R.id.iv_back:
                back();
                break;
        }
    }

    private void back() {
        finish();
    }

    /**
     * 返回键优先回退网页
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the WebView has history, the back key moves one page back and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            // With no history left, the back key finishes the activity. The event is still passed
            // to the superclass, and any other key goes there unchanged.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
            }
            return super.onKeyDown(keyCode, event);
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();



    }

}
