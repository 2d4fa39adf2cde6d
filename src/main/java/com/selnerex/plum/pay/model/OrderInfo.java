package com.selnerex.plum.pay.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An order handed to a payment provider: what the app asked to pay (attach, total fee in yuan,
 * merchant order number, notify address) and the provider's own order fields built from it
 * (params, signed), and for Alipay the whole order string it takes.
 */
public class OrderInfo {

    private final String attach;
    private final String totalFee;
    private final String outTradeNo;
    private final String notifyUrl;
    /**
     * LinkedHashMap keeps the insertion order that getParams promises. Provider fields are added
     * in place through the returned map.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    /**
     * Stays null until setPayInfo is called.
     */
    private String payInfo;

    public OrderInfo(String attach, String totalFee, String outTradeNo, String notifyUrl) {
        this.attach = attach;
        this.totalFee = totalFee;
        this.outTradeNo = outTradeNo;
        this.notifyUrl = notifyUrl;
    }

    public String getAttach() {
        return attach;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    /** The provider's order fields, in the order they were put. */
    public Map<String, String> getParams() {
        // The live map, not a copy: changes made through it change this order.
        return params;
    }

    /** The order string handed to the provider's SDK (Alipay). */
    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
