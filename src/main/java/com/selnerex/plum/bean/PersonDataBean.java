/*
 * Maps a profile reply: datas wraps member_infomation, whose five strings hold name, nickname,
 * avatar, sex and qrcode values, beside top-level code and error. Field names follow the reply's
 * keys, spelling included, so member_infomation must stay as written for Gson to fill it.
 */
package com.selnerex.plum.bean;

/**
 * Gson shape of a server answer.
 */
public class PersonDataBean {
    private DatasBean datas;
    private int code;
    private String error;

    public DatasBean getDatas() {
        return datas;
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public static class DatasBean {
        private MemberInfomationBean member_infomation;

        public MemberInfomationBean getMember_infomation() {
            return member_infomation;
        }

        public static class MemberInfomationBean {
            private String member_name;
            private String member_nickname;
            private String member_avatar;
            /**
             * member_sex is a string, so its values are compared as text rather than as numbers.
             */
            private String member_sex;
            private String member_qrcode;

            public String getMember_name() {
                return member_name;
            }

            public String getMember_nickname() {
                return member_nickname;
            }

            public String getMember_avatar() {
                return member_avatar;
            }

            public String getMember_sex() {
                return member_sex;
            }

            public String getMember_qrcode() {
                return member_qrcode;
            }
        }
    }
}
