/*
 * Holds a status reply: a numeric code, an error text and a nested datas object whose order_goods
 * list has one entry per goods item, with its id, name and image address. Values go in only
 * through the setters and come out through the getters unchanged, with no validation or copying.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Response with the goods of an order to be reviewed; also read as a plain status reply.
 */
public class CommentBean {
    /**
     * Unset, code reads 0, so a reply that never sets it cannot be told apart from one that sets
     * 0.
     */
    private int code;
    private String error;
    /**
     * Stays null when no datas is set, as in a plain status reply, so check getDatas() before
     * touching order_goods.
     */
    private DatasBean datas;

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

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        private List<OrderGoodsBean> order_goods;

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public void setOrder_goods(List<OrderGoodsBean> order_goods) {
            this.order_goods = order_goods;
        }

        public static class OrderGoodsBean {
            private String goods_id;
            private String goods_name;
            private String goods_image_url;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_image_url() {
                return goods_image_url;
            }

            public void setGoods_image_url(String goods_image_url) {
                this.goods_image_url = goods_image_url;
            }
        }
    }
}
