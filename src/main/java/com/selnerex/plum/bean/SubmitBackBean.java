package com.selnerex.plum.bean;

/**
 * Gson shape of a server answer.
 */
public class SubmitBackBean {
    /**
     * Field names match the JSON keys; renaming one stops Gson from filling it.
     */
    private int code;
    private String error;

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }
}
