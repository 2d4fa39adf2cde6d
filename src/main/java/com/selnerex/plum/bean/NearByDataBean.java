/*
 * Maps a paged list of stores: datas wraps list, each ListBean holds link_url, store_name and
 * store_label, and hasmore sits beside datas. No code field exists, so Gson ignores any code key
 * in the reply.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class NearByDataBean {
    private DatasBean datas;
    /**
     * Left false when the key is missing.
     */
    private boolean hasmore;

    public DatasBean getDatas() {
        return datas;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public static class DatasBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String link_url;
            private String store_name;
            private String store_label;

            public String getLink_url() {
                return link_url;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getStore_label() {
                return store_label;
            }
        }
    }
}
