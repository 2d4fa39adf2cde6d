/*
 * Shows a platform order and, depending on its status, lets the user pay for it or confirm its
 * receipt. initViews reads the order id and status from the intent and hides the action button,
 * and initData then requests the detail with the user's token. A successful reply is stored in
 * detail and rendered by showDetail, which also reveals the action button for status "1" or "3".
 * Clicking the button does nothing until detail is set. For status "1" it goes through checkOrder,
 * then the payment sheet and then pay(); for status "3" it goes through a confirm dialog and then
 * confirmReceipt. Both paths end in setResult(RESULT_OK) and finish().
 */
package com.selnerex.plum.activity.mine.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.CheckOrderBean;
import com.selnerex.plum.bean.ConfirmReceiptBean;
import com.selnerex.plum.bean.geek.PlatformOrderDetailBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BasePayActivity;
import com.selnerex.plum.pay.model.KeyLibs;
import com.selnerex.plum.pay.model.PayType;
import com.selnerex.plum.util.ActionSheetDialog;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * Detail of one platform order (extras "order_id" and the list's "status"). Status "1" offers
 * payment and status "3" confirmation of receipt; either one, once done, returns RESULT_OK so the
 * order list drops the row.
 */
public class PlatformOrderDetailActivity extends BasePayActivity {

    @BindView(R.id.tv_detail_ordernum)
    TextView tvDetailOrdernum;
    @BindView(R.id.tv_detail_orderdate)
    TextView tvDetailOrderdate;
    @BindView(R.id.tv_detail_shopname)
    TextView tvDetailShopname;
    @BindView(R.id.tv_detail_buyname)
    TextView tvDetailBuyname;
    @BindView(R.id.tv_detail_buyerphone)
    TextView tvDetailBuyerphone;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.ll_detail_goods)
    LinearLayout llDetailGoods;
    @BindView(R.id.tv_detail_totalmoney)
    TextView tvDetailTotalmoney;
    @BindView(R.id.tv_detail_action)
    TextView tvDetailAction;

    /**
     * Sent as "order_id" to the detail and receipt requests; read once from the intent in
     * initViews.
     */
    private String orderId;
    /**
     * Taken from the starting intent, not from the server reply, so it decides which action the
     * button offers.
     */
    private String status;
    /**
     * Stays null until a detail reply with code 200 and non-null datas arrives; onClick checks it
     * before doing anything.
     */
    private PlatformOrderDetailBean.DatasBean detail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_order_detail;
    }

    @Override
    public void initViews() {
        // Sets the title bar with a back icon and the title "订单详情" (order details).
        initTopbar(R.drawable.ease_mm_title_back, null, "订单详情", -1, null, R.color.white);
        orderId = getIntent().getStringExtra("order_id");
        status = getIntent().getStringExtra("status");
        // Hidden until showDetail knows the status. A status other than "1" or "3" leaves it
        // hidden for good.
        tvDetailAction.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Called before UserInfo.getToken() below reads the token that is sent as "key".
        UserInfo.instance(mContext);
        String url = UrlConfig.BASE_URL + "mobile/index.php?g=api&m=order&a=order_detail";
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        map.put("order_id", orderId);
        // The wait dialog is dismissed in onNext and in onError, since onCompleted does nothing.
        showWaitDialog();
        apiService.platformOrderDetail(url, map).compose(RxUtil.<PlatformOrderDetailBean>rxSchedulerHelper())
                .subscribe(new Observer<PlatformOrderDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWaitDialog();
                        // On a network or parse failure the exception message is shown as a toast
                        // and the screen stays empty.
                        ToastUtils.makeShortText(mContext, e.getMessage());
                    }

                    @Override
                    public void onNext(PlatformOrderDetailBean bean) {
                        dismissWaitDialog();
                        // Needs both code 200 and a non-null datas. Anything else shows "获取订单详情失败"
                        // (failed to get order details) and leaves detail null, which keeps
                        // onClick inert.
                        if (bean.getCode() == 200 && bean.getDatas() != null) {
                            showDetail(bean.getDatas());
                        } else {
                            ToastUtils.makeShortText(mContext, "获取订单详情失败");
                        }
                    }
                });
    }

    private void showDetail(PlatformOrderDetailBean.DatasBean datas) {
        // Saving the data here is what later lets onClick and the payment and receipt calls read
        // the order's id, total and number.
        detail = datas;
        tvDetailOrdernum.setText(datas.getOrder_number());
        tvDetailOrderdate.setText(datas.getAdd_time());
        tvDetailShopname.setText(datas.getSel_shopname());
        tvDetailBuyname.setText(datas.getName());
        tvDetailBuyerphone.setText(datas.getMobile());
        tvDetailAddress.setText(datas.getDelivery_address());
        // The total is shown with a "￥" prefix; the per-item price below uses the same prefix, and
        // the quantity uses "X", so a crate of 2 reads "X2".
        tvDetailTotalmoney.setText("￥" + datas.getTotal_ecosts());

        // Clears earlier rows so that a second call does not append the goods twice.
        llDetailGoods.removeAllViews();
        if (datas.getOrder_info() != null) {
            for (PlatformOrderDetailBean.DatasBean.OrderInfoBean goods : datas.getOrder_info()) {
                // Inflated with the list as parent but not attached, so its layout params fit the
                // LinearLayout; it is added explicitly at the end of the loop. An order with three
                // goods produces three rows.
                View item = LayoutInflater.from(mContext).inflate(R.layout.item_item_platform_order_goods, llDetailGoods, false);
                ImageView img = item.findViewById(R.id.iv_myself_unpay);
                ((TextView) item.findViewById(R.id.tv_myself_sell_gooddesc)).setText(goods.getG_name());
                ((TextView) item.findViewById(R.id.tv_myselforder_sell_num)).setText("X" + goods.getCrate());
                ((TextView) item.findViewById(R.id.tv_myself_sell_goodprice1)).setText("￥" + goods.getYd_mprice());
                // The default image is used by the loader while the goods image loads or if it
                // cannot be loaded.
                GlideLoadingUtil.loadImage(mContext, goods.getEdition_img1(), img, R.drawable.ease_default_image);
                llDetailGoods.addView(item);
            }
        }

        // Status "1" turns the button into "去支付" (go pay) and status "3" into "确认收货" (confirm
        // receipt).
        if ("1".equals(status)) {
            tvDetailAction.setText("去支付");
            tvDetailAction.setVisibility(View.VISIBLE);
        } else if ("3".equals(status)) {
            tvDetailAction.setText("确认收货");
            tvDetailAction.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_detail_action)
    public void onClick(View view) {
        // Guards against taps before the detail reply has arrived or after it failed.
        if (detail == null) return;
        if ("1".equals(status)) {
            checkOrder();
        } else if ("3".equals(status)) {
            // Receipt is confirmed only after the user accepts the dialog, which asks them to
            // confirm only once the goods have arrived. Cancel closes the dialog without a
            // request.
            new AlertDialog.Builder(this).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    confirmReceipt();
                    dialog.dismiss();
                }
            }).setNegativeButton("取消", null).setMessage("收到货后再点击确认").show();
        }
    }

    /**
     * Asks the server whether the order can still be paid; status 0 opens the payment choice.
     */
    private void checkOrder() {
        String url = UrlConfig.BASE_URL + "mobile/index.php?g=api&m=order&a=checkorder";
        Map<String, String> map = new HashMap<>();
        // Sends the order's id from detail, not the intent's orderId, and under the key "orderid".
        map.put("orderid", detail.getId());
        apiService.checkOrder(url, map).compose(RxUtil.<CheckOrderBean>rxSchedulerHelper())
                .subscribe(new Observer<CheckOrderBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.makeShortText(mContext, e.getMessage());
                    }

                    @Override
                    public void onNext(CheckOrderBean checkOrderBean) {
                        // A non-zero status shows the server's message and does not open the
                        // payment sheet.
                        if (checkOrderBean.getStatus() == 0) {
                            showPayWayDialog();
                        } else {
                            ToastUtils.makeShortText(mContext, checkOrderBean.getMsg());
                        }
                    }
                });
    }

    private void showPayWayDialog() {
        ActionSheetDialog.OnSheetItemClickListener listener = new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // A value of 1 pays by WeChat Pay and any other value by Alipay, each with its own
                // notify URL. The sheet lists WeChat first, then Alipay.
                if (which == 1) {
                    pay(PayType.WeixinPay, "1", detail.getId(), detail.getTotal_ecosts(), detail.getOrder_number(), KeyLibs.WEIXIN_NOTIFY_URL);
                } else {
                    pay(PayType.AliPay, "1", detail.getId(), detail.getTotal_ecosts(), detail.getOrder_number(), KeyLibs.ALI_NOTIFY_URL);
                }
            }
        };
        new ActionSheetDialog(this)
                .builder(ActionSheetDialog.SheetItemColor.Red).setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("微信支付", ActionSheetDialog.SheetItemColor.Blue, listener)
                .addSheetItem("支付宝支付", ActionSheetDialog.SheetItemColor.Blue, listener).show();
    }

    /**
     * Reached only from the status "3" dialog, after detail has been loaded.
     */
    private void confirmReceipt() {
        String url = UrlConfig.BASE_URL + "mobile/index.php?g=api&m=order&a=receipt";
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        map.put("order_id", detail.getId());
        apiService.confirmReceipt(url, map).compose(RxUtil.<ConfirmReceiptBean>rxSchedulerHelper())
                .subscribe(new Observer<ConfirmReceiptBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.makeShortText(mContext, e.getMessage());
                    }

                    @Override
                    public void onNext(ConfirmReceiptBean confirmReceiptBean) {
                        // Code 200 returns RESULT_OK and closes the screen. Code 400 shows the
                        // server's error text. Any other code leaves the screen unchanged with no
                        // message.
                        if (confirmReceiptBean.getCode() == 200) {
                            setResult(RESULT_OK);
                            finish();
                        } else if (confirmReceiptBean.getCode() == 400) {
                            ToastUtils.makeShortText(mContext, confirmReceiptBean.getError());
                        }
                    }
                });
    }

    @Override
    protected void successPay(PayType payType) {
        super.successPay(payType);
        setResult(RESULT_OK);
        finish();
    }
}
