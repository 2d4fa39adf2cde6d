/*
 * Implements IPayable for Alipay. Registration, prepay and the availability check are no-ops that
 * return null. buildOrderInfo writes fixed and caller fields into the order's parameter map, joins
 * them as key="value" pairs and appends an RSA signature when a private key is present. It stores
 * the result with setPayInfo. pay reads only that string, so buildOrderInfo must run before pay.
 */
package com.selnerex.plum.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.PayTask;
import com.selnerex.plum.pay.model.KeyLibs;
import com.selnerex.plum.pay.model.OrderInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Map;

/**
 * Alipay provider: builds the mobile payment order string (signed with RSA when a key is kept in
 * KeyLibs) and hands it to Alipay's PayTask, whose answer ("resultStatus={..};memo={..};
 * result={..}") goes back to the caller.
 */
class AliPay implements IPayable {

    private static final String SUBJECT = "订单支付";

    @Override
    public void registerApp(Context context, String appId) {
        // Alipay needs no registration.
    }

    @Override
    public String isAvailable() {
        // Per IPayable, null means usable, so Alipay is always offered.
        return null;
    }

    @Override
    public OrderInfo buildOrderInfo(String attach, String totalFee, String outTradeNo, String notifyUrl) {
        OrderInfo orderInfo = new OrderInfo(attach, totalFee, outTradeNo, notifyUrl);
        Map<String, String> params = orderInfo.getParams();
        params.put("partner", KeyLibs.ALI_PARTNER);
        params.put("seller_id", KeyLibs.ALI_SELLER);
        params.put("out_trade_no", outTradeNo);
        params.put("subject", SUBJECT);
        params.put("body", attach);
        params.put("total_fee", totalFee);
        params.put("notify_url", notifyUrl);
        params.put("service", "mobile.securitypay.pay");
        params.put("payment_type", "1");
        params.put("_input_charset", "utf-8");
        params.put("it_b_pay", "30m");

        StringBuilder content = new StringBuilder();
        // Pairs come out in the iteration order of the map that OrderInfo supplies. The signature
        // covers exactly this string, so it must not be rebuilt differently before sending.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (content.length() > 0) {
                content.append('&');
            }
            // A null value becomes empty quotes: {total_fee=12.5, body=null} gives
            // total_fee="12.5"&body="" in iteration order.
            content.append(entry.getKey()).append("=\"").append(entry.getValue() == null ? "" : entry.getValue()).append('"');
        }
        String payInfo = content.toString();
        String sign = sign(payInfo);
        // Without a key, the order string goes out with no sign or sign_type fields.
        if (sign != null) {
            try {
                // The Base64 signature can contain '+', '/' and '=', so it is URL-encoded. It is
                // appended after signing, so it is not part of the signed content.
                payInfo += "&sign=\"" + URLEncoder.encode(sign, "UTF-8") + "\"&sign_type=\"RSA\"";
            } catch (UnsupportedEncodingException e) {
                // Every Java platform supports UTF-8, so this branch does not run in practice.
                throw new IllegalStateException(e);
            }
        }
        orderInfo.setPayInfo(payInfo);
        return orderInfo;
    }

    /**
     * SHA1withRSA signature of the content, Base64; null when no key is kept.
     */
    private static String sign(String content) {
        if (TextUtils.isEmpty(KeyLibs.ALI_RSA_PRIVATE)) {
            return null;
        }
        try {
            // The stored key must be Base64 text of a PKCS#8-encoded private key.
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(KeyLibs.ALI_RSA_PRIVATE, Base64.DEFAULT));
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(key);
            signature.update(content.getBytes("UTF-8"));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any decoding, key or signing failure becomes an unchecked exception thrown out of
            // buildOrderInfo.
            throw new IllegalStateException("cannot sign the Alipay order", e);
        }
    }

    @Override
    public String getPrepayId(OrderInfo orderInfo) {
        // Alipay has no prepay step.
        return null;
    }

    /**
     * Blocks until Alipay answers; call off the main thread.
     */
    @Override
    public String pay(Activity activity, OrderInfo orderInfo, String prepayId) {
        // Returns the SDK's result string unchanged; prepayId is ignored.
        return new PayTask(activity).pay(orderInfo.getPayInfo(), true);
    }
}
