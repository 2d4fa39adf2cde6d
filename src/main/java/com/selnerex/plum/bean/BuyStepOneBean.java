/*
 * Models the first checkout response as a tree: the status fields, then DatasBean with a VAT hash,
 * the chosen address, a pair of offpay hashes and a list of stores, each listing its cart goods. A
 * caller walks getDatas(), then getStore_cart_list(), then each store's getGoods_list() to show or
 * total the order, and every level is null until its setter runs. All values are strings,
 * quantities and prices included, so totals need parsing. The hashes are only held here: this
 * class neither builds nor checks them.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Response of the first checkout step: address, hashes and the goods of each store's cart.
 */
public class BuyStepOneBean {
    private int code;
    private String error;
    /**
     * Null until setDatas runs, so nothing below it can be read without this check.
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
        /**
         * Opaque token kept as received; nothing here reads or changes its content.
         */
        private String vat_hash;
        /**
         * The single address of the order; it is null when setAddress_info never runs, so callers
         * must check it before showing the contact or location.
         */
        private AddressInfoBean address_info;
        /**
         * Groups the two offpay hashes, and is also null until set.
         */
        private AddressApiBean address_api;
        /**
         * One entry per store, null until setStore_cart_list runs.
         */
        private List<StoreCartListBean> store_cart_list;

        public String getVat_hash() {
            return vat_hash;
        }

        public void setVat_hash(String vat_hash) {
            this.vat_hash = vat_hash;
        }

        public AddressInfoBean getAddress_info() {
            return address_info;
        }

        public void setAddress_info(AddressInfoBean address_info) {
            this.address_info = address_info;
        }

        public AddressApiBean getAddress_api() {
            return address_api;
        }

        public void setAddress_api(AddressApiBean address_api) {
            this.address_api = address_api;
        }

        public List<StoreCartListBean> getStore_cart_list() {
            return store_cart_list;
        }

        public void setStore_cart_list(List<StoreCartListBean> store_cart_list) {
            this.store_cart_list = store_cart_list;
        }

        /**
         * Contact and location of the order address, five strings passed through unchanged.
         */
        public static class AddressInfoBean {
            /**
             * Id kept as text, so matching it against another id uses equals.
             */
            private String address_id;
            private String true_name;
            private String mob_phone;
            private String area_info;
            private String address;

            public String getAddress_id() {
                return address_id;
            }

            public void setAddress_id(String address_id) {
                this.address_id = address_id;
            }

            public String getTrue_name() {
                return true_name;
            }

            public void setTrue_name(String true_name) {
                this.true_name = true_name;
            }

            public String getMob_phone() {
                return mob_phone;
            }

            public void setMob_phone(String mob_phone) {
                this.mob_phone = mob_phone;
            }

            public String getArea_info() {
                return area_info;
            }

            public void setArea_info(String area_info) {
                this.area_info = area_info;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * Holds the two hash strings together; the class does not relate one to the other.
         */
        public static class AddressApiBean {
            private String offpay_hash;
            private String offpay_hash_batch;

            public String getOffpay_hash() {
                return offpay_hash;
            }

            public void setOffpay_hash(String offpay_hash) {
                this.offpay_hash = offpay_hash;
            }

            public String getOffpay_hash_batch() {
                return offpay_hash_batch;
            }

            public void setOffpay_hash_batch(String offpay_hash_batch) {
                this.offpay_hash_batch = offpay_hash_batch;
            }
        }

        /**
         * One store in the order: its id and name, and the goods bought from it.
         */
        public static class StoreCartListBean {
            private String store_id;
            private String store_name;
            /**
             * Goods of this store only, so an order that spans two stores holds two
             * StoreCartListBean entries.
             */
            private List<GoodsListBean> goods_list;

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            /**
             * One cart line, with every value stored as text.
             */
            public static class GoodsListBean {
                /**
                 * Each line keeps both a cart id and a goods id, separate values for the cart line
                 * and the item.
                 */
                private String cart_id;
                private String goods_id;
                /**
                 * Quantity and price are text, so a line total needs parsing: goods_num "3" and
                 * goods_price "12.50" give 3 × 12.5 = 37.5, and null or non-numeric text makes the
                 * parse throw.
                 */
                private String goods_num;
                private String goods_name;
                private String goods_price;
                private String goods_image_url;

                public String getCart_id() {
                    return cart_id;
                }

                public void setCart_id(String cart_id) {
                    this.cart_id = cart_id;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public String getGoods_num() {
                    return goods_num;
                }

                public void setGoods_num(String goods_num) {
                    this.goods_num = goods_num;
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
            }
        }
    }
}
