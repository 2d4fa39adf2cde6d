/*
 * Starts Alipay or WeChat payments and routes each outcome to four overridable hooks (success,
 * pending, cancel, error). By default each hook only shows a toast. WeChat outcomes arrive through
 * a broadcast receiver that is registered in onActivityCreated and unregistered in onDestroy.
 * Alipay runs the SDK call on a worker thread and posts the raw result string to a Handler, which
 * maps the resultStatus code to a hook. Both flows share payManager, which is reassigned from
 * PaysFactory on every call. The order's attach or body text is Base64-encoded JSON built from the
 * order type and id.
 */
package com.selnerex.plum.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selnerex.plum.pay.IPayable;
import com.selnerex.plum.pay.PaysFactory;
import com.selnerex.plum.pay.model.KeyLibs;
import com.selnerex.plum.pay.model.OrderInfo;
import com.selnerex.plum.pay.model.PayType;
import com.selnerex.plum.pay.model.ali.PayResult;
import com.selnerex.plum.pay.wx_brodcast.WxReceiver;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public abstract class BasePayFragment extends BaseFragment {


    /**
     * The `what` value that marks a Handler message as carrying an Alipay result string.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Replaced on every payment call; the asynchronous callbacks below use whichever instance was
     * assigned most recently.
     */
    private IPayable payManager; //支付工具
    private WxReceiver receiver;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.selnerex.kansyun.wxcode");
        // If this runs again on the same fragment, the previous receiver is unregistered first so
        // results are not delivered twice.
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
        }
        receiver = new WxReceiver();
        // Each WeChat outcome from the receiver maps to the matching hook, tagged WeixinPay.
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
        // Only broadcasts with the action added above reach this receiver.
        getContext().registerReceiver(receiver, intentFilter);
    }

    /**
     * 支付失败回调
     *
     * @param tyPe
     */
    protected void errorPay(PayType tyPe) {
        // The default only toasts; subclasses override these hooks to act on the result.
        ToastUtils.makeShortText(getActivity(), "支付失败");
    }

    /**
     * 支付结果确认中的回调
     *
     * @param type
     */
    protected void warningPay(PayType type) {
        ToastUtils.makeShortText(getActivity(), "支付结果确认中");
    }

    /**
     * 支付成功的回调
     *
     * @param tyPe
     */
    protected void successPay(PayType tyPe) {
        ToastUtils.makeShortText(getActivity(), "支付成功");
    }

    /**
     * 交易取消的回调
     *
     * @param tyPe
     */
    protected void cancelPay(PayType tyPe) {
        ToastUtils.makeShortText(getActivity(), "取消支付");
    }

    /**
     * Created without a Looper argument, so the Handler binds to the thread that constructs the
     * fragment, and the hooks run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the string returned by payManager.pay in payAli, parsed here into
                    // its status fields.
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        successPay(PayType.AliPay);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            warningPay(PayType.AliPay);
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            if (TextUtils.equals(resultStatus, "6001")) {
                                cancelPay(PayType.AliPay);
                            } else if (TextUtils.equals(resultStatus, "6002")) {
                                errorPay(PayType.AliPay);
                            } else if (TextUtils.equals(resultStatus, "4000")) {
                                errorPay(PayType.AliPay);
                            }
                        }
                    }
                    // Any other status, including null, matches no branch, so no hook is called
                    // and no toast appears.
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * 统一下单
     *
     * @param payType   支付方式
     * @param orderType
     * @param orderId
     * @param totalFee  订单的总价格
     */
    public void pay(PayType payType, String orderType, String orderId, String totalFee, String out_trade_no, String notifyUrl) {
        Toast.makeText(getActivity(), "支付方式：" + payType, Toast.LENGTH_SHORT).show();
        // Any PayType other than these two starts no payment.
        switch (payType) {
            case AliPay:
                payAli(orderType, orderId, totalFee, out_trade_no, notifyUrl);
                break;

            case WeixinPay:
                payWeixin(orderType, orderId, totalFee, out_trade_no, notifyUrl);
                break;
        }
    }

    /**
     * 判断是否能使用微信支付
     *
     * @return
     */
    private boolean isWeixinAvailable() {
        payManager = PaysFactory.getInstance(PayType.WeixinPay);
        payManager.registerApp(getActivity(), KeyLibs.WEIXIN_APPID);
        // A non-empty string means WeChat pay cannot be used, and that string is the message shown
        // to the user.
        String string = payManager.isAvailable();
        if (!TextUtils.isEmpty(string)) {
            ToastUtils.makeShortText(getActivity(), string);
            return false;
        }
        return true;
    }

    /**
     * 微信支付
     *
     * @param orderType
     * @param orderid
     * @param totalFee
     */
    private void payWeixin(String orderType, String orderid, String totalFee, String out_trade_no, String notifyUrl) {
        // The same encoded type/id string that Alipay sends as its body.
        String attach = getStrWithOrderTypeAndOrderId(orderType, orderid);

        payManager = PaysFactory.getInstance(PayType.WeixinPay);
        payManager.registerApp(getActivity(), KeyLibs.WEIXIN_APPID);
        String string = payManager.isAvailable();
        if (!TextUtils.isEmpty(string)) {
            ToastUtils.makeShortText(getActivity(), string);
        } else {
            // The order is built only when isAvailable returned an empty string; otherwise only
            // the toast above is shown.
            OrderInfo orderInfo = payManager.buildOrderInfo(attach, totalFee, out_trade_no, notifyUrl);
            // The prepay id is fetched inside map, so it runs on the scheduler that
            // rxSchedulerHelper sets up rather than inline.
            Observable.just(orderInfo)
                    .map(new Func1<OrderInfo, String>() {
                        @Override
                        public String call(OrderInfo orderInfo) {
                            return payManager.getPrepayId(orderInfo);
                        }
                    })
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            // Only the prepay id is passed. The returned string is just logged,
                            // and the WeChat outcome reaches the hooks only through the receiver.
                            String s1 = payManager.pay(null, null, s);
                            Log.i("TAG", "call: " + s1);
                        }
                    });
        }
    }

    /**
     * 拼接创建订单需要的包含订单类型和订单id的字符串（Base64编码的JSON）
     *
     * @param orderType 订单类型，为"1"时只拼接类型，其他情况拼接类型和订单号
     * @param orderId   订单号，orderType 不为"1"时使用
     * @return
     */
    public String getStrWithOrderTypeAndOrderId(String orderType, String orderId) {
        // Example: orderType "1" gives {"type":"1"}. Any other type, say "3" with orderId "A1",
        // gives {"type":"2","orderids":"A1"}.
        Map<String, String> orderMap = new HashMap<>();
        if ("1".equals(orderType)) {
            orderMap.put("type","1");
        } else {
            orderMap.put("type", "2");
            orderMap.put("orderids", orderId);
        }
        Gson gson = new Gson();
        String json = gson.toJson(orderMap);
        // trim drops the trailing newline that Base64.DEFAULT appends.
        return Base64.encodeToString(json.getBytes(), Base64.DEFAULT).trim();
    }

    /**
     * 阿里支付
     */
    private void payAli(String orderType, String orderId, String totalFee, String out_trade_no, String notifyUrl) {

        String body = getStrWithOrderTypeAndOrderId(orderType, orderId);
        payManager = PaysFactory.getInstance(PayType.AliPay);
        final OrderInfo orderInfo = payManager.buildOrderInfo(body, totalFee, out_trade_no, notifyUrl);

        // payManager.pay returns its result string synchronously, so it runs on a separate thread
        // and the result is handed back through mHandler.
        Thread payThread = new Thread(new Runnable() {
            @Override
            public void run() {
                String nonceStr = payManager.pay(getActivity(), orderInfo, null);
                Message message = Message.obtain();
                message.what = SDK_PAY_FLAG;
                message.obj = nonceStr;
                mHandler.sendMessage(message);
            }
        });
        payThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated so the receiver does not outlive the
        // fragment.
        getContext().unregisterReceiver(receiver);
    }
}
