package com.selnerex.plum.bean.geek;

/**
 * Gson shape of a server answer.
 */
public class CheckAlipayPwdBean {
    /**
     * Gson sets these from the keys code and error; absent keys leave 0 and null.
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
