package com.selnerex.plum.bean.shop;

/**
 * Gson shape of a server answer.
 */
public class SortDataFromIdBean {
    private int code;
    private DatasBean datas;
    private String error;

    public int getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public String getError() {
        return error;
    }

    public static class DatasBean {
    }
}
