/*
 * Shows the signed-in user's brand page from the shop server in a WebView. initViews sets the
 * title, hides the two right-hand title items, configures the WebView and attaches one click
 * listener to back, add and retry. initData then calls loadBrand, which checks connectivity first.
 * Online, it loads the brand URL carrying the user's token; offline, it hides the WebView and
 * shows the no-network block, and "try again" calls loadBrand again.
 */
package com.selnerex.plum.activity.mine.shop;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selnerex.plum.R;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.StringUtil;

/**
 * 我的品牌: the shop's brand page in a web view, with a link to add a brand; without a network the
 * no-network block is shown and "try again" reloads.
 */
public class BrandActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife by id when the activity is bound; they are null
     * before that, so initViews depends on binding having happened first.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.wb_webView)
    WebView webView;
    @BindView(R.id.iv_nonetwork)
    ImageView ivNonetwork;
    @BindView(R.id.tv_nonetwork)
    TextView tvNonetwork;
    @BindView(R.id.tv_nonetwork_try)
    TextView tvNonetworkTry;
    @BindView(R.id.ll_nonetwork)
    LinearLayout llnonetwork;

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand;
    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("我的品牌");
        tvTitleRight.setVisibility(View.GONE);
        spinnerTitleMore.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With LOAD_NO_CACHE every load goes to the network, so pages reflect server changes right
        // away.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Returning true after loading the URL in this same WebView keeps link taps inside the
        // page instead of handing them to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // A single listener branches on view id; any view given this listener whose id has no case
        // is ignored.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_setting_back:
                        finish();
                        break;
                    case R.id.tv_add:
                        // The add-brand page opens in BaseWebViewActivity, using the same token
                        // and version suffix as the brand page.
                        BaseWebViewActivity.jumpto(mContext, UrlConfig.BASE_URL + "index.php?m=shop&a=addbrand&key="
                                + UserInfo.getToken() + UrlConfig.ADDVERSION());
                        break;
                    case R.id.tv_nonetwork_try:
                        loadBrand();
                        break;
                }
            }
        };
        btnSettingBack.setOnClickListener(listener);
        tvAdd.setOnClickListener(listener);
        tvNonetworkTry.setOnClickListener(listener);
    }

    @Override
    public void initData() {
        // Called before loadBrand, the first place in this class that reads UserInfo.getToken() to
        // build the URL.
        UserInfo.instance(mContext);
        loadBrand();
    }

    /**
     * Only visibility changes while offline; a page loaded earlier stays in the hidden WebView
     * until a later online call loads the URL again.
     */
    private void loadBrand() {
        if (StringUtil.isNetworkConnected(mContext)) {
            webView.setVisibility(View.VISIBLE);
            llnonetwork.setVisibility(View.GONE);
            webView.loadUrl(UrlConfig.BASE_URL + "index.php?m=shop&a=brand&key=" + UserInfo.getToken() + UrlConfig.ADDVERSION());
        } else {
            webView.setVisibility(View.GONE);
            llnonetwork.setVisibility(View.VISIBLE);
        }
    }

}
