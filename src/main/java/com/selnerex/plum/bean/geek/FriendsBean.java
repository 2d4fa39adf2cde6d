/*
 * Holds a parsed list of members: code and error at the top, and a datas list below. Each entry
 * carries a mobile, names, an id, an avatar and a sortLetters string.
 */
package com.selnerex.plum.bean.geek;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class FriendsBean {
    private int code;
    private List<DatasBean> datas;
    private String error;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getError() {
        return error;
    }

    /**
     * Four of the six fields have setters. member_id and member_truename do not, so those two keep
     * whatever parsing put there.
     */
    public static class DatasBean {
        private String member_mobile;
        private String member_name;
        private String member_id;
        /**
         * This field is written through setSortLetters as well as by parsing, so its value may
         * differ from what the server sent.
         */
        private String sortLetters;
        private String member_truename;
        private String member_avatar;

        public String getMember_mobile() {
            return member_mobile;
        }

        public void setMember_mobile(String member_mobile) {
            this.member_mobile = member_mobile;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        public String getMember_truename() {
            return member_truename;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }
    }
}
