/*
 * Holds one page of a paged goods listing: the status code, the paging fields hasmore and
 * page_total, and datas, a list of DataBean rows. Each row carries an id, a name, two prices and
 * an image address, all as strings.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Paged list of bargain goods: datas holds one page, hasmore and page_total drive paging.
 */
public class AllBargainBean {
    private int code;
    /**
     * A boolean field starts false, so if setHasmore never runs the list reads as having no
     * further page.
     */
    private boolean hasmore;
    /**
     * Reads 0 when setPage_total never runs.
     */
    private int page_total;
    /**
     * Null rather than empty until setDatas runs, so a loop over it needs a null check.
     */
    private List<DataBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setPage_total(int page_total) {
        this.page_total = page_total;
    }

    public List<DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DataBean> datas) {
        this.datas = datas;
    }

    public static class DataBean {
        private String goods_id;
        private String goods_name;
        /**
         * Both prices are text, so arithmetic needs parsing: Double.parseDouble("12.50") gives
         * 12.5, and null or non-numeric text makes that call throw.
         */
        private String goods_price;
        private String kanjia_price;
        private String goods_image;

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

        public String getKanjia_price() {
            return kanjia_price;
        }

        public void setKanjia_price(String kanjia_price) {
            this.kanjia_price = kanjia_price;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }
    }
}
