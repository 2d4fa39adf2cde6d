/*
 * Carries the pre-deposit balance reply through three levels, datas, pay_info and
 * member_available_pd, each of which may be null until set.
 */
package com.selnerex.plum.bean;

/**
 * Response with the member's usable pre-deposit balance for paying an order.
 */
public class GetBalanceBean {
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

    /**
     * Holds only pay_info; the balance itself sits one level further down.
     */
    public static class DatasBean {
        private PayInfoBean pay_info;

        public PayInfoBean getPay_info() {
            return pay_info;
        }

        public void setPay_info(PayInfoBean pay_info) {
            this.pay_info = pay_info;
        }

        public static class PayInfoBean {
            /**
             * The balance is text, so parse it as a decimal before comparing it with an order
             * total. For example, "20.50" covers an 18.00 order and leaves 2.50.
             */
            private String member_available_pd;

            public String getMember_available_pd() {
                return member_available_pd;
            }

            public void setMember_available_pd(String member_available_pd) {
                this.member_available_pd = member_available_pd;
            }
        }
    }
}
