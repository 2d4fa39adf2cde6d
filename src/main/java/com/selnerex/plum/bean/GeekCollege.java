/*
 * Holds a status code, an error text and a single Datas object with the member's name and avatar,
 * two news strings, two team counts and two page addresses. Every Datas value is a string stored
 * and returned as set, with no parsing or checks.
 */
package com.selnerex.plum.bean;

/**
 * Response of the geek college page: the member's team figures and the two tab page addresses.
 */
public class GeekCollege {
    private int code;
    private String error;
    /**
     * Datas is a static nested class, so it can be built without a GeekCollege; datas stays null
     * until set.
     */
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

    public Datas getDatas() {
        return datas;
    }

    public void setDatas(Datas datas) {
        this.datas = datas;
    }

    public static class Datas {
        private String member_name;
        private String member_avatar;
        /**
         * news1 and news2 are independent strings; nothing links them or requires both to be set.
         */
        private String news1;
        private String news2;
        /**
         * team_num and yes_team_num are counts held as text; comparing or adding them needs a
         * parse, and null or non-numeric text is kept as it is.
         */
        private String team_num;
        private String yes_team_num;
        /**
         * The two addresses are stored separately, one per tab, and either may be null when not
         * set.
         */
        private String geek_train_url;
        private String geek_activity_url;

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

        public String getNews1() {
            return news1;
        }

        public void setNews1(String news1) {
            this.news1 = news1;
        }

        public String getNews2() {
            return news2;
        }

        public void setNews2(String news2) {
            this.news2 = news2;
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

        public String getGeek_train_url() {
            return geek_train_url;
        }

        public void setGeek_train_url(String geek_train_url) {
            this.geek_train_url = geek_train_url;
        }

        public String getGeek_activity_url() {
            return geek_activity_url;
        }

        public void setGeek_activity_url(String geek_activity_url) {
            this.geek_activity_url = geek_activity_url;
        }
    }
}
