/*
 * Holds a paged favourites reply for goods: code, error and page_total at the top, and Datas
 * wrapping favorites_list, whose FavoritesList rows carry ids, name, image, detail link and price
 * text. Gson matches keys to field names as written, and missing keys leave null or 0.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class MyCollectGoods {
    private int code;
    private Datas datas;
    /**
     * page_total sits beside datas rather than inside it, so paging reads it from the outer
     * object.
     */
    private int page_total;
    private String error;

    public int getCode() {
        return code;
    }

    public Datas getDatas() {
        return datas;
    }

    public int getPage_total() {
        return page_total;
    }

    public String getError() {
        return error;
    }

    public static class Datas {
        private List<FavoritesList> favorites_list;

        public List<FavoritesList> getFavorites_list() {
            return favorites_list;
        }

        public static class FavoritesList {
            private String goods_detail_url;
            private String store_id;
            private String goods_name;
            private String goods_image_url;
            private String fav_id;
            private String price_tip;
            /**
             * goods_price and price_tip stay strings, so the caller must parse them before sorting
             * or summing.
             */
            private String goods_price;

            public String getGoods_detail_url() {
                return goods_detail_url;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_image_url() {
                return goods_image_url;
            }

            public String getFav_id() {
                return fav_id;
            }

            public String getPrice_tip() {
                return price_tip;
            }

            public String getGoods_price() {
                return goods_price;
            }
        }
    }
}
