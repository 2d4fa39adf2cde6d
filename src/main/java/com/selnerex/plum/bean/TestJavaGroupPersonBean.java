/*
 * Holds a parsed group answer with a numeric code and a list of member entries. Every field is
 * private and has only a getter, so nothing in this class writes a value.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class TestJavaGroupPersonBean {
    private int code;
    /**
     * The key here is "data", not "datas" as in most other answers. It stays null when the key is
     * absent.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String chatGroupMemberNickname;
        private String userNickName;
        private String userIconPic;
        private String chatGroupMemberId;

        public String getChatGroupMemberNickname() {
            return chatGroupMemberNickname;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getUserIconPic() {
            return userIconPic;
        }

        public String getChatGroupMemberId() {
            return chatGroupMemberId;
        }
    }
}
