/*
 * Holds one page of a keyword goods search as plain mutable fields: a status code and error text
 * at the top, a hasmore flag, and datas wrapping the goods_list of GoodsListBean rows. No
 * constructor sets anything, so each field keeps its Java default (0, false or null) until its
 * setter runs. Every getter hands back the stored reference itself.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Paged goods search result for a keyword.
 */
public class GetGoodsByKeyWordBean {
    private int code;
    private String error;
    /**
     * Defaults to false, so a response that never sets it reads as a last page.
     */
    private boolean hasmore;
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

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        /**
         * Null until set. The getter returns this same list object, so callers that add to or
         * remove from it change the bean's contents.
         */
        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public static class GoodsListBean {
            private String goods_id;
            private String goods_name;
            /**
             * Price and sale count are Strings, so any arithmetic needs a parse first, and text
             * that is not a number fails at that parse rather than here.
             */
            private String goods_price;
            private String goods_image_url;
            private String goods_salenum;
            /**
             * true when a geek price is set
             */
            private boolean goods_jkprice_isset;
            /**
             * Stored independently of goods_jkprice_isset, since neither setter touches the other.
             * The two can disagree, and readers decide which one counts.
             */
            private String goods_jkprice;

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

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_image_url() {
                return goods_image_url;
            }

            public void setGoods_image_url(String goods_image_url) {
                this.goods_image_url = goods_image_url;
            }

            public String getGoods_salenum() {
                return goods_salenum;
            }

            public void setGoods_salenum(String goods_salenum) {
                this.goods_salenum = goods_salenum;
            }

            public boolean isGoods_jkprice_isset() {
                return goods_jkprice_isset;
            }

            public void setGoods_jkprice_isset(boolean goods_jkprice_isset) {
                this.goods_jkprice_isset = goods_jkprice_isset;
            }

            public String getGoods_jkprice() {
                return goods_jkprice;
            }

            public void setGoods_jkprice(String goods_jkprice) {
                this.goods_jkprice = goods_jkprice;
            }
        }
    }
}
