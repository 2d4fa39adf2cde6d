/*
 * Holds a status code, an error text, a hasmore flag and a Datas object with two parts: a
 * MemberSmallInfo card for the member and a theme_list with one ThemeList per topic. Every topic
 * value, counts included, is kept as text exactly as set, and the getters return the same
 * references the setters received.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Response of a member's social center: the member's card and a page of the member's topics.
 */
public class GeekSocialCenter {
    private int code;
    private String error;
    /**
     * Primitive boolean, so it reads false until set; nothing here checks it against the length of
     * theme_list.
     */
    private boolean hasmore;
    private Datas datas;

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

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public Datas getDatas() {
        return datas;
    }

    public void setDatas(Datas datas) {
        this.datas = datas;
    }

    public static class Datas {
        /**
         * The member card and the topic list are set separately; either can be null while the
         * other is present.
         */
        private MemberSmallInfo member_small_info;
        /**
         * The getter returns this list itself, not a copy, so appending through it changes the
         * page held here.
         */
        private List<ThemeList> theme_list;

        public MemberSmallInfo getMember_small_info() {
            return member_small_info;
        }

        public void setMember_small_info(MemberSmallInfo member_small_info) {
            this.member_small_info = member_small_info;
        }

        public List<ThemeList> getTheme_list() {
            return theme_list;
        }

        public void setTheme_list(List<ThemeList> theme_list) {
            this.theme_list = theme_list;
        }

        /**
         * Static nested class, so a card can be built without a Datas; is_gz is a string, not a
         * boolean.
         */
        public static class MemberSmallInfo {
            private String member_name;
            private String member_avatar_img;
            /**
             * "true" when the member is followed
             */
            private String is_gz;

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public String getMember_avatar_img() {
                return member_avatar_img;
            }

            public void setMember_avatar_img(String member_avatar_img) {
                this.member_avatar_img = member_avatar_img;
            }

            public String getIs_gz() {
                return is_gz;
            }

            public void setIs_gz(String is_gz) {
                this.is_gz = is_gz;
            }
        }

        public static class ThemeList {
            /**
             * theme_id is the only per-topic key here; nothing enforces that the ids in one list
             * are distinct.
             */
            private String theme_id;
            private String theme_name;
            /**
             * Content and image address are independent strings; a topic may carry either, both or
             * neither.
             */
            private String theme_content;
            private String theme_img;
            /**
             * Like and comment counts are text; any arithmetic needs a parse, and a null or
             * non-numeric value is stored as received.
             */
            private String theme_likecount;
            private String theme_commentcount;

            public String getTheme_id() {
                return theme_id;
            }

            public void setTheme_id(String theme_id) {
                this.theme_id = theme_id;
            }

            public String getTheme_name() {
                return theme_name;
            }

            public void setTheme_name(String theme_name) {
                this.theme_name = theme_name;
            }

            public String getTheme_content() {
                return theme_content;
            }

            public void setTheme_content(String theme_content) {
                this.theme_content = theme_content;
            }

            public String getTheme_img() {
                return theme_img;
            }

            public void setTheme_img(String theme_img) {
                this.theme_img = theme_img;
            }

            public String getTheme_likecount() {
                return theme_likecount;
            }

            public void setTheme_likecount(String theme_likecount) {
                this.theme_likecount = theme_likecount;
            }

            public String getTheme_commentcount() {
                return theme_commentcount;
            }

            public void setTheme_commentcount(String theme_commentcount) {
                this.theme_commentcount = theme_commentcount;
            }
        }
    }
}
