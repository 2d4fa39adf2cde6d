/*
 * Holds a parsed upload answer: a numeric code, a list of strings and an error text, read through
 * getters only.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class UpLoadPhotoBean {
    private int code;
    private List<String> datas;
    private String error;

    public int getCode() {
        return code;
    }

    public List<String> getDatas() {
        return datas;
    }

    public String getError() {
        return error;
    }
}
