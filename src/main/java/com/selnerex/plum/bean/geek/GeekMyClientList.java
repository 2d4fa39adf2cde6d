/*
 * Holds one page of a client list: code, error, a page_total count and a datas object holding a
 * list of entries. Each entry is a sum amount, a name and an avatar string.
 */
package com.selnerex.plum.bean.geek;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class GeekMyClientList {
    private int code;
    /**
     * This count is an int and reads 0 when the key is missing.
     */
    private int page_total;
    private DatasBean datas;
    private String error;

    public int getCode() {
        return code;
    }

    public int getPage_total() {
        return page_total;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public String getError() {
        return error;
    }

    public static class DatasBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The sum is text, so arithmetic needs parsing first, for example "12.50" to a
             * decimal.
             */
            private String sum_amount;
            private String member_name;
            private String member_avatar;

            public String getSum_amount() {
                return sum_amount;
            }

            public String getMember_name() {
                return member_name;
            }

            public String getMember_avatar() {
                return member_avatar;
            }
        }
    }
}
