/*
 * Holds a code and one DatasBean for an order, which in turn holds a list of OrderInfoBean items.
 * All three classes are passive: private fields with matching getters and setters, only the
 * default constructor, and no checks. Every value is kept as a String, including ids and fields
 * named for money, costs and time; the exceptions are order_memo and order_info. Any arithmetic,
 * numeric comparison or sorting therefore needs explicit parsing by the caller.
 */
package com.selnerex.plum.bean.geek;

import java.util.List;

public class PlatformOrderDetailBean {

    /**
     * code is 0 until it is set.
     */
    private int code;
    /**
     * datas is null until setDatas runs, so readers of order fields must check it first.
     */
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * This is a static nested class and can be constructed on its own.
     */
    public static class DatasBean {

        /**
         * Apart from order_memo and order_info, every field is a String, including total_costs,
         * actual_money, total_ecosts and cou_money. A value such as "12.50" must go through new
         * BigDecimal or Double.parseDouble before it can be summed. A null or empty string makes
         * those parsers throw.
         */
        private String logic_number;
        private String address;
        private String delivery_address;
        private String name;
        /**
         * id, cu_id, a_id, cash_id, sel_id and addresid are all Strings. Compare them with equals
         * rather than ==, since two equal Strings can be different objects.
         */
        private String id;
        private String mobile;
        private String total_ecosts;
        private String logic_name;
        private String shr_mobile;
        private String cu_id;
        private String a_id;
        private String total_costs;
        private String complian_status;
        private String actual_money;
        private String consignee_username;
        private String sel_name;
        private String cash_id;
        private String is_active;
        private String is_fahuo;
        private String sel_id;
        private String pay_type;
        private String sel_mobile;
        private String addresid;
        private String order_number;
        private String sel_shopname;
        private String status;
        private String cou_money;
        /**
         * add_time is a String, and compareTo on Strings orders character by character, so "9"
         * sorts after "10". Parse the values first if numeric order is needed.
         */
        private String add_time;
        /**
         * This field is typed Object, so its runtime type is whatever the setter received, and it
         * may be null. Test it with instanceof before casting.
         */
        private Object order_memo;
        private String order_type;
        /**
         * order_info is null until set. An empty list and a missing list are distinct states, so
         * iterate only after a null check.
         */
        private List<OrderInfoBean> order_info;

        /**
         * The getters return the stored values directly, with no defaulting or trimming.
         */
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSel_id() {
            return sel_id;
        }

        public void setSel_id(String sel_id) {
            this.sel_id = sel_id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        /**
         * Returns the Object unchanged. Casting it to String when it holds another type throws
         * ClassCastException.
         */
        public Object getOrder_memo() {
            return order_memo;
        }

        public void setOrder_memo(Object order_memo) {
            this.order_memo = order_memo;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDelivery_address() {
            return delivery_address;
        }

        public void setDelivery_address(String delivery_address) {
            this.delivery_address = delivery_address;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTotal_ecosts() {
            return total_ecosts;
        }

        public void setTotal_ecosts(String total_ecosts) {
            this.total_ecosts = total_ecosts;
        }

        public String getCu_id() {
            return cu_id;
        }

        public void setCu_id(String cu_id) {
            this.cu_id = cu_id;
        }

        public String getA_id() {
            return a_id;
        }

        public void setA_id(String a_id) {
            this.a_id = a_id;
        }

        public String getSel_shopname() {
            return sel_shopname;
        }

        public void setSel_shopname(String sel_shopname) {
            this.sel_shopname = sel_shopname;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getActual_money() {
            return actual_money;
        }

        public void setActual_money(String actual_money) {
            this.actual_money = actual_money;
        }

        public String getCash_id() {
            return cash_id;
        }

        public void setCash_id(String cash_id) {
            this.cash_id = cash_id;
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

        public String getIs_active() {
            return is_active;
        }

        public void setIs_active(String is_active) {
            this.is_active = is_active;
        }

        public String getIs_fahuo() {
            return is_fahuo;
        }

        public void setIs_fahuo(String is_fahuo) {
            this.is_fahuo = is_fahuo;
        }

        public String getAddresid() {
            return addresid;
        }

        public void setAddresid(String addresid) {
            this.addresid = addresid;
        }

        public String getConsignee_username() {
            return consignee_username;
        }

        public void setConsignee_username(String consignee_username) {
            this.consignee_username = consignee_username;
        }

        public String getShr_mobile() {
            return shr_mobile;
        }

        public void setShr_mobile(String shr_mobile) {
            this.shr_mobile = shr_mobile;
        }

        public String getCou_money() {
            return cou_money;
        }

        public void setCou_money(String cou_money) {
            this.cou_money = cou_money;
        }

        public String getTotal_costs() {
            return total_costs;
        }

        public void setTotal_costs(String total_costs) {
            this.total_costs = total_costs;
        }

        /**
         * Returns the same List reference that was stored, so changes made through it show up in
         * this bean.
         */
        public List<OrderInfoBean> getOrder_info() {
            return order_info;
        }

        /**
         * Stores the caller's list reference itself, so later edits to that list by the caller are
         * visible here.
         */
        public void setOrder_info(List<OrderInfoBean> order_info) {
            this.order_info = order_info;
        }

        /**
         * Static nested class for one entry of order_info. Like its parent, it holds only Strings
         * with plain accessors.
         */
        public static class OrderInfoBean {

            /**
             * sel_id appears both here and on DatasBean. They are separate fields, and nothing
             * keeps them equal.
             */
            private String bra_id;
            private String g_name;
            private String sg_id;
            private String yd_name;
            private String edition_img1;
            private String sel_id;
            /**
             * yd_mprice and spike_price are Strings. Parse both before comparing them, since "100"
             * sorts before "99" as text.
             */
            private String yd_mprice;
            private String spike_price;
            private String yd_id;
            private String yd_unit;
            /**
             * crate is a String too, and nothing here restricts its format.
             */
            private String crate;
            private String g_id;

            public String getYd_unit() {
                return yd_unit;
            }

            public void setYd_unit(String yd_unit) {
                this.yd_unit = yd_unit;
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

            public String getG_name() {
                return g_name;
            }

            public void setG_name(String g_name) {
                this.g_name = g_name;
            }

            public String getSel_id() {
                return sel_id;
            }

            public void setSel_id(String sel_id) {
                this.sel_id = sel_id;
            }

            /**
             * g_id, sg_id, yd_id and bra_id are stored and returned unchanged, with no check on
             * their content.
             */
            public String getYd_id() {
                return yd_id;
            }

            public void setYd_id(String yd_id) {
                this.yd_id = yd_id;
            }

            public String getYd_name() {
                return yd_name;
            }

            public void setYd_name(String yd_name) {
                this.yd_name = yd_name;
            }

            public String getYd_mprice() {
                return yd_mprice;
            }

            public void setYd_mprice(String yd_mprice) {
                this.yd_mprice = yd_mprice;
            }

            public String getSpike_price() {
                return spike_price;
            }

            public void setSpike_price(String spike_price) {
                this.spike_price = spike_price;
            }

            public String getEdition_img1() {
                return edition_img1;
            }

            public void setEdition_img1(String edition_img1) {
                this.edition_img1 = edition_img1;
            }

            public String getG_id() {
                return g_id;
            }

            public void setG_id(String g_id) {
                this.g_id = g_id;
            }

            public String getCrate() {
                return crate;
            }

            public void setCrate(String crate) {
                this.crate = crate;
            }
        }
    }
}
