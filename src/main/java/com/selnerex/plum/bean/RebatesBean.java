package com.selnerex.plum.bean;

/**
 * Gson shape of a server answer.
 */
public class RebatesBean {
    /**
     * Only msg is mapped. Any code or error key is ignored.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }
}
