/*
 * Holds one page of visitor records: a top-level hasmore flag next to a Datas object that carries
 * a store link and the list of visits. Each visit is a set of strings read through getters. The
 * fields are only read here, so Gson's default name matching ties each JSON key to the field name
 * as it is written.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class VisitorRecord {
    /**
     * This flag sits at the top level, outside datas. It is false when the key is missing.
     */
    private boolean hasmore;
    private Datas datas;

    public boolean isHasmore() {
        return hasmore;
    }

    public Datas getDatas() {
        return datas;
    }

    public static class Datas {
        private String store_url;
        private List<DataList> data_list;

        public String getStore_url() {
            return store_url;
        }

        public List<DataList> getData_list() {
            return data_list;
        }

        public static class DataList {
            private String visita_time;
            private String nickname;
            private String goods_desc;
            private String visita_source;
            private String headimgurl;
            private String link;

            public String getVisita_time() {
                return visita_time;
            }

            public String getNickname() {
                return nickname;
            }

            public String getGoods_desc() {
                return goods_desc;
            }

            public String getVisita_source() {
                return visita_source;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
