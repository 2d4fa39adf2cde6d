/*
 * Maps, for Gson, a paged order answer in three levels. datas.order_group_list holds groups, each
 * group holds an order_list, and each order holds extend_order_goods, its goods lines. code, error
 * and page_total sit beside datas. Every scalar order value is a string as sent, with null for any
 * absent key, and getters return the held lists themselves.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class MineOrderBean {
    private int code;
    /**
     * This is an int, so a missing key reads 0.
     */
    private int page_total;
    private DatasBean datas;
    private String error;

    public int getCode() {
        return code;
    }

    public int getPage_total() {
        return page_total;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public String getError() {
        return error;
    }

    public static class DatasBean {
        private List<OrderGroupListBean> order_group_list;

        public List<OrderGroupListBean> getOrder_group_list() {
            return order_group_list;
        }

        /**
         * Reaching every goods line needs one loop per level. For example, a group with two orders
         * holding 3 and 1 goods lines yields 4 lines. A null list at any level must be skipped.
         */
        public static class OrderGroupListBean {
            private List<OrderListBean> order_list;

            public List<OrderListBean> getOrder_list() {
                return order_list;
            }

            public static class OrderListBean {
                private String order_id;
                private String shipping_code;
                private String seller_mobile;
                private String pay_sn;
                private List<ExtendOrderGoodsBean> extend_order_goods;
                /**
                 * order_state and evaluation_state are strings, so state checks compare text.
                 * state_desc is a separate string and is not derived from order_state here.
                 */
                private String order_state;
                private String evaluation_state;
                private String shipping_fee;
                /**
                 * Amounts and goods_nums are strings, so adding shipping_fee to anything needs
                 * both values parsed. Nothing here checks that goods_nums matches the goods_num
                 * values in extend_order_goods.
                 */
                private String order_amount;
                private String goods_nums;
                private String store_name;
                private String state_desc;

                public String getOrder_id() {
                    return order_id;
                }

                public String getShipping_code() {
                    return shipping_code;
                }

                public String getSeller_mobile() {
                    return seller_mobile;
                }

                public String getPay_sn() {
                    return pay_sn;
                }

                public List<ExtendOrderGoodsBean> getExtend_order_goods() {
                    return extend_order_goods;
                }

                public String getOrder_state() {
                    return order_state;
                }

                public String getEvaluation_state() {
                    return evaluation_state;
                }

                public String getShipping_fee() {
                    return shipping_fee;
                }

                public String getOrder_amount() {
                    return order_amount;
                }

                public String getGoods_nums() {
                    return goods_nums;
                }

                public String getStore_name() {
                    return store_name;
                }

                public String getState_desc() {
                    return state_desc;
                }

                public static class ExtendOrderGoodsBean {
                    private String goods_image_url;
                    private String goods_num;
                    private String goods_name;
                    private String goods_price;

                    public String getGoods_image_url() {
                        return goods_image_url;
                    }

                    public String getGoods_num() {
                        return goods_num;
                    }

                    public String getGoods_name() {
                        return goods_name;
                    }

                    public String getGoods_price() {
                        return goods_price;
                    }
                }
            }
        }
    }
}
