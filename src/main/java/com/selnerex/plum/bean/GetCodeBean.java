package com.selnerex.plum.bean;

/**
 * Plain status response of the code, password and phone requests.
 */
public class GetCodeBean {
    /**
     * A missing code key leaves 0, the int default, so 0 alone does not prove the key was sent.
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
