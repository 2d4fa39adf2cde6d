package com.selnerex.plum.pay.model;

import com.selnerex.plum.common.UrlConfig;

/**
 * The app's payment account data. No real merchant key is kept here: the ids are placeholders the
 * payment stand-ins accept and the signing keys are empty (an empty Alipay key leaves the order
 * unsigned). The notify addresses follow the chosen server (UrlConfig) when this class is first
 * used.
 */
public class KeyLibs {

    /** WeChat open-platform app id (placeholder). */
    public static final String WEIXIN_APPID = "wx-appid-placeholder";
    /** WeChat merchant id (placeholder). */
    public static final String WEIXIN_MCH_ID = "wx-mchid-placeholder";
    /** WeChat merchant API key used in signatures (none kept). */
    public static final String WEIXIN_API_KEY = "";

    /** Alipay partner and seller ids (placeholders). */
    public static final String ALI_PARTNER = "ali-partner-placeholder";
    public static final String ALI_SELLER = "ali-seller-placeholder";
    /** Alipay RSA private key, PKCS#8 Base64 (none kept: orders go unsigned). */
    public static final String ALI_RSA_PRIVATE = "";

    /** Setting with WeChat's unified-order address; defaults to the app's server. */
    public static final String WEIXIN_UNIFIED_ORDER_PROPERTY = "plum.wxpay.unifiedorder";

    /** Where WeChat and Alipay report platform-order payments. */
    public static final String WEIXIN_NOTIFY_URL = UrlConfig.WEIXIN_URL();
    /**
     * Like WEIXIN_NOTIFY_URL above, this is computed once when the class initializes. Switching
     * the server afterwards does not change either notify address.
     */
    public static final String ALI_NOTIFY_URL = UrlConfig.TEST_URL();

    /**
     * WeChat's unified-order address: the setting "plum.wxpay.unifiedorder", else
     * UrlConfig.BASE_URL + "pay/unifiedorder".
     */
    public static String weixinUnifiedOrderUrl() {
        // Unlike the notify addresses, this is read on every call, so setting the property later
        // still redirects the orders that follow.
        return System.getProperty(WEIXIN_UNIFIED_ORDER_PROPERTY, UrlConfig.BASE_URL + "pay/unifiedorder");
    }
}
