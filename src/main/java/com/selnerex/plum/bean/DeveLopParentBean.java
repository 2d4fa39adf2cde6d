/*
 * Wraps a status code and error with a datas object whose com_list holds one ComListBean per
 * developed partner: nickname, avatar address and an amount. Values pass through setters and
 * getters unchanged.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Response listing the partners the member has developed, with their amounts.
 */
public class DeveLopParentBean {
    private int code;
    private String error;
    /**
     * Null when not set, so com_list is reachable only after a null check on datas.
     */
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
         * The getter returns the stored list itself, not a copy; changes made through it show up
         * in this bean.
         */
        private List<ComListBean> com_list;

        public List<ComListBean> getCom_list() {
            return com_list;
        }

        public void setCom_list(List<ComListBean> com_list) {
            this.com_list = com_list;
        }

        public static class ComListBean {
            private String member_nickname;
            private String member_avatar;
            /**
             * The amount is text; formatting and any numeric parse are left to the reader.
             */
            private String lg_av_amount;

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

            public String getLg_av_amount() {
                return lg_av_amount;
            }

            public void setLg_av_amount(String lg_av_amount) {
                this.lg_av_amount = lg_av_amount;
            }
        }
    }
}
