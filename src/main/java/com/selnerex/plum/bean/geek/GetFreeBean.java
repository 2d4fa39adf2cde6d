/*
 * Holds a parsed answer with a code, an error and a datas object of three strings: money_fee,
 * wallet_time and wallet_money.
 */
package com.selnerex.plum.bean.geek;

/**
 * Gson shape of a server answer.
 */
public class GetFreeBean {
    private int code;
    private DatasBean datas;
    private String error;

    public int getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public String getError() {
        return error;
    }

    public static class DatasBean {
        /**
         * Money values are strings, so parse them as decimals before doing any arithmetic.
         */
        private String money_fee;
        private String wallet_time;
        private String wallet_money;

        public String getMoney_fee() {
            return money_fee;
        }

        public String getWallet_time() {
            return wallet_time;
        }

        public String getWallet_money() {
            return wallet_money;
        }
    }
}
