/*
 * Holds one page of topics: code, hasmore and a datas object with a theme_list of entries. Each
 * entry carries display strings plus a like flag and like and comment counts. Those three have
 * setters, so they can be changed in place after parsing. The other fields keep their parsed
 * values.
 */
package com.selnerex.plum.bean.geek;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class GeekTopicBean {
    private int code;
    private DatasBean datas;
    private boolean hasmore;

    public int getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public static class DatasBean {
        private List<ThemeListBean> theme_list;

        public List<ThemeListBean> getTheme_list() {
            return theme_list;
        }

        public static class VideoListBean {
        }

        public static class ThemeListBean {
            private String theme_id;
            /**
             * Gson's default naming ties this field to the JSON key is_like. Its getter is
             * isIs_like, not isLike.
             */
            private boolean is_like;
            private String member_id_encrypt;
            private String member_avatar;
            private String theme_img;
            private String theme_content;
            private String theme_name;
            /**
             * The count is stored as text, so updating it means parsing and writing back a string.
             * For example, "4" plus one reply becomes "5" through setTheme_commentcount.
             */
            private String theme_commentcount;
            private String member_name;
            /**
             * This count has the same text form as the comment count. is_like and this value are
             * set separately, so changing one does not change the other.
             */
            private String theme_likecount;
            private String theme_addtime_format;

            public String getTheme_id() {
                return theme_id;
            }

            public boolean isIs_like() {
                return is_like;
            }

            public void setIs_like(boolean is_like) {
                this.is_like = is_like;
            }

            public String getMember_id_encrypt() {
                return member_id_encrypt;
            }

            public String getMember_avatar() {
                return member_avatar;
            }

            public String getTheme_img() {
                return theme_img;
            }

            public String getTheme_content() {
                return theme_content;
            }

            public String getTheme_name() {
                return theme_name;
            }

            public String getTheme_commentcount() {
                return theme_commentcount;
            }

            public void setTheme_commentcount(String theme_commentcount) {
                this.theme_commentcount = theme_commentcount;
            }

            public String getMember_name() {
                return member_name;
            }

            public String getTheme_likecount() {
                return theme_likecount;
            }

            public void setTheme_likecount(String theme_likecount) {
                this.theme_likecount = theme_likecount;
            }

            public String getTheme_addtime_format() {
                return theme_addtime_format;
            }
        }
    }
}
