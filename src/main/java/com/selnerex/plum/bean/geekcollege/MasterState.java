package com.selnerex.plum.bean.geekcollege;

/**
 * Gson shape of a server answer.
 */
public class MasterState {
    /**
     * An absent code reads as 0, and error is null when not sent.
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
