/*
 * Holds one shop and the goods picked from it as plain fields with accessors. It also has a
 * toString for logging. The nested MallBuyGoodsBean holds four string values per item.
 */
package com.selnerex.plum.bean;

import java.util.List;

public class MallBuyShopBean {
    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them directly without going through the accessors.
     */
    String sel_id;
    String sel_shopname;//名字

    List<MallBuyGoodsBean> goods_info;

    /**
     * A null field prints as the text null. goods_info is printed with the list's own toString,
     * which for standard lists calls MallBuyGoodsBean.toString on each element.
     */
    @Override
    public String toString() {
        return "MallBuyShopBean{" +
                "sel_id='" + sel_id + '\'' +
                ", sel_shopname='" + sel_shopname + '\'' +
                ", goods_info=" + goods_info +
                '}';
    }

    /**
     * The accessor names differ from the field names: getSel_shopName and setSel_shopName use
     * sel_shopname, and getProducts and setProducts below use goods_info.
     */
    public String getSel_shopName() {
        return sel_shopname;
    }

    public void setSel_shopName(String shopName) {
        this.sel_shopname = shopName;
    }

    public String getSel_id() {
        return sel_id;
    }

    public void setSel_id(String id) {
        this.sel_id = id;
    }

    public List<MallBuyGoodsBean> getProducts() {
        return goods_info;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here.
     */
    public void setProducts(List<MallBuyGoodsBean> products) {
        this.goods_info = products;
    }

    public static class MallBuyGoodsBean {
        private String sg_id;
        private String crate;
        private String yd_id;
        private String cart_id;

        @Override
        public String toString() {
            return "MallBuyGoodsBean{" +
                    "sg_id='" + sg_id + '\'' +
                    ", crate='" + crate + '\'' +
                    ", yd_id='" + yd_id + '\'' +
                    ", cart_id='" + cart_id + '\'' +
                    '}';
        }

        public String getSg_id() {
            return sg_id;
        }

        public void setSg_id(String sg_id) {
            this.sg_id = sg_id;
        }



        public String getCrate() {
            return crate;
        }

        public void setCrate(String crate) {
            this.crate = crate;
        }

        public String getYd_id() {
            return yd_id;
        }

        public void setYd_id(String yd_id) {
            this.yd_id = yd_id;
        }

        public String getCart_id() {
            return cart_id;
        }

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }
    }
}
