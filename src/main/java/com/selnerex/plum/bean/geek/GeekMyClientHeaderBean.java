/*
 * Holds an integer code and a nested DatasBean with member, team and boss fields, exposed only
 * through getters and setters. Nothing is computed or checked: each getter returns the field as
 * last set, and fields never set stay null or zero.
 */
package com.selnerex.plum.bean.geek;

public class GeekMyClientHeaderBean {

    /**
     * code is 0 until it is set, and this class gives its values no meaning.
     */
    private int code;
    /**
     * datas is null until setDatas is called, so callers must check it before reading nested
     * fields.
     */
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * This is a static nested class, so it can be created without an outer GeekMyClientHeaderBean
     * instance.
     */
    public static class DatasBean {

        /**
         * Several fields are typed Object rather than String, so a stored value keeps its runtime
         * type. Callers must check or convert it before use, for example with an instanceof test
         * or toString().
         */
        private Object member_name;
        private Object member_id;
        /**
         * The String fields hold text only. is_role_new and is_boss_role are Strings, so tests on
         * them compare text, not boolean values.
         */
        private String member_avatar;
        private String is_role_new;
        private Object team_name;
        private Object team_num;
        private Object yes_team_num;
        private Object distri_code;
        private Object member_boss_name;
        private String member_boss_avatar;
        /**
         * member_boss_avatar and is_boss_role are Strings while member_boss_name is Object, so
         * fields in the same group need different handling when read.
         */
        private String is_boss_role;

        /**
         * Returns the stored Object as is; the caller decides how to read it.
         */
        public Object getMember_name() {
            return member_name;
        }

        public void setMember_name(Object member_name) {
            this.member_name = member_name;
        }

        public Object getMember_id() {
            return member_id;
        }

        public void setMember_id(Object member_id) {
            this.member_id = member_id;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getIs_role_new() {
            return is_role_new;
        }

        public void setIs_role_new(String is_role_new) {
            this.is_role_new = is_role_new;
        }

        public Object getTeam_name() {
            return team_name;
        }

        public void setTeam_name(Object team_name) {
            this.team_name = team_name;
        }

        public Object getTeam_num() {
            return team_num;
        }

        public void setTeam_num(Object team_num) {
            this.team_num = team_num;
        }

        public Object getYes_team_num() {
            return yes_team_num;
        }

        public void setYes_team_num(Object yes_team_num) {
            this.yes_team_num = yes_team_num;
        }

        public Object getDistri_code() {
            return distri_code;
        }

        public void setDistri_code(Object distri_code) {
            this.distri_code = distri_code;
        }

        public Object getMember_boss_name() {
            return member_boss_name;
        }

        public void setMember_boss_name(Object member_boss_name) {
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
    }
}
