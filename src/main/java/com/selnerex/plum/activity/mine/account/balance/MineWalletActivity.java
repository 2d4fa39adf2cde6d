/*
 * Shows the wallet summary. Balance, coin count, coupon count and pack count arrive as Intent
 * string extras under the four key constants, and the avatar and nickname come from UserInfo.
 * initViews fills the header and counts once, and nothing is reloaded here. Clicks on the balance,
 * coin, coupon and pack rows and on the message area each start a separate screen through onClick.
 */
package com.selnerex.plum.activity.mine.account.balance;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.activity.geek.addressbook.AddressBookActivity;
import com.selnerex.plum.activity.mine.account.MineBalanceActivity;
import com.selnerex.plum.activity.mine.account.MineHongBaoActivity;
import com.selnerex.plum.activity.mine.account.MineJxCoinActivity;
import com.selnerex.plum.activity.mine.account.PlatformCouponActivity;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.view.mall.Banner;

public class MineWalletActivity extends BaseActivity {
    /**
     * Intent extra keys. A caller must put the four values under these names as strings, because
     * initViews reads them with getStringExtra.
     */
    public static final String COUPON = "wallet_coupon";
    public static final String PACK = "wallet_pack";
    public static final String COIN = "wallet_coin";
    public static final String BALANCE = "wallet_balance";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_wallet_center)
    TextView tvWalletCenter;
    @BindView(R.id.iv_wallet_message)
    ImageView ivWalletMessage;
    @BindView(R.id.tv_wallet_num)
    TextView tvWalletNum;
    @BindView(R.id.iv_wallet_head)
    ImageView ivWalletHead;
    @BindView(R.id.tv_wallet_name)
    TextView tvWalletName;
    @BindView(R.id.tv_wallet_money)
    TextView tvWalletMoney;
    @BindView(R.id.tv_wallet_coinnum)
    TextView tvWalletCoinnum;
    @BindView(R.id.ll_waller_coin)
    LinearLayout llWallerCoin;
    @BindView(R.id.tv_wallet_couponnum)
    TextView tvWalletCouponnum;
    @BindView(R.id.ll_waller_coupon)
    LinearLayout llWallerCoupon;
    @BindView(R.id.tv_wallet_packnum)
    TextView tvWalletPacknum;
    @BindView(R.id.ll_waller_pack)
    LinearLayout llWallerPack;
    @BindView(R.id.waller_banner)
    Banner wallerBanner;
    private String balance;
    private String coupon;
    private String pack;
    private String coin;
    private UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_wallet2;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // Values are shown as received, with no parsing. A missing extra is null and displays as
        // the text null, and coupon and pack still get their unit suffix.
        balance = getIntent().getStringExtra(BALANCE);
        coin = getIntent().getStringExtra(COIN);
        coupon = getIntent().getStringExtra(COUPON);
        pack = getIntent().getStringExtra(PACK);
        // Avatar and nickname come from the UserInfo instance for this context, not from the
        // Intent.
        userInfo = UserInfo.instance(mContext);
        LogUtil.i("我的钱包", balance + " " + coin + " " + coupon + " " + pack);
        GlideLoadingUtil.loadCropCircle(mContext, ivWalletHead, userInfo.getHeadportraits(), R.drawable.jx);
        tvWalletMoney.setText(balance);
        tvWalletName.setText(userInfo.getMember_nickname());
        tvWalletCoinnum.setText(coin);
        tvWalletCouponnum.setText(coupon + "张");
        tvWalletPacknum.setText(pack + "个");
        // Tinting ivBack white and hiding tvWalletNum override whatever the layout sets for those
        // two views.
        ivBack.setColorFilter(Color.WHITE);
        tvWalletNum.setVisibility(View.GONE);
    }

    /**
     * Two of the five ids, ll_wallet_balance and rl_wallet_message, have no field in this class,
     * yet the binding still requires them in the layout.
     */
    @OnClick({R.id.ll_wallet_balance, R.id.rl_wallet_message, R.id.ll_waller_coin,
            R.id.ll_waller_coupon, R.id.ll_waller_pack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_wallet_message:   //地址本
                startActivity(new Intent(mContext, AddressBookActivity.class));
                break;
            case R.id.ll_wallet_balance:    //余额
                startActivity(new Intent(mContext, MineBalanceActivity.class));
                break;
            case R.id.ll_waller_coin:       //JX币
                startActivity(new Intent(mContext, MineJxCoinActivity.class));
                break;
            case R.id.ll_waller_coupon:     //店铺优惠券
                // Only this target gets an extra, the type key with Constant.coupon_dianpu; the
                // other screens start with a bare Intent.
                startActivity(new Intent(mContext, PlatformCouponActivity.class).putExtra("type", Constant.coupon_dianpu));
                break;
            case R.id.ll_waller_pack:       //红包
                startActivity(new Intent(mContext, MineHongBaoActivity.class));
                break;
        }
    }
}
