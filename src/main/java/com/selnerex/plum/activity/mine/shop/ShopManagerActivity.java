/*
 * Each time the screen resumes, it asks the server for the shop summary using the user's token. It
 * fills the header views from the reply and keeps the reply in shop. The click handler relies on
 * that stored reply for the preview and web rows, so those taps do nothing until a reply with code
 * 200 has arrived. Only one request is live at a time: a new one cancels the previous one, and
 * onDestroy cancels the last.
 */
package com.selnerex.plum.activity.mine.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.mine.order.PlatformOrderActivity;
import com.selnerex.plum.activity.mine.shop.wallet.ShopWalletActivity;
import com.selnerex.plum.bean.geek.ShopManagerBean;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;

/**
 * 店铺管理 (the older shop manager, opened from MineActivity): shows the shop's name, balance and
 * order count, and leads to its orders, wallet, brand, stock, income, shop preview and the web
 * pages the server names (customers, statistics, geek circle, help).
 */
public class ShopManagerActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.iv_shopmanager_pic)
    ImageView ivShopmanagerPic;
    @BindView(R.id.tv_shopmanager_name)
    TextView tvShopmanagerName;
    @BindView(R.id.tv_shopmanager_money)
    TextView tvShopmanagerMoney;
    @BindView(R.id.tv_shopmanager_ordernum)
    TextView tvShopmanagerOrdernum;
    @BindView(R.id.tv_shopmanager_custom)
    TextView tvShopmanagerCustom;
    @BindView(R.id.tv_shopmanager_statistics)
    TextView tvShopmanagerStatistics;
    @BindView(R.id.tv_shopmanager_jikequan)
    TextView tvShopmanagerJikequan;

    /**
     * Last successful shop summary. It stays null until the first reply with code 200, and every
     * tap that needs shop data checks it first.
     */
    private ShopManagerBean.DatasBean shop;
    /**
     * The live summary request, kept so that a newer request or onDestroy can cancel it.
     */
    private Subscription shopSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_manager;
    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("店铺管理");
        // Sets up UserInfo with this context; getShopData later reads the token through the static
        // UserInfo.getToken().
        UserInfo.instance(mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData refreshes the balance and counts each time the
        // user comes back from one of the screens this one opens.
        getShopData();
    }

    private void getShopData() {
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        // Cancels a request still in flight from an earlier resume, so an older reply cannot land
        // after a newer one.
        if (shopSubscription != null && !shopSubscription.isUnsubscribed()) {
            shopSubscription.unsubscribe();
        }
        shopSubscription = apiService.getShopManager(map)
                .compose(RxUtil.<ShopManagerBean>rxSchedulerHelper())
                .subscribe(new Subscriber<ShopManagerBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.makeShortText(mContext, e.toString());
                    }

                    @Override
                    public void onNext(ShopManagerBean bean) {
                        // Only code 200 with a body updates the screen. Code 400 shows the
                        // server's error text, and any other code silently leaves the previous
                        // values in place.
                        if (bean.getCode() == 200 && bean.getDatas() != null) {
                            shop = bean.getDatas();
                            tvShopmanagerName.setText(shop.getSel_shopname());
                            tvShopmanagerMoney.setText(shop.getMoney());
                            tvShopmanagerOrdernum.setText(shop.getOrder_num());
                            tvShopmanagerCustom.setText(shop.getCustom());
                            tvShopmanagerStatistics.setText(shop.getStatistics());
                            tvShopmanagerJikequan.setText(shop.getJikequan());
                            // Glide is tied to this activity, so the load is dropped if the
                            // activity is destroyed first.
                            Glide.with(ShopManagerActivity.this).load(shop.getPortrait()).into(ivShopmanagerPic);
                        } else if (bean.getCode() == 400) {
                            ToastUtils.makeShortText(mContext, bean.getError());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Without this, the subscriber, which refers to this activity's views, could still be
        // called after the activity is gone.
        if (shopSubscription != null && !shopSubscription.isUnsubscribed()) {
            shopSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_setting_back, R.id.ll_shopmanager_order, R.id.ll_shopmanager_wallet, R.id.rl_shopmanager_brand,
            R.id.rl_shopmanager_stock, R.id.rl_shopmanager_income, R.id.tv_shopmanager_preview, R.id.rl_shopmanager_custom,
            R.id.rl_shopmanager_statistics, R.id.rl_shopmanager_jikequan, R.id.rl_shopmanager_help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_setting_back:
                finish();
                break;
            case R.id.ll_shopmanager_order:
                // The order list is opened with the string extra type = "2", not an int.
                startActivity(new Intent(this, PlatformOrderActivity.class).putExtra("type", "2"));
                break;
            case R.id.ll_shopmanager_wallet:
                startActivity(new Intent(this, ShopWalletActivity.class));
                break;
            case R.id.rl_shopmanager_brand:
                startActivity(new Intent(this, BrandActivity.class));
                break;
            case R.id.rl_shopmanager_stock:
                startActivity(new Intent(this, StockManagerActivity.class));
                break;
            case R.id.rl_shopmanager_income:
                startActivity(new Intent(this, ShopIncomeActivity.class));
                break;
            case R.id.tv_shopmanager_preview:
                // Ignored until shop has loaded. bra_id comes from the first agent entry, or is
                // null when the agent list is empty; with two agents, the first one's id is sent.
                if (shop != null) {
                    startActivity(new Intent(this, ShopShowActivity.class).putExtra("sel_id", shop.getSel_id())
                            .putExtra("bra_id", shop.getAgent_info().isEmpty() ? null : shop.getAgent_info().get(0).getBra_id()));
                }
                break;
            case R.id.rl_shopmanager_custom:
                // Each web row needs the loaded shop, and openWeb then skips a null or empty URL,
                // so a missing link makes the tap do nothing.
                if (shop != null) openWeb(shop.getCustom_url());
                break;
            case R.id.rl_shopmanager_statistics:
                if (shop != null) openWeb(shop.getStatistics_url());
                break;
            case R.id.rl_shopmanager_jikequan:
                if (shop != null) openWeb(shop.getJikequan_url());
                break;
            case R.id.rl_shopmanager_help:
                if (shop != null) openWeb(shop.getHelp_url());
                break;
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so the web page opens only for a non-empty URL.
     */
    private void openWeb(String url) {
        if (!TextUtils.isEmpty(url)) {
            BaseWebViewActivity.jumpto(mContext, url);
        }
    }
}
