/*
 * Models a store-center response: an int code plus a Datas payload. Datas holds the member's store
 * summary in MemberInfo, a set of link strings in Info, and a separate income_url. Every value
 * below the top level is a String, including money totals and counts, so callers must parse them
 * before arithmetic. As the samples show, the link values are query strings that begin with ? and
 * carry no host. Nothing here checks or converts values, and any part may be null when absent.
 */
package com.selnerex.plum.bean;

public class ShopCenter {

    /**
     * code : 0
     * datas : {"member_info":{"area_name":"北京市","member_name":null,"member_avatar":"/uploads/images/S20180229105831html_img55.png","store_time":"1522212362","now_money":"226638","total_money":"228638","total_order_num":"1378","see_store_num":"79","store_url":"?sub=members&ctl=member_account&mac=put_account"},"info":{"goods_adm":"?sub=members&ctl=store_goods_admin&mac=level_list","order_adm":"?sub=members&ctl=store_order&mac=get_all_order","share_adm":"?sub=members&ctl=store_share_admin&mac=get_imgs&invite_type=1","add_stock_url":"?sub=members&ctl=store_goods_admin&mac=goods_add_choose_type","get_goods_url":"?sub=members&ctl=store_goods_admin&mac=get_search_goods"},"income_url":"?sub=members&ctl=store_income_admin&mac=get_all_income"}
     */

    private int code;
    /**
     * May be null, so check it before reading member_info, info or income_url.
     */
    private Datas datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Datas getDatas() {
        return datas;
    }

    public void setDatas(Datas datas) {
        this.datas = datas;
    }

    public static class Datas {
        /**
         * member_info : {"area_name":"北京市","member_name":null,"member_avatar":"/uploads/images/S20180229105831html_img55.png","store_time":"1522212362","now_money":"226638","total_money":"228638","total_order_num":"1378","see_store_num":"79","store_url":"?sub=members&ctl=member_account&mac=put_account"}
         * info : {"goods_adm":"?sub=members&ctl=store_goods_admin&mac=level_list","order_adm":"?sub=members&ctl=store_order&mac=get_all_order","share_adm":"?sub=members&ctl=store_share_admin&mac=get_imgs&invite_type=1","add_stock_url":"?sub=members&ctl=store_goods_admin&mac=goods_add_choose_type","get_goods_url":"?sub=members&ctl=store_goods_admin&mac=get_search_goods"}
         * income_url : ?sub=members&ctl=store_income_admin&mac=get_all_income
         */

        private MemberInfo member_info;
        private Info info;
        /**
         * income_url sits on Datas, not on Info with the other links, so code that gathers all
         * links must read both places.
         */
        private String income_url;

        public MemberInfo getMember_info() {
            return member_info;
        }

        public String getIncome_url() {
            return income_url;
        }

        public void setIncome_url(String income_url) {
            this.income_url = income_url;
        }

        public void setMember_info(MemberInfo member_info) {
            this.member_info = member_info;
        }

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
            this.info = info;
        }

        /**
         * Store summary strings. member_name may be null, as the sample shows, so guard against
         * null before displaying it.
         */
        public static class MemberInfo {
            /**
             * area_name : 北京市
             * member_name : null
             * member_avatar : /uploads/images/S20180229105831html_img55.png
             * store_time : 1522212362
             * now_money : 226638
             * total_money : 228638
             * total_order_num : 1378
             * see_store_num : 79
             * store_url : ?sub=members&ctl=member_account&mac=put_account
             */

            private String area_name;
            private String member_name;
            private String member_avatar;
            /**
             * store_time is a string of digits that this class never converts, so any formatting
             * is left to the caller.
             */
            private String store_time;
            /**
             * now_money and total_money are whole-number strings in the sample. Compare them only
             * after parsing, since as strings "9" sorts after "10".
             */
            private String now_money;
            private String total_money;
            /**
             * total_order_num and see_store_num are counts sent as strings, so parse them before
             * summing or comparing.
             */
            private String total_order_num;
            private String see_store_num;
            /**
             * store_url has the same ?-prefixed query form as the Info links.
             */
            private String store_url;

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public String getMember_avatar() {
                return member_avatar;
            }

            public void setMember_avatar(String member_avatar) {
                this.member_avatar = member_avatar;
            }

            public String getStore_time() {
                return store_time;
            }

            public void setStore_time(String store_time) {
                this.store_time = store_time;
            }

            public String getNow_money() {
                return now_money;
            }

            public void setNow_money(String now_money) {
                this.now_money = now_money;
            }

            public String getTotal_money() {
                return total_money;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public String getTotal_order_num() {
                return total_order_num;
            }

            public void setTotal_order_num(String total_order_num) {
                this.total_order_num = total_order_num;
            }

            public String getSee_store_num() {
                return see_store_num;
            }

            public void setSee_store_num(String see_store_num) {
                this.see_store_num = see_store_num;
            }

            public String getStore_url() {
                return store_url;
            }

            public void setStore_url(String store_url) {
                this.store_url = store_url;
            }
        }

        /**
         * Five link strings. The getters appear in a different order from the fields, but each one
         * maps to the field with the same name.
         */
        public static class Info {
            /**
             * goods_adm : ?sub=members&ctl=store_goods_admin&mac=level_list
             * order_adm : ?sub=members&ctl=store_order&mac=get_all_order
             * share_adm : ?sub=members&ctl=store_share_admin&mac=get_imgs&invite_type=1
             * add_stock_url : ?sub=members&ctl=store_goods_admin&mac=goods_add_choose_type
             * get_goods_url : ?sub=members&ctl=store_goods_admin&mac=get_search_goods
             */

            private String goods_adm;
            private String order_adm;
            private String share_adm;
            /**
             * add_stock_url and get_goods_url take the same ?-prefixed query form as the adm
             * links, so they also need a base address before loading.
             */
            private String add_stock_url;
            private String get_goods_url;

            public String getAdd_stock_url() {
                return add_stock_url;
            }

            public void setAdd_stock_url(String add_stock_url) {
                this.add_stock_url = add_stock_url;
            }

            public String getGet_goods_url() {
                return get_goods_url;
            }

            public void setGet_goods_url(String get_goods_url) {
                this.get_goods_url = get_goods_url;
            }

            public String getOrder_adm() {
                return order_adm;
            }

            public void setOrder_adm(String order_adm) {
                this.order_adm = order_adm;
            }

            public String getGoods_adm() {
                return goods_adm;
            }

            public void setGoods_adm(String goods_adm) {
                this.goods_adm = goods_adm;
            }

            public String getShare_adm() {
                return share_adm;
            }

            public void setShare_adm(String share_adm) {
                this.share_adm = share_adm;
            }
        }
    }
}
