/*
 * Holds one answer about a member's friends as plain objects: a status code, error text, a
 * more-pages flag and a Datas wrapper whose friend_list carries one FanList per member with name,
 * true name and avatar. Every accessor only reads or stores its field, with no checks or defaults,
 * so any field stays null, zero or false until it is set.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Response listing friends or followers of the member; also the reply to publishing a topic.
 */
public class GeekMyFriend {
    private int code;
    private String error;
    private Datas datas;
    /**
     * Unlike the other three fields, this one has only a getter here.
     */
    private boolean hasmore;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public Datas getDatas() {
        return datas;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public void setDatas(Datas datas) {
        this.datas = datas;
    }

    /**
     * A static nested class, so it can be created without an enclosing GeekMyFriend instance.
     */
    public static class Datas {
        /**
         * Null until set; nothing here creates an empty list in its place.
         */
        private List<FanList> friend_list;

        public List<FanList> getFriend_list() {
            return friend_list;
        }

        public void setFriend_list(List<FanList> friend_list) {
            this.friend_list = friend_list;
        }

        /**
         * One row of the list. Each of its three strings is stored and returned exactly as given.
         */
        public static class FanList {
            private String member_name;
            private String member_truename;
            private String member_avatar;

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public String getMember_truename() {
                return member_truename;
            }

            public void setMember_truename(String member_truename) {
                this.member_truename = member_truename;
            }

            public String getMember_avatar() {
                return member_avatar;
            }

            public void setMember_avatar(String member_avatar) {
                this.member_avatar = member_avatar;
            }
        }
    }
}
