/*
 * Maps a cart reply grouped by store: datas holds cart_list, each CartListBean holds store fields
 * and a goods list, and each GoodsBean holds one cart line. There is no code or error field, so
 * only the presence of datas shows a usable reply. goods_num is the only field with a setter, so
 * the count can change on the parsed object.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class ShoppingTrolleyBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<CartListBean> cart_list;

        public List<CartListBean> getCart_list() {
            return cart_list;
        }

        public static class CartListBean {
            private String store_id;
            private String free_freight;
            private String store_name;
            private List<GoodsBean> goods;

            public String getStore_id() {
                return store_id;
            }

            public String getFree_freight() {
                return free_freight;
            }

            public String getStore_name() {
                return store_name;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public static class GoodsBean {
                private String cart_id;
                private String goods_image_url;
                private String goods_name;
                private String goods_num;
                /**
                 * goods_price and goods_num are both strings, so a line total needs both parsed
                 * before multiplying.
                 */
                private String goods_price;

                public String getCart_id() {
                    return cart_id;
                }

                public String getGoods_image_url() {
                    return goods_image_url;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_num() {
                    return goods_num;
                }

                /**
                 * Changes only this object; nothing here sends the new count anywhere.
                 */
                public void setGoods_num(String goods_num) {
                    this.goods_num = goods_num;
                }

                public String getGoods_price() {
                    return goods_price;
                }
            }
        }
    }
}
