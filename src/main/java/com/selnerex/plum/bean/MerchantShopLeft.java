/*
 * Maps, for Gson, a server answer whose datas holds two objects. info carries store_foreend and
 * store_setup, and member_info carries the member's name, avatar and several money values. Fields
 * fill from keys of identical spelling, and getters return them unchanged, with null for any
 * absent key.
 */
package com.selnerex.plum.bean;

/**
 * Gson shape of a server answer.
 */
public class MerchantShopLeft {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private InfoBean info;
        private MemberInfoBean member_info;

        public InfoBean getInfo() {
            return info;
        }

        public MemberInfoBean getMember_info() {
            return member_info;
        }

        public static class InfoBean {
            private String store_foreend;
            private String store_setup;

            public String getStore_foreend() {
                return store_foreend;
            }

            public String getStore_setup() {
                return store_setup;
            }
        }

        public static class MemberInfoBean {
            /**
             * Every amount, including withdrawal_num, is a string as sent. Any sum or comparison
             * needs parsing and a guard against null or non-numeric text.
             */
            private String now_money;
            private String member_name;
            private String total_money;
            private String withdrawal;
            private String withdrawal_num;
            private String member_avatar;

            public String getNow_money() {
                return now_money;
            }

            public String getMember_name() {
                return member_name;
            }

            public String getTotal_money() {
                return total_money;
            }

            public String getWithdrawal() {
                return withdrawal;
            }

            public String getWithdrawal_num() {
                return withdrawal_num;
            }

            public String getMember_avatar() {
                return member_avatar;
            }
        }
    }
}
