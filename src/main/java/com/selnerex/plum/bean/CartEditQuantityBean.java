/*
 * Holds a cart quantity response: the status code and error plus a DatasBean with a single int
 * quantity.
 */
package com.selnerex.plum.bean;

/**
 * Response to a cart quantity change: the quantity the server actually set.
 */
public class CartEditQuantityBean {
    private int code;
    private String error;
    /**
     * Null until setDatas runs, so the quantity is read only after this check.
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
         * A primitive int reads 0 when setQuantity never runs, so a caller cannot tell a real 0
         * from a missing value.
         */
        private int quantity;

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
