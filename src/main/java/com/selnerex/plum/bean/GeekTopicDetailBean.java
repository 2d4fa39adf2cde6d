/*
 * Carries a topic's detail reply. The outer object holds the status, the error and a hasmore flag,
 * and DatasBean pairs one ThemeInfoBean with a list of ReplyInfoBean. Both nested types are plain
 * holders with no logic: their counts stay as text, while each like state is a primitive boolean.
 * A reply's pictures come as a list of URLs plus a separate list of size values.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Response of a topic's detail page: the topic itself and a page of the replies to the topic.
 */
public class GeekTopicDetailBean {
    private int code;
    private String error;
    /**
     * Defaults to false when absent, the same value as having no more replies.
     */
    private boolean hasmore;
    private DatasBean datas;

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

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        /**
         * A single topic rather than a list, and null until set.
         */
        private ThemeInfoBean theme_info;
        /**
         * One page of replies. It may be null or empty, and hasmore on the outer object is the
         * only paging signal in this reply.
         */
        private List<ReplyInfoBean> reply_info;

        public ThemeInfoBean getTheme_info() {
            return theme_info;
        }

        public void setTheme_info(ThemeInfoBean theme_info) {
            this.theme_info = theme_info;
        }

        public List<ReplyInfoBean> getReply_info() {
            return reply_info;
        }

        public void setReply_info(List<ReplyInfoBean> reply_info) {
            this.reply_info = reply_info;
        }

        /**
         * The topic: its name, text and picture, and the likes on it (is_like: the user's own).
         */
        public static class ThemeInfoBean {
            private String theme_name;
            private String theme_content;
            private String theme_img;
            /**
             * The like count is text while is_like is a boolean. Updating a like locally therefore
             * means parsing this value, adding or subtracting one, and writing it back with the
             * setter; for example, "12" becomes "13".
             */
            private String theme_likecount;
            /**
             * Primitive, so a reply without it reads as not liked.
             */
            private boolean is_like;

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

            public boolean isIs_like() {
                return is_like;
            }

            public void setIs_like(boolean is_like) {
                this.is_like = is_like;
            }
        }

        /**
         * One reply with its author, text, counts, the user's like state and its pictures. Every
         * count is text, and is_like is the only typed flag.
         */
        public static class ReplyInfoBean {
            /**
             * The reply identifier is kept as text, so compare it with String.equals.
             */
            private String reply_id;
            private String member_id_encrypt;
            private String member_name;
            private String member_avatar;
            /**
             * Stored and returned as given; no date handling happens in this class.
             */
            private String reply_addtime_format;
            private String reply_content;
            private String like_count;
            /**
             * pl_count is held as text like like_count, so parse it before doing arithmetic.
             */
            private String pl_count;
            /**
             * The like state for this reply, separate from the topic's is_like in ThemeInfoBean.
             */
            private boolean is_like;
            /**
             * Null until set, so check it before indexing.
             */
            private List<String> theme_nine_url;
            /**
             * width at 0, height at 1
             */
            private List<String> theme_nine_size;

            public String getReply_id() {
                return reply_id;
            }

            public void setReply_id(String reply_id) {
                this.reply_id = reply_id;
            }

            public String getMember_id_encrypt() {
                return member_id_encrypt;
            }

            public void setMember_id_encrypt(String member_id_encrypt) {
                this.member_id_encrypt = member_id_encrypt;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public String getMember_avatar() {
                return member_avatar;
            }

            public void setMember_avatar(String member_avatar) {
                this.member_avatar = member_avatar;
            }

            public String getReply_addtime_format() {
                return reply_addtime_format;
            }

            public void setReply_addtime_format(String reply_addtime_format) {
                this.reply_addtime_format = reply_addtime_format;
            }

            public String getReply_content() {
                return reply_content;
            }

            public void setReply_content(String reply_content) {
                this.reply_content = reply_content;
            }

            public String getLike_count() {
                return like_count;
            }

            public void setLike_count(String like_count) {
                this.like_count = like_count;
            }

            public String getPl_count() {
                return pl_count;
            }

            public void setPl_count(String pl_count) {
                this.pl_count = pl_count;
            }

            public boolean isIs_like() {
                return is_like;
            }

            public void setIs_like(boolean is_like) {
                this.is_like = is_like;
            }

            public List<String> getTheme_nine_url() {
                return theme_nine_url;
            }

            public void setTheme_nine_url(List<String> theme_nine_url) {
                this.theme_nine_url = theme_nine_url;
            }

            public List<String> getTheme_nine_size() {
                return theme_nine_size;
            }

            public void setTheme_nine_size(List<String> theme_nine_size) {
                this.theme_nine_size = theme_nine_size;
            }
        }
    }
}
