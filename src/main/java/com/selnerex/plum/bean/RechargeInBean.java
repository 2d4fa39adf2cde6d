/*
 * Maps a reply with code and error plus datas holding one string, pay_sn. A missing datas key
 * leaves datas null, so it needs a check before getPay_sn is called.
 */
package com.selnerex.plum.bean;

/**
 * Gson shape of a server answer.
 */
public class RechargeInBean {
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
        private String pay_sn;

        public String getPay_sn() {
            return pay_sn;
        }
    }
}
