package com.selnerex.plum.pay;

import com.selnerex.plum.pay.model.PayType;

/**
 * Hands out the payment provider of a pay type.
 */
public class PaysFactory {

    /**
     * Returns a new provider on every call, so state such as WeChat's registration lives only in
     * that instance.
     */
    public static IPayable getInstance(PayType payType) {
        // A null pay type throws NullPointerException here.
        switch (payType) {
            case AliPay:
                return new AliPay();
            case WeixinPay:
                return new WeixinPay();
            default:
                throw new IllegalArgumentException("unknown pay type " + payType);
        }
    }
}
