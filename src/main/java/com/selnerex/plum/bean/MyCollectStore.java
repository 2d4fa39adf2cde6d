/*
 * Mirrors MyCollectGoods for stores, with the same code, error and page_total at the top. Its
 * datas wraps a favorites_list of FavoritesListBean rows holding store id, name, avatar, link and
 * is_own_shop_text. The key favorites_list is shared with the goods reply, so in JSON the two
 * shapes differ only in what each row holds.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class MyCollectStore {
    private int code;
    private DatasBean datas;
    private int page_total;
    private String error;

    public int getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public int getPage_total() {
        return page_total;
    }

    public String getError() {
        return error;
    }

    public static class DatasBean {
        private List<FavoritesListBean> favorites_list;

        public List<FavoritesListBean> getFavorites_list() {
            return favorites_list;
        }

        public static class FavoritesListBean {
            private String shop_info_url;
            private String store_id;
            private String store_name;
            private String store_avatar_url;
            /**
             * A string, not a boolean, so callers read its text as sent.
             */
            private String is_own_shop_text;

            public String getShop_info_url() {
                return shop_info_url;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getStore_avatar_url() {
                return store_avatar_url;
            }

            public String getIs_own_shop_text() {
                return is_own_shop_text;
            }
        }
    }
}
