/*
 * Models the reply for one order as a chain of nested holders: code and error at the top, then
 * datas, whose single order_info carries the order number, payment, store, receiver and a
 * goods_list of line items. To reach any line item a caller walks getDatas, getOrder_info and
 * getGoods_list in turn. Each step may return null, because no constructor fills these fields.
 * Setters store the given references directly and getters return them unchanged, so one instance
 * shares its lists with whoever set or read them.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Response with one order's details: receiver, store, goods and payment.
 */
public class GetOrderDetailBean {
    private int code;
    private String error;
    /**
     * Null whenever it was never set, so check it before reading order_info. Code and error stay
     * readable without it.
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
        private OrderInfoBean order_info;

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public void setOrder_info(OrderInfoBean order_info) {
            this.order_info = order_info;
        }

        public static class OrderInfoBean {
            private String order_sn;
            private String payment_name;
            /**
             * Kept as the raw String received; no format is imposed or checked here.
             */
            private String payment_time;
            private String store_name;
            /**
             * Receiver name, phone and address are three separate Strings with no combined
             * accessor, so callers join them themselves.
             */
            private String reciver_name;
            private String reciver_phone;
            private String reciver_addr;
            /**
             * Null until set. The getter returns the same list object, so edits made through it
             * show up in this order.
             */
            private List<GoodsListBean> goods_list;

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getPayment_name() {
                return payment_name;
            }

            public void setPayment_name(String payment_name) {
                this.payment_name = payment_name;
            }

            public String getPayment_time() {
                return payment_time;
            }

            public void setPayment_time(String payment_time) {
                this.payment_time = payment_time;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getReciver_name() {
                return reciver_name;
            }

            public void setReciver_name(String reciver_name) {
                this.reciver_name = reciver_name;
            }

            public String getReciver_phone() {
                return reciver_phone;
            }

            public void setReciver_phone(String reciver_phone) {
                this.reciver_phone = reciver_phone;
            }

            public String getReciver_addr() {
                return reciver_addr;
            }

            public void setReciver_addr(String reciver_addr) {
                this.reciver_addr = reciver_addr;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            public static class GoodsListBean {
                private String goods_name;
                private String goods_price;
                /**
                 * Quantity and price are both Strings, so a line total needs both parsed first: 2
                 * items at 9.90 gives 19.80.
                 */
                private String goods_num;
                /**
                 * Named image_url here, unlike goods_image_url in the keyword search bean, so code
                 * that copies between the two must map the name by hand.
                 */
                private String image_url;

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public String getGoods_num() {
                    return goods_num;
                }

                public void setGoods_num(String goods_num) {
                    this.goods_num = goods_num;
                }

                public String getImage_url() {
                    return image_url;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }
            }
        }
    }
}
