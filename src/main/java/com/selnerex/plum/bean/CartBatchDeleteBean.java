package com.selnerex.plum.bean;

/**
 * Plain status response, read for cart deletion and for adding a favourite.
 */
public class CartBatchDeleteBean {
    /**
     * Two actions share this class, so changing its fields affects both the cart deletion and the
     * favourite response.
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
