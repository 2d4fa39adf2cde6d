/*
 * Holds a third-party login result in two parts under datas. bind_check carries member_mobile,
 * which shows whether a phone is bound, and logic_info mirrors the fields of LoginBean.DatasBean.
 * The two parts are independent fields, so either may be null when unset, and each needs a null
 * check before its getters are called.
 */
package com.selnerex.plum.bean;

/**
 * Response of a third-party (WeChat/QQ) login: whether a phone is bound, and the login details.
 */
public class LoginThirdBean {
    private int code;
    private String error;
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

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        /**
         * Check bind_check for null before reading member_mobile. A missing bind_check and a null
         * member_mobile both end with no mobile value.
         */
        private BindCheck bind_check;
        private LogicInfo logic_info;

        public BindCheck getBind_check() {
            return bind_check;
        }

        public void setBind_check(BindCheck bind_check) {
            this.bind_check = bind_check;
        }

        public LogicInfo getLogic_info() {
            return logic_info;
        }

        public void setLogic_info(LogicInfo logic_info) {
            this.logic_info = logic_info;
        }

        /**
         * Holds only member_mobile. An empty string is not null, so a test for null alone treats
         * "" as a bound number; test for both if "" can arrive.
         */
        public static class BindCheck {
            /**
             * null when no phone is bound yet
             */
            private String member_mobile;

            public String getMember_mobile() {
                return member_mobile;
            }

            public void setMember_mobile(String member_mobile) {
                this.member_mobile = member_mobile;
            }
        }

        /**
         * Has the same field set as LoginBean.DatasBean, but the nickname field is spelled
         * member_nickname in lower case. The two types share no superclass, so copying between
         * them is done field by field.
         */
        public static class LogicInfo {
            private String key;
            private String uid;
            /**
             * An int, so it reads 0 when unset, while uid beside it is a String and stays null.
             */
            private int userid;
            private String username;
            private String member_name;
            private String member_nickname;
            private String member_avatar;
            private String mobile;
            /**
             * Kept as set. Like every String field here, it stays null when never set.
             */
            private String hx_login;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public String getMember_nickname() {
                return member_nickname;
            }

            public void setMember_nickname(String member_nickname) {
                this.member_nickname = member_nickname;
            }

            public String getMember_avatar() {
                return member_avatar;
            }

            public void setMember_avatar(String member_avatar) {
                this.member_avatar = member_avatar;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getHx_login() {
                return hx_login;
            }

            public void setHx_login(String hx_login) {
                this.hx_login = hx_login;
            }
        }
    }
}
