/*
 * Maps a reply of code and datas, where datas lists MyRemind rows under the key pintuan_push_list.
 * Each row holds the name, both prices, the image and pintuan_goods_id as strings. No error field
 * exists, so Gson ignores any failure text in the reply.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class RemindBean {
    private int code;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        /**
         * Null when the key is missing, while an empty JSON array gives an empty list instead.
         */
        private List<MyRemind> pintuan_push_list;

        public List<MyRemind> getPintuan_push_list() {
            return pintuan_push_list;
        }

        public static class MyRemind {
            private String goods_name;
            private String pintuan_price;
            private String goods_price;
            private String goods_image;
            private String pintuan_goods_id;

            public String getGoods_name() {
                return goods_name;
            }

            public String getPintuan_price() {
                return pintuan_price;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getPintuan_goods_id() {
                return pintuan_goods_id;
            }
        }
    }
}
