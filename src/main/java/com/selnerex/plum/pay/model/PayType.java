package com.selnerex.plum.pay.model;

/**
 * The payment providers the app offers.
 */
public enum PayType {
    /**
     * Declaration order fixes ordinal() and values() order, so reordering changes both.
     */
    AliPay,
    WeixinPay
}
