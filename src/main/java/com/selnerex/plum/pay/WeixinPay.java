/*
 * Implements IPayable for WeChat Pay. registerApp must run first, because isAvailable and pay read
 * the context and api it sets. buildOrderInfo fills and signs the unified-order fields, with the
 * fee converted to fen. getPrepayId posts those fields as XML and reads prepay_id from the XML
 * reply. pay then builds a second, separately signed PayReq and hands it to the WeChat app. A
 * request that cannot be sent is broadcast through WxReceiver as CODE_ERROR, the same channel that
 * carries WeChat's answer.
 */
package com.selnerex.plum.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import com.selnerex.plum.pay.model.KeyLibs;
import com.selnerex.plum.pay.model.OrderInfo;
import com.selnerex.plum.pay.wx_brodcast.WxReceiver;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.math.BigDecimal;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * WeChat provider: places the order with WeChat's unified-order service (address in
 * KeyLibs.weixinUnifiedOrderUrl()) to get a prepay id, then sends the payment request to the
 * WeChat app. WeChat's answer arrives as the WxReceiver broadcast; a payment that cannot be sent
 * is reported the same way, as an error.
 */
class WeixinPay implements IPayable {

    private static final MediaType XML = MediaType.parse("text/xml; charset=utf-8");
    private static final String BODY = "订单支付";

    /**
     * Set only by registerApp; pay hands it to WxReceiver.sendResult.
     */
    private Context context;
    private IWXAPI api;

    @Override
    public void registerApp(Context context, String appId) {
        // Keeps the application context rather than the caller's, so this object does not hold on
        // to an activity.
        this.context = context.getApplicationContext();
        api = WXAPIFactory.createWXAPI(this.context, appId);
        api.registerApp(appId);
    }

    @Override
    public String isAvailable() {
        // Checks run in order (not registered, app missing, version too old), and the first
        // failure gives the message.
        if (api == null) {
            return "微信支付未初始化";
        }
        if (!api.isWXAppInstalled()) {
            return "请先安装微信客户端";
        }
        if (!api.isWXAppSupportAPI()) {
            return "当前微信版本不支持支付";
        }
        return null;
    }

    /**
     * The unified-order fields (fee in fen), signed.
     */
    @Override
    public OrderInfo buildOrderInfo(String attach, String totalFee, String outTradeNo, String notifyUrl) {
        OrderInfo orderInfo = new OrderInfo(attach, totalFee, outTradeNo, notifyUrl);
        Map<String, String> params = orderInfo.getParams();
        params.put("appid", KeyLibs.WEIXIN_APPID);
        params.put("mch_id", KeyLibs.WEIXIN_MCH_ID);
        // A fresh nonce on each call means two builds of the same order carry different
        // signatures.
        params.put("nonce_str", nonce());
        params.put("body", BODY);
        params.put("attach", attach);
        params.put("out_trade_no", outTradeNo);
        // A fee that is not a decimal number makes BigDecimal throw NumberFormatException here.
        params.put("total_fee", toFen(totalFee));
        // When no IPv4 address is found, this is "". sign then leaves the field out, but toXml
        // still sends it as an empty element.
        params.put("spbill_create_ip", deviceIp());
        params.put("notify_url", notifyUrl);
        params.put("trade_type", "APP");
        // Added last, so the signature covers every field above. sign skips the "sign" key, and a
        // field added after this line would not be signed.
        params.put("sign", sign(params));
        return orderInfo;
    }

    /**
     * Posts the order to the unified-order service and returns the prepay id of a successful
     * answer, else null. Blocks: call off the main thread.
     */
    @Override
    public String getPrepayId(OrderInfo orderInfo) {
        // Each call builds its own client with 15-second timeouts, apart from ApiModule's shared
        // one.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                .url(KeyLibs.weixinUnifiedOrderUrl())
                .post(RequestBody.create(XML, toXml(orderInfo.getParams())))
                .build();
        try (Response response = client.newCall(request).execute()) {
            // An HTTP failure, a missing body, or any network or parse exception all return null.
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            Map<String, String> answer = parseXml(response.body().string());
            // Both codes must equal SUCCESS. If prepay_id is then missing, the result is still
            // null.
            if ("SUCCESS".equals(answer.get("return_code")) && "SUCCESS".equals(answer.get("result_code"))) {
                return answer.get("prepay_id");
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sends the payment request for the prepay id to WeChat; without a prepay id, or when the
     * request cannot be sent, the payment is reported failed through WxReceiver.
     */
    @Override
    public String pay(Activity activity, OrderInfo orderInfo, String prepayId) {
        // A null or empty prepay id is broadcast as an error so that the receiver still ends the
        // flow, and the reason is returned.
        if (TextUtils.isEmpty(prepayId)) {
            WxReceiver.sendResult(context, WxReceiver.CODE_ERROR);
            return "no prepay id";
        }
        PayReq req = new PayReq();
        req.appId = KeyLibs.WEIXIN_APPID;
        req.partnerId = KeyLibs.WEIXIN_MCH_ID;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonce();
        // WeChat's timestamp is in seconds, so milliseconds are divided by 1000.
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The payment request is signed over its own six fields, whose lower-case names
        // (partnerid, prepayid, noncestr) differ from the order fields.
        Map<String, String> signed = new HashMap<>();
        signed.put("appid", req.appId);
        signed.put("partnerid", req.partnerId);
        signed.put("prepayid", req.prepayId);
        signed.put("package", req.packageValue);
        signed.put("noncestr", req.nonceStr);
        signed.put("timestamp", req.timeStamp);
        req.sign = sign(signed);
        // true only means the request reached WeChat; the payment outcome arrives later through
        // WxReceiver.
        if (!api.sendReq(req)) {
            WxReceiver.sendResult(context, WxReceiver.CODE_ERROR);
            return "request not sent";
        }
        return "prepayId=" + prepayId;
    }

    private static String nonce() {
        // 32 hex characters: a random UUID without its four dashes.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Yuan to fen: "12.5" gives "1250".
     */
    private static String toFen(String yuan) {
        // "0.015" becomes 1.5 after the point moves, then rounds half-up to "2". toPlainString
        // keeps exponent notation out of the result.
        return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * WeChat's signature: the non-empty fields sorted by name as "k=v&...", then "&key=" and the
     * merchant key, MD5 in upper-case hex.
     */
    private static String sign(Map<String, String> params) {
        StringBuilder content = new StringBuilder();
        // TreeMap orders keys by string comparison: {mch_id=M, appid=A} becomes
        // "appid=A&mch_id=M&key=" followed by the merchant key.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            // Skipping "sign" means a map that already holds its signature gives the same result
            // when signed again.
            if ("sign".equals(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            content.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        content.append("key=").append(KeyLibs.WEIXIN_API_KEY);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff reads the byte as unsigned, so byte -1 becomes "FF", not a negative
                // number.
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Keys are written as they are, in map order, and every value is wrapped in CDATA. A null
     * value becomes an empty element.
     */
    private static String toXml(Map<String, String> params) {
        StringBuilder xml = new StringBuilder("<xml>");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = entry.getValue() == null ? "" : entry.getValue();
            xml.append('<').append(entry.getKey()).append("><![CDATA[").append(value).append("]]></")
                    .append(entry.getKey()).append('>');
        }
        return xml.append("</xml>").toString();
    }

    private static Map<String, String> parseXml(String xml) throws Exception {
        Map<String, String> values = new HashMap<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        // name holds the open element; clearing it at each end tag keeps whitespace between
        // elements from being stored under the previous name. The root "xml" is excluded, and a
        // repeated element overwrites the earlier value.
        String name = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                name = parser.getName();
            } else if (event == XmlPullParser.TEXT && name != null && !"xml".equals(name)) {
                values.put(name, parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                name = null;
            }
        }
        return values;
    }

    /**
     * The device's first IPv4 address other than loopback, else an empty text.
     */
    private static String deviceIp() {
        try {
            // Interfaces and addresses are walked in the order the platform lists them, and the
            // first match wins.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no address known
        }
        // No match, or any exception while listing, gives "".
        return "";
    }
}
