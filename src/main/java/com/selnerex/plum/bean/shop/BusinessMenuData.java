/*
 * Decodes a code, a message and a list of entries that each hold only a gcName string; an absent
 * data key makes getData() return null.
 */
package com.selnerex.plum.bean.shop;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class BusinessMenuData {
    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String gcName;

        public String getGcName() {
            return gcName;
        }
    }
}
