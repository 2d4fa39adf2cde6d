/*
 * Holds one page of group-buying goods: the status code, the hasmore flag and a list of DataBean
 * rows. Every row field is a String, prices, counts and end_time included, so any conversion to
 * numbers falls to the caller.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Paged list of group-buying goods; end_time is a timestamp in seconds.
 */
public class AllGroupBean {
    private int code;
    /**
     * Starts false when setHasmore never runs.
     */
    private boolean hasmore;
    /**
     * Null until setDatas runs.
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

    public List<DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DataBean> datas) {
        this.datas = datas;
    }

    public static class DataBean {
        private String goods_id;
        private String goods_name;
        private String goods_price;
        private String pintuan_price;
        /**
         * A count kept as text: Integer.parseInt turns "3" into 3, and it throws on null or
         * non-numeric text.
         */
        private String min_num;
        /**
         * Seconds held as text. To compare it with a millisecond clock, parse it with
         * Long.parseLong and multiply by 1000, because int is too small: 3000000 seconds times
         * 1000 is 3000000000 milliseconds, past the int maximum of 2147483647.
         */
        private String end_time;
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

        public String getPintuan_price() {
            return pintuan_price;
        }

        public void setPintuan_price(String pintuan_price) {
            this.pintuan_price = pintuan_price;
        }

        public String getMin_num() {
            return min_num;
        }

        public void setMin_num(String min_num) {
            this.min_num = min_num;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }
    }
}
