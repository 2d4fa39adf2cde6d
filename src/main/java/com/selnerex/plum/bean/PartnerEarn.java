/*
 * Maps a reply with code and datas, where datas holds a PartnerList list stored under the JSON key
 * pintuan_list, despite the type's name. Each row carries id, name, min_num, both prices,
 * generalize_pic, pintuan_push and start_time, all as strings. No error field exists, so Gson
 * ignores any error message in the reply.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class PartnerEarn {
    private int code;
    private Datas datas;

    public int getCode() {
        return code;
    }

    public Datas getDatas() {
        return datas;
    }

    public static class Datas {
        private List<PartnerList> pintuan_list;

        public List<PartnerList> getPintuan_list() {
            return pintuan_list;
        }

        public static class PartnerList {
            private String pintuan_goods_id;
            private String goods_name;
            private String min_num;
            private String pintuan_price;
            private String goods_price;
            private String generalize_pic;
            private String pintuan_push;
            /**
             * start_time is text, not a number, so the caller must parse it before any time
             * arithmetic.
             */
            private String start_time;

            public String getPintuan_goods_id() {
                return pintuan_goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getMin_num() {
                return min_num;
            }

            public String getPintuan_price() {
                return pintuan_price;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGeneralize_pic() {
                return generalize_pic;
            }

            public String getPintuan_push() {
                return pintuan_push;
            }

            public String getStart_time() {
                return start_time;
            }
        }
    }
}
