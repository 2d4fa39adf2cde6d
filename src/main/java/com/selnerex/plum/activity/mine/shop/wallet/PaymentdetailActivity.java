/*
 * Shows the seller's income and expense statement in a WebView. initViews sets the title bar,
 * hides the unused title controls and checks connectivity. When online it shows the WebView and
 * calls getdata; when offline it shows the no-network layout instead and nothing is loaded.
 * getdata clears cookies and history before loading a page keyed by the user's token.
 */
package com.selnerex.plum.activity.mine.shop.wallet;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selnerex.plum.R;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.WebViewUtil;

/**
 * 收支明细
 */
public class PaymentdetailActivity extends BaseActivity {

    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_chose)
    TextView tvChose;
    @BindView(R.id.wb_webView)
    WebView webView;
    @BindView(R.id.iv_nonetwork)
    ImageView ivNonetwork;
    @BindView(R.id.tv_nonetwork)
    TextView tvNonetwork;
    @BindView(R.id.tv_nonetwork_try)
    TextView tvNonetworkTry;
    @BindView(R.id.ll_nonetwork)
    LinearLayout llNonetwork;


    @Override
    public int getLayoutId() {
        return R.layout.activity_paymentdetail;
    }

    @Override
    public void initData() {

    }

    /**
     * Filled in initViews before getdata reads its token.
     */
    private UserInfo userInfo;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @Override
    public void initViews() {
        userInfo = UserInfo.instance(this);
        tvTitleCenter.setText("收支明细");
        tvTitleRight.setVisibility(View.GONE);
        spinnerTitleMore.setVisibility(View.GONE);
        tvChose.setVisibility(View.GONE);


        // Connectivity is checked once, when the views are set up; nothing in this class loads the
        // page later if the network returns.
        if (StringUtil.isNetworkConnected(this)) {
            webView.setVisibility(View.VISIBLE);
            llNonetwork.setVisibility(View.GONE);
            getdata();
        } else {
            webView.setVisibility(View.GONE);
            llNonetwork.setVisibility(View.VISIBLE);
        }

    }

    private void getdata() {
        // 清除WebView记录
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
        WebViewUtil.clearHistory(this, webView);

        // The token is passed as the key query parameter, and UrlConfig.ADDVERSION() is appended
        // to the end of the URL.
        webView.loadUrl(UrlConfig.BASE_URL + "index.php?g=home&m=shop&a=statement&key=" + userInfo.getToken() + UrlConfig.ADDVERSION());
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are enabled while the HTTP cache is bypassed, so each visit
        // fetches the statement from the network.
        webView.getSettings().setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webview中缓存
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);//H5的本地存储
        webSettings.setDatabaseEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
    }
}
