/*
 * Carries the result of the second checkout step: the status fields and, inside DatasBean, the
 * pay_sn string. Reading it means calling getDatas().getPay_sn(), where getDatas() stays null
 * until setDatas runs.
 */
package com.selnerex.plum.bean;

/**
 * Response of the second checkout step: the pay serial number of the created order.
 */
public class BuyStepTwoBean {
    private int code;
    private String error;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        /**
         * Kept as text and returned unchanged.
         */
        private String pay_sn;

        public String getPay_sn() {
            return pay_sn;
        }

        public void setPay_sn(String pay_sn) {
            this.pay_sn = pay_sn;
        }
    }
}
