/*
 * Models a paged list of orders. code and hasmore sit at the top level, and datas holds one
 * DatasBean per order, each with its own list of OrderInfoBean goods lines. Apart from three
 * Object fields, every order and goods attribute is a String, so the caller must parse amounts,
 * ids, status codes and flags or compare them as text. Accessors store and return references as
 * given, nothing checks or converts values, and any field may be null when it was not filled.
 */
package com.selnerex.plum.bean;

import java.util.List;

public class PlatformOrderBean {

    private int code;
    /**
     * hasmore is a primitive boolean, so a missing value reads as false. Its getter is named
     * getHasmore, not isHasmore.
     */
    private boolean hasmore;
    /**
     * Holds one entry per order and may be null or empty, so check it before iterating.
     */
    private List<DatasBean> datas;

    /**
     * Returns false when the field was never set.
     */
    public boolean getHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }


    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private String add_time;
        private String address;
        /**
         * call_bonus, call_id and order_memo are typed Object and hold whatever value the filler
         * supplied. Check the runtime type before casting.
         */
        private Object call_bonus;
        private Object call_id;
        private String id;
        private Object order_memo;
        private String order_number;
        private String a_id;
        /**
         * status and complian_status are codes kept as strings. This class defines no set of
         * values for them, so compare them with equals, not ==.
         */
        private String status;
        private String complian_status;
        private String logic_name;
        private String logic_number;
        /**
         * actual_money and the cost fields below are strings. Parse them with a decimal type
         * before adding or comparing, since as strings "10" sorts before "9".
         */
        private String actual_money;
        private String cash_id;
        /**
         * order_type is another code held as text and needs the same string comparison as status.
         */
        private String order_type;
        private String delivery_address;
        private String name;
        private String bra_id;
        private String mobile;
        private String sel_name;
        private String sel_mobile;
        private String sel_shopname;
        private String uid;
        private String total_ecosts;
        private String total_costs;
        private String logic_costs;
        private String sel_id;
        /**
         * The goods lines of this order. Each line also carries bra_id and sel_id, which are
         * stored separately from the order's own copies with no check that they match.
         */
        private List<OrderInfoBean> order_info;
        /**
         * complete_url is stored exactly as received; nothing here adds a base address or checks
         * its form.
         */
        private String complete_url;
        private String is_fahuo;//1需要发货 2无需发货
        private String is_active;//2活动中商品  1普通商品

        /**
         * Returns the stored value unchanged, so the codes noted on the field arrive as text and
         * must be compared as "1" or "2".
         */
        public String getIs_fahuo() {
            return is_fahuo;
        }

        public void setIs_fahuo(String is_fahuo) {
            this.is_fahuo = is_fahuo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBra_id() {
            return bra_id;
        }

        public void setBra_id(String bra_id) {
            this.bra_id = bra_id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDelivery_address() {
            return delivery_address;
        }

        public void setDelivery_address(String delivery_address) {
            this.delivery_address = delivery_address;
        }

        public String getSel_name() {
            return sel_name;
        }

        public void setSel_name(String sel_name) {
            this.sel_name = sel_name;
        }

        public String getSel_mobile() {
            return sel_mobile;
        }

        public void setSel_mobile(String sel_mobile) {
            this.sel_mobile = sel_mobile;
        }

        public String getSel_shopname() {
            return sel_shopname;
        }

        public void setSel_shopname(String sel_shopname) {
            this.sel_shopname = sel_shopname;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Object getCall_bonus() {
            return call_bonus;
        }

        public void setCall_bonus(Object call_bonus) {
            this.call_bonus = call_bonus;
        }

        public Object getCall_id() {
            return call_id;
        }

        public void setCall_id(Object call_id) {
            this.call_id = call_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getOrder_memo() {
            return order_memo;
        }

        public void setOrder_memo(Object order_memo) {
            this.order_memo = order_memo;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getTotal_ecosts() {
            return total_ecosts;
        }

        public void setTotal_ecosts(String total_ecosts) {
            this.total_ecosts = total_ecosts;
        }

        public String getTotal_costs() {
            return total_costs;
        }

        public void setTotal_costs(String total_costs) {
            this.total_costs = total_costs;
        }

        public String getLogic_costs() {
            return logic_costs;
        }

        public void setLogic_costs(String logic_costs) {
            this.logic_costs = logic_costs;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getSel_id() {
            return sel_id;
        }

        public void setSel_id(String sel_id) {
            this.sel_id = sel_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getComplian_status() {
            return complian_status;
        }

        public void setComplian_status(String complian_status) {
            this.complian_status = complian_status;
        }

        public String getLogic_name() {
            return logic_name;
        }

        public void setLogic_name(String logic_name) {
            this.logic_name = logic_name;
        }

        public String getLogic_number() {
            return logic_number;
        }

        public void setLogic_number(String logic_number) {
            this.logic_number = logic_number;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getCash_id() {
            return cash_id;
        }

        public void setCash_id(String cash_id) {
            this.cash_id = cash_id;
        }

        public String getActual_money() {
            return actual_money;
        }

        public void setActual_money(String actual_money) {
            this.actual_money = actual_money;
        }

        public String getA_id() {
            return a_id;
        }

        public void setA_id(String a_id) {
            this.a_id = a_id;
        }

        public String getIs_active() {
            return is_active;
        }

        public void setIs_active(String is_active) {
            this.is_active = is_active;
        }

        public String getComplete_url() {
            return complete_url;
        }

        public void setComplete_url(String complete_url) {
            this.complete_url = complete_url;
        }

        public List<OrderInfoBean> getOrder_info() {
            return order_info;
        }

        /**
         * Keeps the caller's list itself, not a copy, so later edits to that list change this
         * order.
         */
        public void setOrder_info(List<OrderInfoBean> order_info) {
            this.order_info = order_info;
        }

        /**
         * One goods line of an order. price, yd_mprice and crate are strings that must be parsed
         * before arithmetic. edition_img and edition_img1 are two separate image strings, and this
         * class sets no rule for which one to use.
         */
        public static class OrderInfoBean {
            private String g_id;
            private String g_name;
            private String e_num;
            private String edition_img;
            private String edition_img1;
            private String price;
            private String yd_mprice;
            private String is_imprest;//0不是保税商品 1 是保税商品
            private String bra_id;
            private String sg_id;
            private String sel_id;
            private String crate;

            public String getCrate() {
                return crate;
            }

            public void setCrate(String crate) {
                this.crate = crate;
            }

            /**
             * g_id and sg_id are distinct id strings on each line, and neither is checked against
             * the other.
             */
            public String getG_id() {
                return g_id;
            }

            public void setG_id(String g_id) {
                this.g_id = g_id;
            }

            public String getG_name() {
                return g_name;
            }

            public void setG_name(String g_name) {
                this.g_name = g_name;
            }

            public String getE_num() {
                return e_num;
            }

            public void setE_num(String e_num) {
                this.e_num = e_num;
            }

            public String getEdition_img() {
                return edition_img;
            }

            public void setEdition_img(String edition_img) {
                this.edition_img = edition_img;
            }

            public String getEdition_img1() {
                return edition_img1;
            }

            public void setEdition_img1(String edition_img1) {
                this.edition_img1 = edition_img1;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getYd_mprice() {
                return yd_mprice;
            }

            public void setYd_mprice(String yd_mprice) {
                this.yd_mprice = yd_mprice;
            }

            /**
             * Returns the stored text. The field's note expects only "0" or "1", but nothing here
             * rejects other values.
             */
            public String getIs_imprest() {
                return is_imprest;
            }

            public void setIs_imprest(String is_imprest) {
                this.is_imprest = is_imprest;
            }

            public String getBra_id() {
                return bra_id;
            }

            public void setBra_id(String bra_id) {
                this.bra_id = bra_id;
            }

            public String getSg_id() {
                return sg_id;
            }

            public void setSg_id(String sg_id) {
                this.sg_id = sg_id;
            }

            public String getSel_id() {
                return sel_id;
            }

            public void setSel_id(String sel_id) {
                this.sel_id = sel_id;
            }
        }
    }
}
