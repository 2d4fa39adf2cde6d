/*
 * Holds one page of collected shops: code and error, a hasmore flag, and a Datas object whose
 * favorites_list has one FavoritesList entry per shop, with its name, avatar address, own-shop
 * text and info page address. The getters return the stored references unchanged.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Paged list of the shops the member has collected.
 */
public class GeekMyCollect {
    private int code;
    private String error;
    /**
     * Primitive, so it reads false until set.
     */
    private boolean hasmore;
    /**
     * Null when not set; check it before reaching favorites_list.
     */
    private Datas datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public Datas getDatas() {
        return datas;
    }

    public void setDatas(Datas datas) {
        this.datas = datas;
    }

    public static class Datas {
        /**
         * Null until set; the getter hands back the same list, not a copy.
         */
        private List<FavoritesList> favorites_list;

        public List<FavoritesList> getFavorites_list() {
            return favorites_list;
        }

        public void setFavorites_list(List<FavoritesList> favorites_list) {
            this.favorites_list = favorites_list;
        }

        public static class FavoritesList {
            private String store_name;
            private String store_avatar_url;
            /**
             * A display text, not a boolean; no flag is derived from it here.
             */
            private String is_own_shop_text;
            /**
             * Each shop carries its own info page address, which is null when not set.
             */
            private String shop_info_url;

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getStore_avatar_url() {
                return store_avatar_url;
            }

            public void setStore_avatar_url(String store_avatar_url) {
                this.store_avatar_url = store_avatar_url;
            }

            public String getIs_own_shop_text() {
                return is_own_shop_text;
            }

            public void setIs_own_shop_text(String is_own_shop_text) {
                this.is_own_shop_text = is_own_shop_text;
            }

            public String getShop_info_url() {
                return shop_info_url;
            }

            public void setShop_info_url(String shop_info_url) {
                this.shop_info_url = shop_info_url;
            }
        }
    }
}
