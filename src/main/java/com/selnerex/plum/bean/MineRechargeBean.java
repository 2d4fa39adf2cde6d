/*
 * Holds a parsed reply for a list of records: a top-level code and error, plus a datas object
 * wrapping a list of ListBean rows whose four fields are all kept as text. Gson fills each field
 * by matching its JSON key to the field name exactly, so renaming a field breaks the mapping.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class MineRechargeBean {
    private int code;
    private DatasBean datas;
    private String error;

    public int getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public String getError() {
        return error;
    }

    public static class DatasBean {
        /**
         * Stays null when the reply has no list key, so iterating it needs a null check first.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String pdr_payment_state_text;
            private String pdr_sn;
            private String pdr_amount;
            private String pdr_add_time_text;

            public String getPdr_payment_state_text() {
                return pdr_payment_state_text;
            }

            public String getPdr_sn() {
                return pdr_sn;
            }

            public String getPdr_amount() {
                return pdr_amount;
            }

            public String getPdr_add_time_text() {
                return pdr_add_time_text;
            }
        }
    }
}
