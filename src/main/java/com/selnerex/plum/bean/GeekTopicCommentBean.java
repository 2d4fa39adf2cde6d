/*
 * Carries the geek-home reply. The outer object holds the status, the error and a hasmore paging
 * flag, and DatasBean groups three parts: the member header, the video banner list and the topic
 * list. Only VideoListBean has behaviour; its equals and hashCode compare entries by image and
 * link, so two banner lists can be compared element by element. The other types are plain holders
 * that keep their counts as text.
 */
package com.selnerex.plum.bean;

import android.text.TextUtils;
import java.util.List;

/**
 * Response of the geek home: the member's header info, the video banner and a page of topics.
 */
public class GeekTopicCommentBean {
    private int code;
    private String error;
    /**
     * A primitive boolean, so a reply without the flag reads as false, the same value as having no
     * more pages.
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

    /**
     * Each of the three parts can be null on its own, so check each one separately before use.
     */
    public static class DatasBean {
        /**
         * absent for a guest
         */
        private MemberInfoBean member_info;
        /**
         * Null until set. List.equals on two banner lists relies on VideoListBean.equals for each
         * entry.
         */
        private List<VideoListBean> video_list;
        /**
         * One page of topics; hasmore on the outer object is the only paging signal in this reply.
         */
        private List<ThemeListBean> theme_list;

        public MemberInfoBean getMember_info() {
            return member_info;
        }

        public void setMember_info(MemberInfoBean member_info) {
            this.member_info = member_info;
        }

        public List<VideoListBean> getVideo_list() {
            return video_list;
        }

        public void setVideo_list(List<VideoListBean> video_list) {
            this.video_list = video_list;
        }

        public List<ThemeListBean> getTheme_list() {
            return theme_list;
        }

        public void setTheme_list(List<ThemeListBean> theme_list) {
            this.theme_list = theme_list;
        }

        public static class MemberInfoBean {
            private String member_avatar;
            /**
             * A primitive boolean, false when not set. agent_info can still be null when this is
             * true, because nothing here ties the two together.
             */
            private boolean agent_status;
            private AgentInfoBean agent_info;

            public String getMember_avatar() {
                return member_avatar;
            }

            public void setMember_avatar(String member_avatar) {
                this.member_avatar = member_avatar;
            }

            public boolean isAgent_status() {
                return agent_status;
            }

            public void setAgent_status(boolean agent_status) {
                this.agent_status = agent_status;
            }

            public AgentInfoBean getAgent_info() {
                return agent_info;
            }

            public void setAgent_info(AgentInfoBean agent_info) {
                this.agent_info = agent_info;
            }

            public static class AgentInfoBean {
                private String name;
                /**
                 * Team figures as text, as in the team-page reply; parse them before doing
                 * arithmetic.
                 */
                private String team_num;
                private String yes_team_num;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getTeam_num() {
                    return team_num;
                }

                public void setTeam_num(String team_num) {
                    this.team_num = team_num;
                }

                public String getYes_team_num() {
                    return yes_team_num;
                }

                public void setYes_team_num(String yes_team_num) {
                    this.yes_team_num = yes_team_num;
                }
            }
        }

        /**
         * An entry's identity is the pair of thum_img and show_link only. A field added here but
         * left out of equals and hashCode would let entries that differ in that field still
         * compare equal.
         */
        public static class VideoListBean {
            private String thum_img;
            private String show_link;

            /**
             * Two banner entries are equal when they show the same image and open the same link; the
             * pager uses this to skip a refresh when the list did not change.
             */
            @Override
            public boolean equals(Object o) {
                // When both are the same instance, this returns before any field is read.
                if (this == o) return true;
                // instanceof also rejects null, so equals(null) returns false without a
                // NullPointerException.
                if (!(o instanceof VideoListBean)) return false;
                VideoListBean that = (VideoListBean) o;
                // TextUtils.equals treats two nulls as equal, so two entries with no image and no
                // link compare equal.
                return TextUtils.equals(thum_img, that.thum_img) && TextUtils.equals(show_link, that.show_link);
            }

            @Override
            public int hashCode() {
                // Keeps hashCode in step with equals: a null field adds 0, so equal entries always
                // hash alike. For example, thum_img "a" (hash 97) with a null show_link gives 97 *
                // 31 + 0 = 3007. Both fields have setters, so an entry must not be changed while
                // it sits in a hash-based set or map, or lookups will miss it.
                return (thum_img == null ? 0 : thum_img.hashCode()) * 31 + (show_link == null ? 0 : show_link.hashCode());
            }

            public String getThum_img() {
                return thum_img;
            }

            public void setThum_img(String thum_img) {
                this.thum_img = thum_img;
            }

            public String getShow_link() {
                return show_link;
            }

            public void setShow_link(String show_link) {
                this.show_link = show_link;
            }
        }

        public static class ThemeListBean {
            private String theme_id;
            private String theme_name;
            private String theme_content;
            private String theme_img;
            /**
             * The like and comment counts are text and may be null; parse them with a fallback
             * before adding them up or showing them as numbers.
             */
            private String theme_likecount;
            private String theme_commentcount;
            private String member_name;
            private String member_avatar;
            /**
             * Stored and returned as it stands; nothing in this class transforms it.
             */
            private String member_id_encrypt;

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

            public String getMember_id_encrypt() {
                return member_id_encrypt;
            }

            public void setMember_id_encrypt(String member_id_encrypt) {
                this.member_id_encrypt = member_id_encrypt;
            }
        }
    }
}
