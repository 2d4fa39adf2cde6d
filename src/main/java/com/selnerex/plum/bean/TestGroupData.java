/*
 * Maps a reply that uses code, msg and a data list rather than the datas and error keys of its
 * neighbours. Each DataBean holds chatGroupId and chatGroupName, camel-cased to match the reply.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class TestGroupData {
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
        private String chatGroupId;
        private String chatGroupName;

        public String getChatGroupId() {
            return chatGroupId;
        }

        public String getChatGroupName() {
            return chatGroupName;
        }
    }
}
