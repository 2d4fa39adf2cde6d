/*
 * Maps a single-record reply: code and error at the top, and datas wrapping one DataBean under the
 * key data, two levels deep. DataBean keeps the title, start and end dates, price and description
 * as strings, so date ranges and prices need parsing before comparison. Gson leaves either wrapper
 * null when its key is missing.
 */
package com.selnerex.plum.bean;

/**
 * Gson shape of a server answer.
 */
public class RedPackDetailBean {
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
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private String rpacket_title;
            private String rpacket_end_date;
            private String rpacket_start_date;
            private String rpacket_price;
            private String rpacket_desc;

            public String getRpacket_title() {
                return rpacket_title;
            }

            public String getRpacket_end_date() {
                return rpacket_end_date;
            }

            public String getRpacket_start_date() {
                return rpacket_start_date;
            }

            public String getRpacket_price() {
                return rpacket_price;
            }

            public String getRpacket_desc() {
                return rpacket_desc;
            }
        }
    }
}
