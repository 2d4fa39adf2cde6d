/*
 * Carries one page of team partners: a status code and error text around a list of Datas, each
 * holding one partner's name, avatar and team size, all as Strings. Unlike the geek-home and topic
 * replies, it has no more-pages flag of its own.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Response listing the partners of the member's team, one page at a time.
 */
public class GeekTeamPartner {
    private int code;
    private String error;
    /**
     * Null until set. An empty page and a missing list are two different states that a caller may
     * need to tell apart.
     */
    private List<Datas> datas;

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

    public List<Datas> getDatas() {
        return datas;
    }

    public void setDatas(List<Datas> datas) {
        this.datas = datas;
    }

    public static class Datas {
        private String member_name;
        private String member_avatar;
        private String team_num;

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

        public String getTeam_num() {
            return team_num;
        }

        public void setTeam_num(String team_num) {
            this.team_num = team_num;
        }
    }
}
