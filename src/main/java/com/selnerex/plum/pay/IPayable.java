package com.selnerex.plum.pay;

import android.app.Activity;
import android.content.Context;

import com.selnerex.plum.pay.model.OrderInfo;

/**
 * One payment provider, as BasePayActivity / BasePayFragment drive it: register the app, check
 * the provider can be used, build the order, get WeChat's prepay id, then pay.
 */
public interface IPayable {

    /**
     * Registers the app with the provider under appId (WeChat); a no-op where not needed.
     */
    void registerApp(Context context, String appId);

    /**
     * Null or empty when the provider can be used, otherwise the reason to show the user.
     */
    String isAvailable();

    /**
     * The order to pay: attach (the caller's Base64 order description), total fee in yuan, the
     * merchant's order number and the address the provider notifies.
     */
    OrderInfo buildOrderInfo(String attach, String totalFee, String outTradeNo, String notifyUrl);

    /**
     * Places the order with the provider and returns its prepay id (WeChat; null on failure).
     * Blocks: call off the main thread.
     */
    String getPrepayId(OrderInfo orderInfo);

    /**
     * Pays: Alipay takes the activity and the order and returns its result string (blocks; call
     * off the main thread); WeChat takes the prepay id, answers through WxReceiver and returns
     * the request it sent or the reason it could not.
     */
    String pay(Activity activity, OrderInfo orderInfo, String prepayId);
}
