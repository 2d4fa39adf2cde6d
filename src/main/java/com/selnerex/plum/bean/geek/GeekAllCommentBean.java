/*
 * Holds one page of comments on a theme: hasmore at the top, and under datas the comment list, an
 * error string and a small member summary. Each comment entry is four display strings. The summary
 * gives pl_conut and an avatar.
 */
package com.selnerex.plum.bean.geek;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class GeekAllCommentBean {
    private boolean hasmore;
    private DatasBean datas;

    public boolean isHasmore() {
        return hasmore;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<ThemePlListBean> theme_pl_list;
        /**
         * This error sits inside datas next to the list, not at the top level. A page can
         * therefore carry both an error text and a list that may be null, so check both.
         */
        private String theme_pl_list_error;
        private MemberSmallInfoBean member_small_info;

        public List<ThemePlListBean> getTheme_pl_list() {
            return theme_pl_list;
        }

        public String getTheme_pl_list_error() {
            return theme_pl_list_error;
        }

        public MemberSmallInfoBean getMember_small_info() {
            return member_small_info;
        }

        public static class ThemePlListBean {
            private String member_avatar_img;
            private String member_name;
            private String pl_addtime_format;
            private String reply_content;

            public String getMember_avatar_img() {
                return member_avatar_img;
            }

            public String getMember_name() {
                return member_name;
            }

            public String getPl_addtime_format() {
                return pl_addtime_format;
            }

            public String getReply_content() {
                return reply_content;
            }
        }

        public static class MemberSmallInfoBean {
            /**
             * The name pl_conut must match the JSON key, so it stays as written. The count arrives
             * as text.
             */
            private String pl_conut;
            private String member_avatar_img;

            public String getPl_conut() {
                return pl_conut;
            }

            public String getMember_avatar_img() {
                return member_avatar_img;
            }
        }
    }
}
