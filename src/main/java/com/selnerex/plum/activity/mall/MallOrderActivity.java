/*
 * Drives checkout. On start it posts buy step one with the cart id, the from-cart flag and the
 * key, then shows the returned goods and total in a MallOrderAdapter. The settlement button opens
 * a MallPayWayDialog and fills in the amount and the balance. Paying in the dialog posts buy step
 * two, built from step one's datas. On code 200 it starts a WeChat or Alipay payment with the
 * returned pay_sn. Each payment outcome opens the order list at a tab and finishes this screen.
 * datas, set by step one, and dialog, set on settlement, are the state shared between these steps.
 */
package com.selnerex.plum.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.activity.mine.order.MineOrderActivity;
import com.selnerex.plum.adapter.mall.MallOrderAdapter;
import com.selnerex.plum.bean.BuyStepOneBean;
import com.selnerex.plum.bean.BuyStepTwoBean;
import com.selnerex.plum.bean.GetBalanceBean;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BasePayActivity;
import com.selnerex.plum.pay.model.PayType;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.MallPayWayDialog;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class MallOrderActivity extends BasePayActivity implements MallPayWayDialog.OnBtnPayClickListener, IWXAPIEventHandler {

    @BindView(R.id.rcl_goods)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;

    /**
     * Set from the app component in setupActivityComponent. Every request on this screen goes
     * through it.
     */
    ApiService apiService;
    private BuyStepOneBean.DatasBean datas;
    private String cartId;
    /**
     * Chooses ifcart "1" or "0" on both steps, and decides how the cart_id string for step two is
     * built.
     */
    private boolean isFromCart;
    private MallOrderAdapter adapter;

    private MallPayWayDialog dialog;
    /**
     * Sent as the "key" parameter on both buy steps; read when the screen is created.
     */
    public final String key = UserInfo.getMockToken();

    /**
     * Intent extra keys read in initData. A missing CART_ID gives null, and a missing IS_FROM_CART
     * gives false.
     */
    public static final String CART_ID = "cart_id";
    public static final String IS_FROM_CART = "isfromCart";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_order;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        apiService = appComponent.getApiService();
    }

    @Override
    public void initData() {
        cartId = getIntent().getStringExtra(CART_ID);
        isFromCart = getIntent().getBooleanExtra(IS_FROM_CART, false);
        requestInternet();
    }

    private void requestInternet() {
        Map<String, String> map = new HashMap<>();
        map.put("key", key);
        map.put("cart_id", cartId);
        // Example: opened from the cart with the flag true, both steps send ifcart "1".
        map.put("ifcart", isFromCart ? "1" : "0");
        apiService.buyStepOne(map).compose(RxUtil.rxSchedulerHelper()).subscribe(new Observer<BuyStepOneBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.makeShortText(MallOrderActivity.this, e.getMessage());
            }

            @Override
            public void onNext(BuyStepOneBean buyStepOneBean) {
                datas = buyStepOneBean.getDatas();
                // Relies on initViews having created the adapter before this response arrives. The
                // total shown is whatever getTotlaMoney sums over the added data.
                adapter.addData(datas);
                tv_total_money.setText("合计 : ¥" + adapter.getTotlaMoney());
            }
        });
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MallOrderAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.tv_settlement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_settlement:
                // A new dialog replaces the field on each tap. The step-two callback later reads
                // its type and money and dismisses it.
                dialog = new MallPayWayDialog(this);
                dialog.setOnBtnPayClickListener(this);
                dialog.show();
                // The money is set right away. The balance is filled in later by the asynchronous
                // getBalance response, so the dialog can show before the balance arrives.
                dialog.setMoney(adapter.getTotlaMoney());
                Map<String, String> map = new HashMap<>();
                map.put("key", UserInfo.getMockToken());
                apiService.getBalance(map).compose(RxUtil.rxSchedulerHelper()).subscribe(new Observer<GetBalanceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.makeShortText(MallOrderActivity.this, e.getMessage());
                    }

                    @Override
                    public void onNext(GetBalanceBean getBalanceBean) {
                        // On a request error only a toast appears, and the dialog keeps whatever
                        // balance it had.
                        dialog.setBalance(getBalanceBean.getDatas().getPay_info().getMember_available_pd());
                    }
                });
                break;
        }
    }

    @Override
    public void OnBtnPayClick(View view) {
        ToastUtils.makeShortText(this, "点击了-------------->" + ((Button) view).getText().toString());
        // datas is only set after step one succeeds; paying before that is ignored.
        if (datas == null) {
            return;
        }
        // Without the address block from step one, no order is posted and the user is asked to
        // choose an address again.
        BuyStepOneBean.DatasBean.AddressApiBean address_api = datas.getAddress_api();
        if (address_api == null) {
            ToastUtils.makeShortText(this, "请重新选择地址");
            return;
        }
        String addressId = datas.getAddress_info().getAddress_id();
        String vatHash = datas.getVat_hash();
        String offpay_hash = address_api.getOffpay_hash();
        String offpay_hash_batch = address_api.getOffpay_hash_batch();
        //拼接字符串
        String cart;
        StringBuilder str = new StringBuilder();
        // From the cart, each goods item becomes "cart_id|goods_num", joined by commas across all
        // stores. Example: store A has cart ids 11 (×2) and 12 (×1), and store B has 20 (×3),
        // giving "11|2,12|1,20|3". A comma follows every pair except the last pair of the last
        // store.
        if (isFromCart) {
            List<BuyStepOneBean.DatasBean.StoreCartListBean> store_cart_list = datas.getStore_cart_list();
            for (int i = 0; i < store_cart_list.size(); i++) {
                List<BuyStepOneBean.DatasBean.StoreCartListBean.GoodsListBean> goods_list = store_cart_list.get(i).getGoods_list();
                for (int j = 0; j < goods_list.size(); j++) {
                    str.append(goods_list.get(j).getCart_id()).append("|").append(goods_list.get(j).getGoods_num());
                    if (i != store_cart_list.size() - 1 || j != goods_list.size() - 1) {
                        str.append(",");
                    }
                }
            }
            cart = str.toString();
        } else {
            // For a direct buy, only the first goods item of the first store is used, with its
            // goods id rather than a cart id, for example "305|1". Empty lists would throw
            // IndexOutOfBoundsException here.
            cart = str.append(datas.getStore_cart_list().get(0).getGoods_list().get(0).getGoods_id())
                    .append("|")
                    .append(datas.getStore_cart_list().get(0).getGoods_list().get(0).getGoods_num())
                    .toString();
        }
        Map<String, String> map = new HashMap<>();
        map.put("key", key);
        map.put("address_id", addressId);
        map.put("cart_id", cart);
        map.put("vat_hash", vatHash);
        map.put("offpay_hash", offpay_hash);
        map.put("offpay_hash_batch", offpay_hash_batch);
        // These fields are always sent with the same values, whichever payment option is picked in
        // the dialog.
        map.put("invoice_id", "0");
        map.put("pay_name", "online");
        map.put("voucher", "");
        map.put("pd_pay", "0");
        map.put("password", "");
        map.put("fcode", "0");
        map.put("rcb_pay", "0");
        map.put("rpt", "");
        map.put("ifcart", isFromCart ? "1" : "0");
        // Sends the buyer's message as the adapter holds it at the moment of paying.
        map.put("pay_message", adapter.getBuyMessage());
        apiService.buyStepTwo(map).compose(RxUtil.rxSchedulerHelper()).subscribe(new Observer<BuyStepTwoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.makeShortText(MallOrderActivity.this, e.getMessage());
            }

            @Override
            public void onNext(BuyStepTwoBean buyStepTwoBean) {
                // Any code other than 200 shows the server's error and starts no payment. The
                // dialog is dismissed either way.
                if (buyStepTwoBean.getCode() != 200) {
                    ToastUtils.makeShortText(MallOrderActivity.this, buyStepTwoBean.getError());
                } else {
                    // Any dialog type other than TYPE_WECHAT goes to Alipay. The amount charged is
                    // the dialog's money, not a value from step two.
                    if (dialog.getType() == MallPayWayDialog.TYPE_WECHAT) {
                        pay(PayType.WeixinPay, "1", "", dialog.getMoney(), buyStepTwoBean.getDatas().getPay_sn(), UrlConfig.NOTIFY_URL());
                    } else {
                        pay(PayType.AliPay, "1", "", dialog.getMoney(), buyStepTwoBean.getDatas().getPay_sn(), UrlConfig.NOTIFY_URL());
                    }
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void successPay(PayType payType) {
        super.successPay(payType);
        // Only a successful payment opens the order list at ORDER_DAIFAHUO. Cancel, warning and
        // error all open it at ORDER_DAIFUKUAN, and every outcome finishes this screen.
        startActivity(new Intent(this, MineOrderActivity.class).putExtra("type", Constant.ORDER_DAIFAHUO));
        finish();
    }

    @Override
    protected void cancelPay(PayType payType) {
        super.cancelPay(payType);
        startActivity(new Intent(this, MineOrderActivity.class).putExtra("type", Constant.ORDER_DAIFUKUAN));
        finish();
    }

    @Override
    protected void warningPay(PayType payType) {
        super.warningPay(payType);
        startActivity(new Intent(this, MineOrderActivity.class).putExtra("type", Constant.ORDER_DAIFUKUAN));
        finish();
    }

    @Override
    protected void errorPay(PayType payType) {
        super.errorPay(payType);
        startActivity(new Intent(this, MineOrderActivity.class).putExtra("type", Constant.ORDER_DAIFUKUAN));
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        ToastUtils.makeShortText(this, "AAAAAAAAAA");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        ToastUtils.makeShortText(this, "BBBBBBBBBB");
    }
}
