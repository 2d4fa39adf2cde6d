/*
 * Maps one page of pintuan_list entries plus a hasmore flag, with no code or error field. Each
 * PintuanList row keeps id, price, name, min_num and generalize_pic as strings. Only goods_name
 * and min_num have setters, so those two can be changed after parsing, while the rest keep what
 * Gson wrote.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class Paired {
    /**
     * A missing hasmore key leaves false, the same as an explicit false.
     */
    private boolean hasmore;
    private Datas datas;

    public boolean isHasmore() {
        return hasmore;
    }

    public Datas getDatas() {
        return datas;
    }

    public static class Datas {
        private List<PintuanList> pintuan_list;

        public List<PintuanList> getPintuan_list() {
            return pintuan_list;
        }

        public static class PintuanList {
            private String pintuan_goods_id;
            private String pintuan_price;
            private String goods_name;
            private String min_num;
            private String generalize_pic;

            public String getPintuan_goods_id() {
                return pintuan_goods_id;
            }

            public String getPintuan_price() {
                return pintuan_price;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getMin_num() {
                return min_num;
            }

            public void setMin_num(String min_num) {
                this.min_num = min_num;
            }

            public String getGeneralize_pic() {
                return generalize_pic;
            }
        }
    }
}
