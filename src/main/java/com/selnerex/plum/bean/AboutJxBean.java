package com.selnerex.plum.bean;

/**
 * Response of the "about" page: datas is the address of the code-card image shown there.
 */
public class AboutJxBean {
    /**
     * A response without a code leaves this at 0, and a response without datas leaves the image
     * address null.
     */
    private int code;
    private String error;
    private String datas;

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

    public String getDatas() {
        return datas;
    }

    public void setDatas(String datas) {
        this.datas = datas;
    }
}
