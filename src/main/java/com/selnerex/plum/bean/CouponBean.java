/*
 * Holds one page of vouchers: code and error for the status, a hasmore flag, and a datas object
 * whose voucher_list has one VoucherListBean per voucher. Every voucher value, dates and amounts
 * included, is kept as text exactly as set, and the getters hand back the same list reference, so
 * edits made through it change this bean.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Paged list of the member's vouchers.
 */
public class CouponBean {
    private int code;
    private String error;
    /**
     * A primitive boolean, so an unset flag reads false, the same as an explicit false; nothing
     * here ties it to the size of voucher_list.
     */
    private boolean hasmore;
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

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        /**
         * Null until set; an empty list and a missing one are different states, and callers see
         * whichever was stored.
         */
        private List<VoucherListBean> voucher_list;

        public List<VoucherListBean> getVoucher_list() {
            return voucher_list;
        }

        public void setVoucher_list(List<VoucherListBean> voucher_list) {
            this.voucher_list = voucher_list;
        }

        public static class VoucherListBean {
            /**
             * Start and end dates are preformatted text; no date parsing or ordering check is
             * done, so an end before the start is kept unchanged.
             */
            private String voucher_start_date_text;
            private String voucher_end_date_text;
            /**
             * Limit and price are strings, not numbers; any sum or comparison needs a parse, and
             * the bean does not guard against empty or non-numeric text.
             */
            private String voucher_limit;
            private String voucher_price;
            /**
             * 1 in use, 2 used, 3 expired
             */
            private String voucher_state;
            private String store_name;
            /**
             * is_use and is_today are text flags, and this class enforces no fixed set of values
             * for them.
             */
            private String is_use;
            private String is_today;
            /**
             * link and use_url are separate addresses stored independently; either may be null
             * when not set.
             */
            private String link;
            private String use_url;

            public String getVoucher_start_date_text() {
                return voucher_start_date_text;
            }

            public void setVoucher_start_date_text(String voucher_start_date_text) {
                this.voucher_start_date_text = voucher_start_date_text;
            }

            public String getVoucher_end_date_text() {
                return voucher_end_date_text;
            }

            public void setVoucher_end_date_text(String voucher_end_date_text) {
                this.voucher_end_date_text = voucher_end_date_text;
            }

            public String getVoucher_limit() {
                return voucher_limit;
            }

            public void setVoucher_limit(String voucher_limit) {
                this.voucher_limit = voucher_limit;
            }

            public String getVoucher_price() {
                return voucher_price;
            }

            public void setVoucher_price(String voucher_price) {
                this.voucher_price = voucher_price;
            }

            public String getVoucher_state() {
                return voucher_state;
            }

            public void setVoucher_state(String voucher_state) {
                this.voucher_state = voucher_state;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getIs_use() {
                return is_use;
            }

            public void setIs_use(String is_use) {
                this.is_use = is_use;
            }

            public String getIs_today() {
                return is_today;
            }

            public void setIs_today(String is_today) {
                this.is_today = is_today;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getUse_url() {
                return use_url;
            }

            public void setUse_url(String use_url) {
                this.use_url = use_url;
            }
        }
    }
}
