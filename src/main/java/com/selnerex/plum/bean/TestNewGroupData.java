package com.selnerex.plum.bean;

/**
 * Gson shape of a server answer.
 */
public class TestNewGroupData {
    /**
     * Fields without a matching JSON key keep their defaults: code 0, msg null.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
