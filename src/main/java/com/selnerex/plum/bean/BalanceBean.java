/*
 * Carries the balance response: the status code and error, then in DatasBean three deposit amounts
 * and two page addresses, all strings. The object only stores what its setters receive and does no
 * arithmetic, so any amount shown comes straight from the stored text.
 */
package com.selnerex.plum.bean;

/**
 * Response of the balance page: deposit amounts and the detail/description page addresses.
 */
public class BalanceBean {
    private int code;
    private String error;
    /**
     * Null until setDatas runs, so every amount read goes through a null check at this level.
     */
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
         * The three amounts are text, so a check that total equals available plus frozen needs
         * parsing first; for example "10.00" and "2.50" parse to 10.0 and 2.5. No such check
         * happens in this class.
         */
        private String total_predeposit;
        private String available_predeposit;
        private String freeze_predeposit;
        /**
         * Addresses of the detail and description pages, held exactly as received.
         */
        private String detail_url;
        private String des_url;

        public String getTotal_predeposit() {
            return total_predeposit;
        }

        public void setTotal_predeposit(String total_predeposit) {
            this.total_predeposit = total_predeposit;
        }

        public String getAvailable_predeposit() {
            return available_predeposit;
        }

        public void setAvailable_predeposit(String available_predeposit) {
            this.available_predeposit = available_predeposit;
        }

        public String getFreeze_predeposit() {
            return freeze_predeposit;
        }

        public void setFreeze_predeposit(String freeze_predeposit) {
            this.freeze_predeposit = freeze_predeposit;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public String getDes_url() {
            return des_url;
        }

        public void setDes_url(String des_url) {
            this.des_url = des_url;
        }
    }
}
