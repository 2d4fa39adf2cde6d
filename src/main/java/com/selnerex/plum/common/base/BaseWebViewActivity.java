/*
 * Hosts a web page inside a native screen and links it to the rest of the app. onCreate builds the
 * start URL from the webview_url extra plus an app marker, a version and the user's token. It
 * configures the WebView when the network is up, then loads the URL. Pages drive the app through
 * two objects injected as JavaScript globals: ISAPP for payment and JavaScriptClient for
 * navigation, sharing, chat and location. In the other direction, the activity calls page
 * functions (closeVideo, store_goods_class, setCity, gotoShare) through javascript: URLs, and
 * routes file picks, payment outcomes and share results back to the page or to other screens.
 */
package com.selnerex.plum.common.base;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.rxbus.RxBus;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.MainActivity;
import com.selnerex.plum.activity.geek.GeekSocialCenterActivity;
import com.selnerex.plum.activity.geek.addressbook.AddressBookActivity;
import com.selnerex.plum.activity.login.LoginActivity;
import com.selnerex.plum.activity.mall.MallHotProActivityV2;
import com.selnerex.plum.activity.mall.MerchantShopActivity;
import com.selnerex.plum.activity.mine.account.MineHongBaoActivity;
import com.selnerex.plum.activity.mine.account.PlatformCouponActivity;
import com.selnerex.plum.activity.mine.account.RedPacketARActivity;
import com.selnerex.plum.activity.mine.account.balance.MineWalletActivity;
import com.selnerex.plum.activity.mine.order.MineOrderActivity;
import com.selnerex.plum.activity.mine.shop.optimize.NewSortActivity;
import com.selnerex.plum.activity.mine.shop.optimize.SortManagerActivity;
import com.selnerex.plum.activity.partner.GroupBookingDetailActivity;
import com.selnerex.plum.application.JxTinkerApplicationLike;
import com.selnerex.plum.bean.ChatObject;
import com.selnerex.plum.bean.MineAssetBean;
import com.selnerex.plum.bean.ShareBean;
import com.selnerex.plum.bean.event.OrderEvent;
import com.selnerex.plum.chat.ChatActivity;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.eventbus.MessageEvent;
import com.selnerex.plum.common.share.Share;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BasePayActivity;
import com.selnerex.plum.pay.model.PayType;
import com.selnerex.plum.util.GsonUtil;
import com.selnerex.plum.util.LocationUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ShareSDKUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用H5页面
 */
@SuppressLint("SetJavaScriptEnabled")
public class BaseWebViewActivity extends BasePayActivity implements PlatformActionListener, BDLocationListener {

    private static final String TAG = "BaseWebViewActivity";

    /**
     * User session, fetched in onCreate before super runs. gotoChat compares its mobile number
     * with the chat target to stop users chatting with themselves.
     */
    private UserInfo mUserInfo;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.progress_webview)
    BaseWebView mWebview;     //WebView主体部分
    @BindView(R.id.common_layout_header)
    RelativeLayout rlHeader;      //顶部标题部分
    /**
     * Pending single-file callback from the legacy openFileChooser path. It is set when the picker
     * opens and cleared after onActivityResult answers it, so each request gets one reply.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser. It is answered with a one-element array, or an
     * empty array when nothing was picked, and then cleared.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * Request codes that tell onActivityResult which pending callback a picker result belongs to:
     * 1 for the legacy path, 2 for the array path.
     */
    public static final int FILECHOOSER_RESULTCODE = 1;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    /**
     * Start URL built by getUrl. Besides being loaded, its host decides which links stay inside
     * this WebView.
     */
    private String webViewUrl;
    /**
     * Share payload kept from the last gotoShare call that had no shareType. onComplete sends it
     * to the rebate endpoint after a successful share.
     */
    private String sdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mUserInfo = UserInfo.instance(this);
        getIntent();
        super.onCreate(savedInstanceState);
        // When the device is offline, the settings, clients and JavaScript bridges are not
        // installed, yet the URL is still built and loaded below with WebView defaults.
        if (StringUtil.isNetworkConnected(this)) {
            // 设置WebView的相关配置
            setWebView();
        }
        // getUrl must run before loadData, because loadData loads webViewUrl.
        getUrl();
        // 加载数据
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_webview;
    }

    @Override
    public void initData() {

    }

    // 设置WebView的相关配置
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void setWebView() {
        //清缓存和历史记录
        mWebview.clearCache(true);
        mWebview.clearHistory();
        // WebView 默认是不支持 JS 的，需要手动打开
        mWebview.getSettings().setJavaScriptEnabled(true);
        //微信支付HTML5
        mWebview.addJavascriptInterface(getWeXinPay(), "ISAPP");
        // javascript
        mWebview.addJavascriptInterface(new JavaScriptInterface(), "JavaScriptClient");

        // LOAD_NO_CACHE sends every load to the network, matching the cache wipe above. DOM
        // storage and the database stay enabled for the page's scripts.
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.getSettings().setAllowFileAccess(true);
        mWebview.getSettings().setAppCacheEnabled(true);
        mWebview.getSettings().setDomStorageEnabled(true);
        mWebview.getSettings().setDatabaseEnabled(true);
        //不保存密码，隐藏滚动条
        mWebview.getSettings().setSavePassword(false);
        mWebview.setHorizontalScrollBarEnabled(false);
        mWebview.setVerticalScrollBarEnabled(false);

        // 及WebView的一些监听
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links whose host equals the start URL's host, ignoring case, load here: with a
                // start host of m.shop, a link to M.SHOP/detail stays in the WebView. Opaque links
                // such as mailto: have a null host and go to the system.
                String host = Uri.parse(url).getHost();
                if (host != null && host.equalsIgnoreCase(Uri.parse(webViewUrl).getHost())) {
                    view.loadUrl(url);
                    return true;
                }
                // 其他站点交给系统处理
                try {
                    // Any other host goes to whatever app handles ACTION_VIEW, and if none exists
                    // the exception is only logged. Both branches return true, so the WebView
                    // never navigates on its own.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    LogUtil.i(TAG, "" + e.getMessage());
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {// 页面加载完成
                super.onPageFinished(view, url);
                // Once loading ends, the header shows the document title, replacing whatever
                // onReceivedTitle set, and falls back to the fixed app title when the title is
                // null.
                String title = view.getTitle();
                if (title != null) {
                    mTvHeaderCenter.setText("" + title);
                } else {
                    mTvHeaderCenter.setText("极享生活");
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {// 页面开始加载
                super.onPageStarted(view, url, favicon);
                // Each new page starts with the share icon hidden. A page must call showShare
                // through the bridge to bring it back.
                if (iv_share.getVisibility() != View.INVISIBLE) {
                    iv_share.setVisibility(View.INVISIBLE);
                }
            }
        });

        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {// 载入进度改变而触发
                super.onProgressChanged(view, newProgress);
            }

            // JavaScript alert() appears as a native dialog that closes only through OK. Returning
            // true tells the WebView the app handles the dialog, and the page waits until
            // confirm() is called.
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(BaseWebViewActivity.this);
                b.setTitle("");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                b.setCancelable(false);
                b.create();
                b.show();
                return true;
            }

            // confirm() gets the same OK-only dialog, so the page's confirm always resolves as
            // accepted; no path calls result.cancel().
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(BaseWebViewActivity.this);
                b.setTitle("");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });

                b.setCancelable(false);
                b.create();
                b.show();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {//接收网页的标题
                super.onReceivedTitle(view, title);
                LogUtil.i("h5标题1", "" + title);
                if (StringUtil.isEmpty(title)) {
                    mTvHeaderCenter.setText("极享生活");
                } else {
                    if (!title.contains("http://")) {
                        mTvHeaderCenter.setText("" + title);
                    }
                }
            }

            // These openFileChooser overloads are the older entry points. All three funnel into
            // openFileChooserImpl and ignore the accept type.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooserImpl(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooserImpl(uploadMsg);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsgs, String acceptType, String s) {
                openFileChooserImpl(uploadMsgs);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                openFileChooserImplForAndroid5(filePathCallback);
                return true;
            }
        });
    }

    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        // The callback is stored before the picker opens so onActivityResult can answer it.
        // Opening a second picker before the first returns replaces the earlier callback.
        mUploadMessage = uploadMsg;
        final Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        // Only images are offered, whatever the page's input accepts.
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
    }

    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        // The content request is wrapped in ACTION_CHOOSER so the user picks the source app under
        // the given title.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");

        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    // 返回键优先回退网页
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 如果返回键按下，同时Webview要返回
        if (mWebview.canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 获取Webview的操作路径
            WebBackForwardList mWebBackForwardList = mWebview.copyBackForwardList();
            // Back steps through WebView history only when the current entry is not the first.
            // Otherwise the default key handling runs, which reaches onBackPressed.
            if (mWebBackForwardList.getCurrentIndex() > 0) {
                // goBack()表示返回WebView的上一页面
                mWebview.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) {
                return;
            }
            // A cancelled pick or a missing intent yields null, which tells the legacy callback
            // that no file was chosen.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5) {
                return;
            }

            Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent
                    .getData();

            // The array callback never gets null: a cancel yields new Uri[0] and a pick yields a
            // one-element array.
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        }
    }

    /**
     * Created by the getCity bridge call with this activity as listener. It is stopped on pause
     * and on destroy, so location requests end when the screen leaves the foreground.
     */
    private LocationUtil locationUtil;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mWebview != null) {
            // Releases the WebView and any running location request once the base class has
            // finished its own teardown.
            mWebview.destroy();
        }
        if (locationUtil != null) {
            locationUtil.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Asks the page to stop playback through its closeVideo function on every pause. onPause
        // already runs on the main thread, so the Runnable executes at once.
        runOnUiThread(new Runnable() {
            public void run() {
                mWebview.loadUrl("javascript:closeVideo();");
            }
        });
        if (locationUtil != null) {
            locationUtil.stop();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls the page's store_goods_class function on every resume, including the first one
        // right after onCreate.
        mWebview.loadUrl("javascript:store_goods_class();");
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {

        if (bdLocation != null) {
            // The district, not the city, is passed to setCity. It is spliced into a single-quoted
            // JavaScript string, so a district X becomes javascript:setCity('X');. A null location
            // does nothing.
            String city = bdLocation.getDistrict();// 获取区县
            if (!StringUtil.isEmpty(city)) {
                mWebview.loadUrl("javascript:setCity('" + city + "');");
            } else {
                // An empty district sends the fixed unknown marker instead, so the page always
                // receives a value.
                city = "未知";
                mWebview.loadUrl("javascript:setCity('" + city + "');");
            }
        }

    }

    // 微信H5页
    private Object getWeXinPay() {
        // Anonymous bridge object registered as ISAPP. Only its methods marked
        // @JavascriptInterface are visible to the page.
        Object insert = new Object() {

            @JavascriptInterface
            public String appweixinpay(String weixin) {
                Log.i("TAG", "appweixinpay: " + weixin);
                try {
                    Log.i("TAG", "appweixinpay: " + weixin);
                    // The page passes a JSON string that must hold total_costs, order_number and
                    // notifyurl. If a key is missing or the text is not JSON, a JSONException is
                    // printed and no payment starts. Outcomes return later through successPay,
                    // errorPay, cancelPay or warningPay.
                    JSONObject json = new JSONObject(weixin);
                    String total_costs = json.getString("total_costs");
                    String order_number = json.getString("order_number");
                    String notifyurl = json.getString("notifyurl");
                    pay(PayType.WeixinPay, "1", "", total_costs, order_number, notifyurl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The input is echoed back to the page whether or not payment started.
                return "" + weixin;
            }

            /**
             * 微信支付标识
             */
            @JavascriptInterface
            public String isweixin() {
                // Returns an empty string to the page; the Runnable posted to the main thread does
                // nothing.
                runOnUiThread(new Runnable() {
                    public void run() {

                    }
                });
                return "";

            }
        };

        return insert;
    }

    @Override
    protected void successPay(PayType payType) {
        // After the base class handles success, the screen closes and the order list opens with
        // type ORDER_DAIFAHUO. finish() only schedules the close, so startActivity still launches
        // from this context.
        super.successPay(payType);
        runOnUiThread(new Runnable() {
            public void run() {
                BaseWebViewActivity.this.finish();
                startActivity(new Intent(BaseWebViewActivity.this, MineOrderActivity.class)
                        .putExtra("type", Constant.ORDER_DAIFAHUO));
            }
        });

    }

    @Override
    protected void errorPay(PayType payType) {
        // Error, cancel and warning outcomes rely on the base class alone, and the page stays
        // open.
        super.errorPay(payType);
        runOnUiThread(new Runnable() {
            public void run() {

            }
        });

    }

    @Override
    protected void cancelPay(PayType payType) {
        super.cancelPay(payType);
        runOnUiThread(new Runnable() {
            public void run() {

            }
        });

    }

    @Override
    protected void warningPay(PayType payType) {
        super.warningPay(payType);
        runOnUiThread(new Runnable() {
            public void run() {

            }
        });

    }

    private void getUrl() {
        // The parameters are appended with &, so the extra must already carry a query string. For
        // webview_url a?id=5, version V and token T, webViewUrl becomes a?id=5&con=appV&key=T. The
        // log line leaves the token out.
        String webview_url = getIntent().getStringExtra("webview_url");
        String version = UrlConfig.ADDVERSION();
        UserInfo.instance(JxTinkerApplicationLike.context);
        webViewUrl = webview_url + "&con=app" + version + "&key=" + UserInfo.getToken();
        LogUtil.i("h5地址", webview_url + "&con=app" + version);
    }


    @Override
    public void initViews() {

    }

    /**
     * 页面数据加载
     */
    private void loadData() {
        // An empty URL clears cookies before the load.
        if (TextUtils.isEmpty(webViewUrl)) {
            // 地址为空时清除cookie
            BaseWebView.clearCookie(this.getApplicationContext());
        }
        mWebview.loadUrl(webViewUrl); // 根据地址加载
    }

    @Override
    public void onBackPressed() {
        // The base handling is followed by an explicit finish. WebView history has already been
        // handled in onKeyDown by the time this runs.
        super.onBackPressed();
        this.finish();
    }

    /**
     * Bridge registered as JavaScriptClient. Its methods are invoked on a WebView background
     * thread, so most post their view and activity work with runOnUiThread.
     */
    final class JavaScriptInterface {
        /**
         * 去登录
         */
        @JavascriptInterface
        public void login() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(BaseWebViewActivity.this, LoginActivity.class));
                }
            });
        }

        /**
         * 去商家
         */
        @JavascriptInterface
        public void gotoShop() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A short toast announces the jump before the shop screen opens.
                    Toast.makeText(getApplicationContext(), "去native gotoShop", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(BaseWebViewActivity.this, MerchantShopActivity.class));
                }
            });
        }

        /**
         * 商品分类管理
         */
        @JavascriptInterface
        public void gotoSortList() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(BaseWebViewActivity.this, SortManagerActivity.class).putExtra("type", "type_list"));
                }
            });
        }

        /**
         * 新建分类
         */
        @JavascriptInterface
        public void gotoNewSort() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(BaseWebViewActivity.this, NewSortActivity.class).putExtra("type", "newsort"));
                }
            });
        }

        /**
         * 扫描红包
         */
        @JavascriptInterface
        public void gotoRedPacketMap() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(BaseWebViewActivity.this, RedPacketARActivity.class));
                }
            });
        }

        /**
         * 我的钱包
         */
        @JavascriptInterface
        public void gotoMyWallet() {
            // the wallet shows the assets its opener passes, as the mine tab does
            Map<String, String> params = new HashMap<>();
            // Instead of posting to the main thread, this method starts an asynchronous request.
            // The wallet opens only after the asset list arrives, carrying balance, points,
            // vouchers and red packets; a failure goes to showError.
            params.put("key", UserInfo.getToken());
            apiService.getAssetList(params).compose(RxUtil.rxSchedulerHelper())
                    .subscribe(assetBean -> {
                        MineAssetBean.DatasBean.MyAssetsBean assets = assetBean.getDatas().getMy_assets();
                        startActivity(new Intent(BaseWebViewActivity.this, MineWalletActivity.class)
                                .putExtra(MineWalletActivity.BALANCE, assets.getPredepoit())
                                .putExtra(MineWalletActivity.COIN, assets.getMember_points())
                                .putExtra(MineWalletActivity.COUPON, assets.getVoucher())
                                .putExtra(MineWalletActivity.PACK, assets.getRedpacket()));
                    }, throwable -> {
                        showError(throwable);
                    });
        }

        /**
         * 极客社交中心
         */
        @JavascriptInterface
        public void gotoGeekSocialCenter() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(), "去native gotoGeekSocialCenter", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(BaseWebViewActivity.this, GeekSocialCenterActivity.class));
                }
            });
        }

        /**
         * 客服聊天
         */
        @JavascriptInterface
        public void gotoServiceChat() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Logged-in users open a chat with the fixed customer-service account, and
                    // everyone else is sent to login.
                    if (UserInfo.instance(BaseWebViewActivity.this).isLogin()) {
                        Intent intent = new Intent(BaseWebViewActivity.this, ChatActivity.class);
                        intent.putExtra("userId", "kefu");
                        intent.putExtra("toNickName", "极享客服");
                        intent.putExtra("toHeadImageUrl", "kefutouxiang");
                        intent.putExtra("chatType", 1);
                        startActivity(intent);
                    } else {
                        PublicIntentUtil.gotoLogin(BaseWebViewActivity.this);
                    }
                }
            });
        }

        /**
         * 获取定位
         */
        @JavascriptInterface
        public void getCity() {
            runOnUiThread(new Runnable() {
                public void run() {
                    LogUtil.i("h5方法", "getCity");
                    // Each call creates a new LocationUtil with this activity as listener. Once
                    // started, the result arrives in onReceiveLocation, which pushes it into the
                    // page through setCity.
                    locationUtil = new LocationUtil(mContext);
                    if (locationUtil.initLocation(BaseWebViewActivity.this)) {
                        locationUtil.start();
                    }
                }
            });
        }

        //chat
        @JavascriptInterface
        public void gotoChat(final String result) {
            runOnUiThread(new Runnable() {
                public void run() {
                    LogUtil.i("js方法", result);
                    // The page sends a JSON chat target. Chatting is refused when its userId
                    // equals the current user's mobile number, and logged-out users are sent to
                    // login.
                    ChatObject chatObj = GsonUtil.json2Bean(result, ChatObject.class);
                    if (UserInfo.instance(BaseWebViewActivity.this).isLogin()) {
                        if (chatObj.getUserId().equals(mUserInfo.getMobile())) {
                            ToastUtils.makeShortText(mContext, "不能自己和自己聊天");
                        } else {
                            Intent intent = new Intent(BaseWebViewActivity.this, ChatActivity.class);
                            intent.putExtra("userId", chatObj.getUserId());
                            intent.putExtra("toNickName", chatObj.getToNickName());
                            intent.putExtra("toHeadImageUrl", chatObj.getToHeadImageUrl());
                            intent.putExtra("chatType", 1);
                            startActivity(intent);
                        }
                    } else {
                        PublicIntentUtil.gotoLogin(BaseWebViewActivity.this);
                    }
                }
            });
        }

        //消息列表
        @JavascriptInterface
        public void gotoMessageList() {
            runOnUiThread(new Runnable() {
                public void run() {
                    Intent intent = new Intent(BaseWebViewActivity.this, AddressBookActivity.class);
                    intent.putExtra("type", "bookmessage");
                    startActivity(intent);
                    // The message list replaces this screen rather than stacking on top of it.
                    BaseWebViewActivity.this.finish();
                }
            });
        }

        //gotoShare
        @JavascriptInterface
        public void gotoShare(final String data) {
            runOnUiThread(new Runnable() {
                public void run() {
                    LogUtil.i("分享数据", data);
                    // Without a shareType, the ShareSDK panel is used and sdata is kept for the
                    // rebate call in onComplete; a qCode switches to the overload that takes the
                    // whole bean. With a shareType, the Share factory shares to that numbered
                    // channel, sdata keeps its earlier value, and a non-numeric type throws
                    // NumberFormatException.
                    ShareBean shareBean = GsonUtil.json2Bean(data, ShareBean.class);

                    if (TextUtils.isEmpty(shareBean.getShareType())) {
                        sdata = shareBean.getSdata();
                        if (TextUtils.isEmpty(shareBean.getqCode())) {
                            ShareSDKUtil.share(BaseWebViewActivity.this, shareBean.getShareTitle(), shareBean.getDetailName(), shareBean.getShareImg(), shareBean.getLocalUrl(), shareBean.getLocalUrl(), BaseWebViewActivity.this, mWebview);
                        } else {
                            ShareSDKUtil.share(BaseWebViewActivity.this, shareBean, BaseWebViewActivity.this, mWebview);
                        }
                    } else {
                        Share share = Share.ShareFactory.build(BaseWebViewActivity.this, shareBean.getShareTitle(), shareBean.getDetailName(),
                                shareBean.getShareImg(), shareBean.getLocalUrl(), shareBean.getLocalUrl(), BaseWebViewActivity.this);
                        share.share(Integer.parseInt(shareBean.getShareType()));
                    }


                }
            });
        }

        //showShare
        @JavascriptInterface
        public void showShare() {
            runOnUiThread(new Runnable() {
                public void run() {
                    // Shows again the header share icon that onPageStarted hides on each
                    // navigation.
                    if (iv_share.getVisibility() != View.VISIBLE) {
                        iv_share.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        //pay
        @JavascriptInterface
        public void gotoPaySuccess() {
            runOnUiThread(new Runnable() {
                public void run() {
                    // Same exit as successPay, for pages that finish payment on their own.
                    BaseWebViewActivity.this.finish();
                    startActivity(new Intent(BaseWebViewActivity.this, MineOrderActivity.class)
                            .putExtra("type", Constant.ORDER_DAIFAHUO));
                }
            });
        }

        //gotoMall
        @JavascriptInterface
        public void gotoMall() {
            runOnUiThread(new Runnable() {
                public void run() {
                    Intent intent = new Intent(BaseWebViewActivity.this, MainActivity.class);
                    //清除栈中位于MainActivity之上的activity
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void gotoMine() {
            runOnUiThread(new Runnable() {
                public void run() {
                    Intent intent = new Intent(BaseWebViewActivity.this, MainActivity.class);
                    startActivity(intent);
                    // The event is posted sticky, so MainActivity receives it even if it
                    // subscribes after the post. gotoHome uses the same pattern with toHome.
                    EventBus.getDefault().postSticky(new MessageEvent(0, "toMine"));
                    BaseWebViewActivity.this.finish();
                }
            });
        }

        @JavascriptInterface
        public void gotoHome() {
            runOnUiThread(new Runnable() {
                public void run() {
                    Intent intent = new Intent(BaseWebViewActivity.this, MainActivity.class);
                    startActivity(intent);
                    EventBus.getDefault().postSticky(new MessageEvent(0, "toHome"));
                    BaseWebViewActivity.this.finish();
                }
            });
        }

        //跳转到我的红包列表与我的优惠券列表
        @JavascriptInterface
        public void gotoPage(final String type) {
            runOnUiThread(new Runnable() {
                public void run() {
                    // Only redpack and voucher open a screen. Any other value is ignored, and a
                    // null type throws NullPointerException from the string switch.
                    switch (type) {
                        case "redpack":
                            startActivity(new Intent(BaseWebViewActivity.this, MineHongBaoActivity.class));
                            break;
                        case "voucher":
                            startActivity(new Intent(BaseWebViewActivity.this, PlatformCouponActivity.class));
                            break;

                    }
                }
            });
        }

        //gotoPintuan
        @JavascriptInterface
        public void gotoPintuan(final String pintuan_id) {
            runOnUiThread(new Runnable() {
                public void run() {
                    Intent intent = new Intent(BaseWebViewActivity.this, GroupBookingDetailActivity.class);
                    intent.putExtra("pintuan_id", pintuan_id);
                    startActivity(intent);
                }
            });
        }

        //gotoEvaluate
        @JavascriptInterface
        public void gotoEvaluate() {
            runOnUiThread(new Runnable() {
                public void run() {
                    // Posts an OrderEvent on RxBus for subscribers elsewhere, then closes this
                    // screen.
                    RxBus.getDefault().post(new OrderEvent());
                    BaseWebViewActivity.this.finish();
                }
            });
        }

        //gotoMallPro
        @JavascriptInterface
        public void gotoMallPro(final String proId) {
            runOnUiThread(new Runnable() {
                public void run() {
                    // Opens the product page for the given special_id with is_grand fixed to 1.
                    startActivity(new Intent(BaseWebViewActivity.this, MallHotProActivityV2.class).putExtra("special_id", proId).putExtra("is_grand", "1"));
                }
            });
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_header_right, R.id.iv_share})
    public void onClick(View view) {
        // The header's right text is bound here but has no case, so tapping it does nothing. The
        // share icon asks the page to run its own gotoShare().
        switch (view.getId()) {
            case R.id.iv_back:  // 返回按钮
                finish();
                break;
            case R.id.iv_share:
                mWebview.loadUrl("javascript:gotoShare()");
                break;
        }
    }

    /**
     * 启动当前页面的静态方法
     *
     * @param context    上下文
     * @param webviewUrl 网页地址url
     */
    public static void jumpto(Context context, String webviewUrl) {
        // The URL goes into the webview_url extra that getUrl reads and then extends with &
        // parameters.
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("webview_url", webviewUrl);
        context.startActivity(intent);
    }


    /************ 分享 *****************/
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // A successful share shows a toast. If the last gotoShare stored sdata, a rebate request
        // is sent with the token and that data while a loading dialog shows, and complete() runs
        // when the request finishes without error.
        Log.i(TAG, "onComplete: " + Thread.currentThread().getName());
        toast("分享成功");
        if (!TextUtils.isEmpty(sdata)) {
            showLoadingDialog();
            Map<String, String> params = new HashMap<>();
            params.put("key", UserInfo.getToken());
            params.put("data", sdata);
            LogUtil.i("分享", "data=" + sdata);
            apiService.getrebates(params).compose(RxUtil.rxSchedulerHelper())
                    .subscribe(rebatesBean -> {
                        toast(rebatesBean.getMsg());
                    }, throwable -> {
                        showError(throwable);
                    }, () -> {
                        complete();
                    });
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Errors and cancels only show a toast and never send the rebate request.
        toast("分享错误");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        toast("取消分享");
    }

}
