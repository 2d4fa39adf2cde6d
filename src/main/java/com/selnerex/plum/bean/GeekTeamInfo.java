/*
 * Carries one team-page reply as plain getters and setters with no logic of their own. The outer
 * object holds a status code and error text, and the nested Datas holds the figures for one member
 * and for that member's boss. Every value in Datas, counts and flags included, is kept as a
 * String, so callers parse numbers and compare flags themselves.
 */
package com.selnerex.plum.bean;

/**
 * Response of the team page: the member's team figures, invite code and the team boss.
 */
public class GeekTeamInfo {
    /**
     * An int, so a reply that leaves the status out reads as 0 rather than failing.
     */
    private int code;
    /**
     * Null until set; nothing here checks code and error against each other.
     */
    private String error;
    /**
     * A single object, not a list, and null until set, so check it before reading the member's
     * figures.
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
        private String team_name;
        /**
         * Team size as text. A caller turning it into a number must handle null or non-digit text;
         * for example, Integer.parseInt(null) throws NumberFormatException.
         */
        private String team_num;
        private String yes_team_num;
        /**
         * A flag held as text, so compare it with String.equals and not with ==; nothing in this
         * class gives it a typed meaning.
         */
        private String is_role_new;
        /**
         * The invite code the page shows, stored and returned unchanged.
         */
        private String distri_code;
        /**
         * The boss fields describe a second member, separate from member_name and member_avatar
         * above.
         */
        private String member_boss_name;
        private String member_boss_avatar;
        private String is_boss_role;
        private String tel;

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

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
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

        public String getIs_role_new() {
            return is_role_new;
        }

        public void setIs_role_new(String is_role_new) {
            this.is_role_new = is_role_new;
        }

        public String getDistri_code() {
            return distri_code;
        }

        public void setDistri_code(String distri_code) {
            this.distri_code = distri_code;
        }

        public String getMember_boss_name() {
            return member_boss_name;
        }

        public void setMember_boss_name(String member_boss_name) {
            this.member_boss_name = member_boss_name;
        }

        public String getMember_boss_avatar() {
            return member_boss_avatar;
        }

        public void setMember_boss_avatar(String member_boss_avatar) {
            this.member_boss_avatar = member_boss_avatar;
        }

        public String getIs_boss_role() {
            return is_boss_role;
        }

        public void setIs_boss_role(String is_boss_role) {
            this.is_boss_role = is_boss_role;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
