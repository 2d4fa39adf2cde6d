/*
 * Base activity that starts payments for two PayType values and reports each outcome through four
 * overridable hooks, successPay, warningPay, cancelPay and errorPay, which by default only show a
 * short toast. The AliPay path runs the payment call on a new thread and hands the result string
 * back through a Handler that maps status codes onto the hooks. The WeixinPay path fetches a
 * prepay id off the main thread and starts payment on the main thread. Its outcome arrives later
 * as a broadcast, caught by a WxReceiver that is registered in onCreate and unregistered in
 * onDestroy. Both paths store the active IPayable in one shared field.
 */
package com.selnerex.plum.mvp.base;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.selnerex.plum.pay.IPayable;
import com.selnerex.plum.pay.PaysFactory;
import com.selnerex.plum.pay.model.KeyLibs;
import com.selnerex.plum.pay.model.OrderInfo;
import com.selnerex.plum.pay.model.PayType;
import com.selnerex.plum.pay.model.ali.PayResult;
import com.selnerex.plum.pay.wx_brodcast.WxReceiver;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public abstract class BasePayActivity extends BaseActivity {
    /**
     * Overwritten on every pay call. The worker thread and the Rx callbacks read it when they run,
     * so a new pay call made before an earlier one finishes changes which manager they use.
     */
    private IPayable payManager;
    /**
     * Message code that marks an AliPay result posted from the payment thread.
     */
    private static final int SDK_PAY_FLAG = 1;//阿里支付

    /**
     * Created with the no-argument constructor while the activity is built, so it is bound to that
     * thread's looper and the hooks run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // Parses the raw result string from the payment call; resultStatus then
                    // selects the hook.
                    PayResult payResult = new PayResult((String) msg.obj);

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        successPay(PayType.AliPay);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 判断resultStatus 为“8000”则代表支付结果确认中
                        //支付结果确认中
                        warningPay(PayType.AliPay);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        //取消支付
                        cancelPay(PayType.AliPay);
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        //支付失败
                        errorPay(PayType.AliPay);
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        //订单支付失败
                        errorPay(PayType.AliPay);
                    }
                    // Statuses other than the five listed reach no hook, so they give the user no
                    // feedback.
                    break;
                default:
                    break;
            }
        }
    };

    private WxReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with this action reach the receiver; the WeixinPay outcome arrives this
        // way rather than as a return value.
        intentFilter.addAction("com.selnerex.kansyun.wxcode");
        receiver = new WxReceiver();
        receiver.setOnWxPayResultListener(new WxReceiver.OnWxPayResultListener() {
            @Override
            public void onWxPayError() {
                errorPay(PayType.WeixinPay);
            }

            @Override
            public void onWxPaySuccess() {
                successPay(PayType.WeixinPay);
            }

            @Override
            public void onWxPayCancel() {
                cancelPay(PayType.WeixinPay);
            }
        });
        // Stays registered for the whole activity lifetime and is removed in onDestroy, so the
        // hooks can fire while another screen is in front.
        registerReceiver(receiver, intentFilter);
    }

    /**
     * Default failure reaction. Subclasses override the four hooks to respond, and payType tells
     * them which path reported.
     */
    protected void errorPay(PayType payType) {
        ToastUtils.makeShortText(this, "支付失败");
    }

    protected void warningPay(PayType payType) {
        ToastUtils.makeShortText(this, "支付结果确认中");
    }

    /**
     * 支付成功
     */
    protected void successPay(PayType payType) {
        ToastUtils.makeShortText(this, "支付成功");
    }

    /**
     * 取消支付
     */
    protected void cancelPay(PayType payType) {
        ToastUtils.makeShortText(this, "取消支付");
    }

    /**
     * @param payType      支付方式
     * @param orderType    订单类型
     * @param orderId      订单id
     * @param totalFee     总价
     * @param out_trade_no 商户订单号
     * @param notifyUrl    微信/支付宝支付完的回调接口
     */
    public void pay(PayType payType, String orderType, String orderId, String totalFee, String out_trade_no, String notifyUrl) {
        // Any PayType other than the two handled does nothing.
        switch (payType) {
            case AliPay:
                payAli(orderType, orderId, totalFee, out_trade_no, notifyUrl);
                break;
            case WeixinPay:
                payWeixin(orderType, orderId, totalFee, out_trade_no, notifyUrl);
                break;
            default:
                break;
        }
    }

    /**
     * 判断微信是否可用
     */
    private boolean isWeixinAvailable() {
        payManager = PaysFactory.getInstance(PayType.WeixinPay);
        payManager.registerApp(this, KeyLibs.WEIXIN_APPID);
        String error = payManager.isAvailable();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.makeShortText(this, error);
            return false;
        }
        return true;
    }

    private void payWeixin(String orderType, String orderid, String totalFee, String out_trade_no, String notifyUrl) {
        String attach = getStrWithOrderTypeAndOrderId(orderType, orderid);

        payManager = PaysFactory.getInstance(PayType.WeixinPay);
        payManager.registerApp(this, KeyLibs.WEIXIN_APPID);

        // A null or empty string from isAvailable means payment can proceed; otherwise it is the
        // message shown to the user, and no order is built.
        String error = payManager.isAvailable();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.makeShortText(this, error);
            return;
        }
        final OrderInfo orderInfo = payManager.buildOrderInfo(attach, totalFee, out_trade_no, notifyUrl);

        // The prepay id lookup runs on the io scheduler. The payment call then runs on the main
        // thread, with null activity and order, passing only the prepay id.
        Observable.just(orderInfo)
                .map(new Func1<OrderInfo, String>() {
                    @Override
                    public String call(OrderInfo orderInfo) {
                        return payManager.getPrepayId(orderInfo);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String prepayId) {
                        payManager.pay(null, null, prepayId);
                    }
                });

    }

    public String getStrWithOrderTypeAndOrderId(String orderType, String orderId) {

        // Both arguments are unused, so every order gets the same attach payload. It is this
        // one-entry map as JSON, Base64 encoded with DEFAULT flags, with the trailing newline
        // removed by trim.
        Map<String, String> map = new HashMap<>();
        map.put("con", "app");
        Gson gson = new Gson();
        String string = gson.toJson(map);
        return Base64.encodeToString(string.getBytes(), Base64.DEFAULT).trim();
    }


    private void payAli(String orderType, String orderId, String totalFee, String out_trade_no, String notifyUrl) {
        String attach = getStrWithOrderTypeAndOrderId(orderType, orderId);
        payManager = PaysFactory.getInstance(PayType.AliPay);
        final OrderInfo orderInfo = payManager.buildOrderInfo(attach, totalFee, out_trade_no, notifyUrl);

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // Blocks until the payment flow returns its result string, which is why it runs on
                // payThread and not the UI thread.
                String result = payManager.pay(BasePayActivity.this, orderInfo, null);
                Message msg = Message.obtain();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result to mHandler so the hooks run on its looper and not on the
                // worker thread.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(receiver);
    }
}
