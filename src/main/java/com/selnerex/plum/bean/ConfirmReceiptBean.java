package com.selnerex.plum.bean;

/**
 * Response to confirming receipt of a platform order.
 */
public class ConfirmReceiptBean {
    /**
     * Only code and error come back; this reply has no datas to read.
     */
    private int code;
    private String error;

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
}
