package com.selnerex.plum.bean;

/**
 * Response to adding goods to the shopping cart.
 */
public class CartAddBean {
    /**
     * This holds only a status. code stays 0 and error stays null when the response leaves them
     * out.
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
