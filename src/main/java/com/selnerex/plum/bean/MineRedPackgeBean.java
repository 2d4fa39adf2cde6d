/*
 * Carries one page of a redpacket_list reply: code and error at the top, a hasmore flag, and a
 * datas object holding the list of RedpacketListBean rows. Every row field, including dates,
 * price, is_use and is_today, is kept as the raw JSON string, so the caller must parse it before
 * any comparison or arithmetic. Gson fills fields by exact key name, and a key absent from the
 * reply leaves its field null, 0 or false.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class MineRedPackgeBean {
    private int code;
    /**
     * A missing hasmore key leaves this false, which cannot be told apart from an explicit false.
     */
    private boolean hasmore;
    private DatasBean datas;
    private String error;

    public int getCode() {
        return code;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public String getError() {
        return error;
    }

    public static class DatasBean {
        private List<RedpacketListBean> redpacket_list;

        public List<RedpacketListBean> getRedpacket_list() {
            return redpacket_list;
        }

        public static class RedpacketListBean {
            private String link;
            private String use_url;
            private String rpacket_limit;
            private String rpacket_use_range_desc;
            private String rpacket_start_date;
            private String rpacket_end_date;
            /**
             * is_use and is_today arrive as strings, not booleans, so callers compare their text
             * rather than testing truth.
             */
            private String is_use;
            private String is_today;
            private String rpacket_state;
            private String rpacket_price;
            private String rpacket_title;

            public String getLink() {
                return link;
            }

            public String getUse_url() {
                return use_url;
            }

            public String getRpacket_limit() {
                return rpacket_limit;
            }

            public String getRpacket_use_range_desc() {
                return rpacket_use_range_desc;
            }

            public String getRpacket_start_date() {
                return rpacket_start_date;
            }

            public String getRpacket_end_date() {
                return rpacket_end_date;
            }

            public String getIs_use() {
                return is_use;
            }

            public String getIs_today() {
                return is_today;
            }

            public String getRpacket_state() {
                return rpacket_state;
            }

            public String getRpacket_price() {
                return rpacket_price;
            }

            public String getRpacket_title() {
                return rpacket_title;
            }
        }
    }
}
