package com.selnerex.plum.bean.shop;

/**
 * Gson shape of a server answer.
 */
public class UpLoadImageJavaBean {
    private int code;
    private String data;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
