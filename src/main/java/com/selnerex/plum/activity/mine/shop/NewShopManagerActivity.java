/*
 * Shop management screen. getShopData runs from initViews and again from every onResume; it sends
 * the user's token through apiService on an IO thread and handles the reply on the main thread. A
 * code-200 reply fills in the shop name, balance, order count and portrait, and stores sel_id,
 * agent and bra_id for later taps. It then starts a worker thread that downloads the portrait; a
 * Handler blurs that image and sets it as the background of bg. onClick sends each tap to order,
 * wallet, shop-order, brand or web pages, using the stored fields to gate the shop-order tap and
 * to build the preview link.
 */
package com.selnerex.plum.activity.mine.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.mine.order.PlatformOrderActivity;
import com.selnerex.plum.activity.mine.shop.wallet.ShopWalletActivity;
import com.selnerex.plum.bean.geek.ShopManagerBean;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.BrulBitmapUtils;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.RoundImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewShopManagerActivity extends BaseActivity {

    @BindView(R.id.tv_preview)
    ImageView tvPreview;
    @BindView(R.id.iv_pic)
    RoundImageView ivPic;
    @BindView(R.id.tv_shopsetting)
    ImageView tvShopsetting;
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.tv_allorder)
    TextView tvAllorder;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tv_remainingsum)
    TextView tvRemainingsum;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.iv_geek1)
    ImageView ivGeek1;
    @BindView(R.id.rl_shop_order)
    RelativeLayout rlShopOrder;
    @BindView(R.id.iv_geek2)
    ImageView ivGeek2;
    @BindView(R.id.rl_shop_pinpai)
    RelativeLayout rlShopPinpai;
    @BindView(R.id.iv_geek3)
    ImageView ivGeek3;
    @BindView(R.id.rl_shop_huojia)
    RelativeLayout rlShopHuojia;
    @BindView(R.id.tv_ad)
    LinearLayout tvAd;
    /**
     * Source of the token sent with the data request and placed in the web page links.
     */
    private UserInfo userInfo;
    private String sel_id;
    /**
     * Stays null until the first code-200 reply, so an early tap on rl_shop_order falls to the
     * last branch of onClick.
     */
    private String agent;
    /**
     * Written by the download thread and read by the handler on the main thread after message 1
     * arrives.
     */
    private Bitmap blurImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_shop_manager;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        userInfo = UserInfo.instance(this);
        getShopData();
    }

    private void getShopData() {
        // The dialog is closed in either onCompleted or onError, so each request path ends with it
        // dismissed.
        showWaitDialog();
        Map<String, String> map = new HashMap<>();
        map.put("key",userInfo.getToken());
        // Runs the request on Schedulers.io() and delivers results on the main thread, where the
        // callbacks update views.
        apiService.getShopManager(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ShopManagerBean>() {
                    @Override
                    public void onCompleted() {
                        dismissWaitDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWaitDialog();
                        ToastUtils.makeShortText(NewShopManagerActivity.this,e.toString());
                    }

                    @Override
                    public void onNext(ShopManagerBean shopManagerBean) {
                        // Code 200 fills the screen and code 400 shows the server's error text;
                        // any other code leaves the screen unchanged.
                        int code = shopManagerBean.getCode();
                        if (code == 200) {
                            tvShopname.setText(shopManagerBean.getDatas().getSel_shopname());
                            tvRemainingsum.setText(shopManagerBean.getDatas().getMoney());
                            tvAllorder.setText(shopManagerBean.getDatas().getOrder_num());
                            Glide.with(NewShopManagerActivity.this).load(shopManagerBean.getDatas().getPortrait()).into(ivPic);
                            sel_id = shopManagerBean.getDatas().getSel_id();
                            agent = shopManagerBean.getDatas().getAgent();
                            // bra_id is taken only from the first agent_info entry. With an empty
                            // list it keeps whatever value it already had, which is null on the
                            // first load.
                            if (!shopManagerBean.getDatas().getAgent_info().isEmpty()) {
                                bra_id = shopManagerBean.getDatas().getAgent_info().get(0).getBra_id();
                            }

                            //处理背景图片
                            String imgurl = shopManagerBean.getDatas().getPortrait();
                            // The blur runs only after a successful reply and uses the same
                            // portrait URL that Glide loaded.
                            blurNetImage(imgurl);
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(NewShopManagerActivity.this,shopManagerBean.getError());
                        }
                    }
                });
    }

    /**
     * Used only to build the preview URL in onClick.
     */
    private String bra_id;

    /**
     * The download runs on a new thread because network calls are not allowed on the main thread.
     * If getBitmap throws, no message is sent and the background stays as it was. If it returns
     * null, the message is still sent and the handler skips the blur.
     */
    private void blurNetImage(final String imgurl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    blurImage = getBitmap(imgurl);
                    Message msg = Message.obtain();
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds it; this field is set
     * while the activity is constructed, so handleMessage runs on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (blurImage != null) {
                        // Blurs the downloaded portrait, with 25 passed as the third argument,
                        // before it becomes the background drawable.
                        Bitmap bitmap = BrulBitmapUtils.blurBitmap(NewShopManagerActivity.this, blurImage, 25);
                        bg.setBackground(new BitmapDrawable(getResources(), bitmap));
                    }
                    break;
            }
        }
    };

    /**
     * Sends a GET with a 5000 ms connect timeout. It decodes the body only when the response code
     * equals Constant.NET_OK, and otherwise returns null. BitmapFactory.decodeStream also returns
     * null when the body is not a decodable image.
     */
    public static Bitmap getBitmap(String path) throws IOException {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setRequestMethod("GET");
        if (conn.getResponseCode() == Constant.NET_OK) {
            InputStream inputStream = conn.getInputStream();
            return BitmapFactory.decodeStream(inputStream);
        }
        return null;
    }

    /**
     * The binding class attaches these clicks with debouncing listeners that forward to this
     * method.
     */
    @OnClick({R.id.rl_shop_order, R.id.rl_shop_pinpai, R.id.rl_shop_huojia, R.id.tv_preview, R.id.tv_shopsetting, R.id.ll_wallet, R.id.ll_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_order:
                // Opens PlatformOrderActivity with the extra type set to "2".
                startActivity(new Intent(this, PlatformOrderActivity.class).putExtra("type","2"));
                break;
            case R.id.ll_wallet:
                startActivity(new Intent(this, ShopWalletActivity.class));
                break;
            case R.id.rl_shop_order:
                // The gate depends on agent: "0" means not yet an agent, "1" means under review,
                // and "2" opens ShopOrderActivity with page "0". Any other value, null included,
                // shows the same toast as "0".
                if ("0".equals(agent)) {
                    ToastUtils.makeShortText(this,"您还未代理品牌");
                } else if ("1".equals(agent)) {
                    ToastUtils.makeShortText(this,"您的代理品牌还在审核中");
                } else if ("2".equals(agent)) {
                    startActivity(new Intent(this, ShopOrderActivity.class).putExtra("page","0"));
                } else {
                    ToastUtils.makeShortText(this,"您还未代理品牌");
                }
                break;
            case R.id.rl_shop_pinpai:
                startActivity(new Intent(this, BrandActivity.class));
                break;
            case R.id.rl_shop_huojia:
                // Shelves page: BASE_URL followed by "/index.php?m=shop&a=shelves", the token as
                // key, and the ADDVERSION() suffix, opened in BaseWebViewActivity.
                String huoJiaUrl = UrlConfig.BASE_URL + "/index.php?m=shop&a=shelves&key=" + userInfo.getToken() + UrlConfig.ADDVERSION();
                BaseWebViewActivity.jumpto(mContext, huoJiaUrl);
                break;
            case R.id.tv_preview:
                // The preview link carries bra_id, sel_id, yulan=1 and the token. Before the
                // fields are set, Java string concatenation writes them as the text "null".
                String url = UrlConfig.BASE_URL + "index.php?m=shop&a=shopshows&bra_id="+bra_id+"&sel_id=" + sel_id+"&yulan=1" + "&token=" + userInfo.getToken() + UrlConfig.ADDVERSION();
                BaseWebViewActivity.jumpto(mContext, url);
                break;
            case R.id.tv_shopsetting:
                // The settings icon only shows a toast.
                ToastUtils.makeShortText(mContext,"暂未开放");
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloads on every return to the screen, so figures changed on other screens are shown
        // again.
        super.onResume();
        getShopData();
    }
}
