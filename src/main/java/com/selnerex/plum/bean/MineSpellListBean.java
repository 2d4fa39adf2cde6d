/*
 * Maps a paged reply: datas carries total_page and a pintuan_info list, and each entry nests a
 * GoodsinfoBean for the goods shown with it. Top-level code and error sit beside datas. Field
 * names double as JSON keys for Gson, so they must match the server spelling exactly, underscores
 * included.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class MineSpellListBean {
    private int code;
    private DatasBean datas;
    private String error;

    public int getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public String getError() {
        return error;
    }

    public static class DatasBean {
        /**
         * Left at 0 when the key is absent, so a missing count and a zero count look alike.
         */
        private int total_page;
        private List<PintuanInfoBean> pintuan_info;

        public int getTotal_page() {
            return total_page;
        }

        public List<PintuanInfoBean> getPintuan_info() {
            return pintuan_info;
        }

        public static class PintuanInfoBean {
            private String log_id;
            private String order_detail;
            private String shipping_fee;
            private String buyer_type;
            private String pintuan_type;
            /**
             * Nested object that is null when the entry has no goodsinfo key, so callers of
             * getGoodsinfo() need a null check before reading the name, image or price.
             */
            private GoodsinfoBean goodsinfo;
            private String min_num;

            public String getLog_id() {
                return log_id;
            }

            public String getOrder_detail() {
                return order_detail;
            }

            public String getShipping_fee() {
                return shipping_fee;
            }

            public String getBuyer_type() {
                return buyer_type;
            }

            public String getPintuan_type() {
                return pintuan_type;
            }

            public GoodsinfoBean getGoodsinfo() {
                return goodsinfo;
            }

            public String getMin_num() {
                return min_num;
            }

            public static class GoodsinfoBean {
                private String goods_image;
                private String pintuan_price;
                private String goods_name;

                public String getGoods_image() {
                    return goods_image;
                }

                public String getPintuan_price() {
                    return pintuan_price;
                }

                public String getGoods_name() {
                    return goods_name;
                }
            }
        }
    }
}
