/*
 * Shows a shop's wallet balances and routes the user to the withdrawal, advance-payment and help
 * pages. getWalletData asks the server for the balances, writes them into the TextViews, and keeps
 * the advance flag and page address for later taps. It runs again in onResume, so the amounts are
 * reloaded each time the screen comes back. Taps arrive through onClick, which the binding class
 * wires to four views. Withdrawal needs a second request for shop info to pick the next screen,
 * while the advance page relies on the state left by the last wallet response.
 */
package com.selnerex.plum.activity.mine.shop.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.geek.ShopMessageBean;
import com.selnerex.plum.bean.geek.ShopWalletBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.SpUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopWalletActivity extends BaseActivity {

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
    @BindView(R.id.tv_helppage)
    TextView tvHelppage;


    @BindView(R.id.tv_could_mention)
    TextView tvCouldMention;
    @BindView(R.id.tv_yufukuan)
    TextView tvYufukuan;
    @BindView(R.id.tv_sw_getcash)
    TextView tvSwGetcash;
    @BindView(R.id.tv_toyufukuan1)
    TextView tvToyufukuan1;
    @BindView(R.id.tv_toyufukuan)
    TextView tvToyufukuan;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_guarantee)
    TextView tvGuarantee;
    @BindView(R.id.tv_frost)
    TextView tvFrost;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;//预付款布局
    @BindView(R.id.tv_hascash)
    TextView tvHascash;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;//我的钱包

    @BindView(R.id.ll_help)
    LinearLayout llHelp; //预付款帮助



    /**
     * Opened in initViews before getWalletData is first called; the wallet response writes the
     * withdrawable amount into it, so it must exist before that response arrives.
     */
    private SpUtil sharedPreferenceUtil;
    @BindView(R.id.fl_shopwallet_record)
    LinearLayout flShopwalletRecord;

    /**
     * Set from the shop-info response only when at least one wallet entry exists; it chooses
     * between entering the payment password and setting one up.
     */
    private Boolean sel_password_flag;

    private String is_advance;//是否显示预付款 1是
    /**
     * Base address of the advance-payment web page, copied from the latest successful wallet
     * response; null until that response arrives.
     */
    private String advance_url;
    private String account;
    private UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_wallet;
    }

    @Override
    public void initData() {

    }
    @Override
    public void initViews() {
        sharedPreferenceUtil = SpUtil.init(mContext,"account_info", Context.MODE_APPEND);
        userInfo = UserInfo.instance(this);
        // The request is asynchronous, so the title lines below run first and the amounts are
        // filled in later on the main thread.
        getWalletData();
        tvTitleCenter.setText("我的钱包");
        tvTitleRight.setVisibility(View.GONE);
        spinnerTitleMore.setVisibility(View.GONE);
    }

    private void getWalletData() {
        showWaitDialog();
        String baseUrl = UrlConfig.BASE_URL;
        String url = baseUrl + "/mobile/index.php?g=api&m=seller&a=wallet1";
        Map<String, String> map = new HashMap<String, String>();
        map.put("key", UserInfo.getToken());
        // The request runs on the IO scheduler and results come back on the main thread, which
        // onNext needs because it writes to TextViews.
        apiService.ShopWallet(url, map)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new Subscriber<ShopWalletBean>() {
                    @Override
                    public void onCompleted() {
                        dismissWaitDialog();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A failure only closes the dialog: the amounts keep their previous text
                        // and no message is shown.
                        dismissWaitDialog();
                    }
                    @Override
                    public void onNext(ShopWalletBean shopWalletBean) {

                        int code = shopWalletBean.getCode();
                        // Each amount gets a yuan sign in front, e.g. sel_money "120.50" becomes
                        // "¥120.50"; the other amounts get a space after the sign.
                        if (code == 200){
                            tvCouldMention.setText("¥"+shopWalletBean.getDatas().getSel_money());
                            tvYufukuan.setText("¥ "+shopWalletBean.getDatas().getPayment_total()); //待收货余额
                            tvGuarantee.setText("¥ "+shopWalletBean.getDatas().getSel_frostmoney());
                            tvFrost.setText("¥ "+shopWalletBean.getDatas().getSel_totalmoney());
                            tvCash.setText("¥ "+shopWalletBean.getDatas().getWithdrawals());
                            tvHascash.setText("¥ "+ shopWalletBean.getDatas().getAlready());
                            is_advance = shopWalletBean.getDatas().getIs_advance();
                            advance_url = shopWalletBean.getDatas().getAdvance_url();
                            // Saves the withdrawable amount under most_money so it can be read
                            // back later from the account_info store.
                            sharedPreferenceUtil.put("most_money", shopWalletBean.getDatas().getSel_money());

                        }
                        // Only codes 200 and 400 are handled; any other code leaves the screen
                        // unchanged and shows nothing.
                        if (code == 400){
                            ToastUtils.makeShortText(mContext,shopWalletBean.getError());
                        }

                    }
                });
    }

    /**
     * A single handler serves the four views wired by the binding class, and the view id picks the
     * action.
     */
    @OnClick({R.id.tv_helppage, R.id.tv_sw_getcash, R.id.tv_toyufukuan, R.id.ll_help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_helppage:
                Intent  intent = new Intent(mContext, PaymentdetailActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_sw_getcash:
                goToTiXian();
                break;
            case R.id.tv_toyufukuan:
                goToYufuKuan();
                break;
            case R.id.ll_help:
                String baseUrl = UrlConfig.BASE_URL;
                // The token goes in the query string, followed by whatever version suffix
                // ADDVERSION returns; the log line below prints the address without the token.
                String yufukuanhelp = baseUrl + "/index.php?m=goods&a=helppage" + "&token="
                                     + UserInfo.getToken() + UrlConfig.ADDVERSION();
                BaseWebViewActivity.jumpto(mContext,yufukuanhelp);
                LogUtil.i("帮助",baseUrl + "/index.php?m=goods&a=helppage");
                break;
        }
    }

    /**
     * Starts withdrawal by requesting the shop's info, then opens one of three screens. With no
     * wallet bound it opens the Alipay binding screen. Otherwise a true sel_password_flag opens
     * password entry and false opens password setup. Errors and completion are ignored, and no
     * wait dialog is shown.
     */
    private void goToTiXian() {
        String baseUrl = UrlConfig.BASE_URL;
        String url = baseUrl + "/mobile/index.php?g=api&m=shop&a=get_shop";
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        apiService.getShopMsg(url, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ShopMessageBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ShopMessageBean shopInformation) {
                        int status = shopInformation.getCode();
                        if (status == 200){
                            // A wallet list of size 0 means nothing is bound yet, so the password
                            // flag is not read.
                            if (shopInformation.getDatas().getWallet().size()==0){
                                startActivity(new Intent(mContext,BindAliPayActivity.class));
                            }else {
                                sel_password_flag = shopInformation.getDatas().isSel_password_flag();
                                if (sel_password_flag){
                                    startActivity(new Intent(ShopWalletActivity.this, InputAlipayPwdActivity.class));
                                }else {
                                    startActivity(new Intent(ShopWalletActivity.this, SetAlipayPwdActivity.class));
                                }
                            }
                        }
                        if (status == 400){
                            ToastUtils.makeShortText(mContext,shopInformation.getError());
                        }
                    }
                });

    }

    /**
     * Does nothing unless the latest wallet response set is_advance to "1"; before that response
     * both fields are null, so a tap has no effect.
     */
    private void goToYufuKuan() {
        if ("1".equals(is_advance)) {
            if (!StringUtil.isEmpty(advance_url)) {
                // advance_url is joined with '&', so it is expected to carry a query string
                // already; fixed lat and lng values, the token and the version suffix follow. For
                // advance_url "P?id=1" and token T the address starts "P?id=1&lat=" and ends
                // "&token=T" plus the suffix.
                String yufukuan = advance_url + "&lat=39.90960456049752N&lng=116.3972282409668E"
                                            + "&token=" + UserInfo.getToken() + UrlConfig.ADDVERSION();
                LogUtil.i("预付款", advance_url);
                BaseWebViewActivity.jumpto(mContext,yufukuan);
            } else {
                // With advance enabled but no address, a not-yet-open notice is shown instead of a
                // page.
                ToastUtils.makeShortText(mContext,"功能暂未开放");
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the balances on every return to this screen, so amounts changed on pages opened
        // from here are shown when the user comes back.
        getWalletData();

    }
}
