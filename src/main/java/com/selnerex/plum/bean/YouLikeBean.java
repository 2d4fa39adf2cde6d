/*
 * Holds a parsed list of sale items: code and error at the top, and under datas a sale_list. Each
 * entry carries an id, a name, an image, a sale count and three price strings.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class YouLikeBean {
    private DatasBean datas;
    private int code;
    private String error;

    public DatasBean getDatas() {
        return datas;
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public static class DatasBean {
        private List<SaleListBean> sale_list;

        public List<SaleListBean> getSale_list() {
            return sale_list;
        }

        public static class SaleListBean {
            private String goods_id;
            /**
             * good_price and goods_price are separate keys with separate fields. Renaming either
             * field changes which JSON value fills it.
             */
            private String good_price;
            private String goods_marketprice;
            private String good_img;
            /**
             * Counts and prices are kept as strings, so sorting or summing needs parsing first. As
             * text, "9" sorts after "10".
             */
            private String salecount;
            private String good_name;
            private String goods_price;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGood_price() {
                return good_price;
            }

            public String getGoods_marketprice() {
                return goods_marketprice;
            }

            public String getGood_img() {
                return good_img;
            }

            public String getSalecount() {
                return salecount;
            }

            public String getGood_name() {
                return good_name;
            }

            public String getGoods_price() {
                return goods_price;
            }
        }
    }
}
