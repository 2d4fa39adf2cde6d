/*
 * Models a response with an int code, error and login strings, and a datas payload. The payload
 * groups member details, order counts and asset figures into nested beans. Every value below the
 * top level is a String, including counts and amounts such as "0" and "0.00" in the samples, so
 * callers must parse them before doing arithmetic. The nested classes only hold data: nothing here
 * validates or links them, and any of them may be null when its part is absent.
 */
package com.selnerex.plum.bean;

public class MineAssetBean {

    /**
     * error and login are plain strings, and no code in this class reads them.
     */
    private String error;
    private String login;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    /**
     * code is a primitive int, so a response without it reads as 0 rather than null. It sits after
     * the error and login accessors but belongs to the same top-level object.
     */
    private int code;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * May be null, so check it before reaching into member_info, ordernum or my_assets.
     */
    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Groups three nested beans and one string. member_info is missing from the sample above but
     * is filled the same way as the others.
     */
    public static class DatasBean {
        /**
         * ordernum : {"neworder":"0","payorder":"0","sendorder":"0","evalorder":"0"}
         * my_assets : {"predepoit":"0.00","member_points":"0","redpacket":"0","voucher":"0"}
         * add_alliance : 0
         */

        private MemberInfoBean member_info;
        private OrdernumBean ordernum;
        private MyAssetsBean my_assets;
        /**
         * add_alliance is a String even though the sample shows 0, so compare it as text, for
         * example "0".equals(value).
         */
        private String add_alliance;

        public MemberInfoBean getMember_info() {
            return member_info;
        }

        public void setMember_info(MemberInfoBean member_info) {
            this.member_info = member_info;
        }

        public OrdernumBean getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(OrdernumBean ordernum) {
            this.ordernum = ordernum;
        }

        public MyAssetsBean getMy_assets() {
            return my_assets;
        }

        public void setMy_assets(MyAssetsBean my_assets) {
            this.my_assets = my_assets;
        }

        public String getAdd_alliance() {
            return add_alliance;
        }

        public void setAdd_alliance(String add_alliance) {
            this.add_alliance = add_alliance;
        }

        /**
         * Every member attribute here is a String, including store_id and customer_num.
         * is_role_new, distri_state and add_seller have no allowed values defined in this class,
         * so compare them as text.
         */
        public static class MemberInfoBean {

            private String member_nickname;
            private String member_avatar;
            private String store_id;
            private String customer_num;
            private String is_role_new;
            private String distri_state;
            private String add_seller;

            public String getMember_nickname() {
                return member_nickname;
            }

            public void setMember_nickname(String member_nickname) {
                this.member_nickname = member_nickname;
            }

            public String getMember_avatar() {
                return member_avatar;
            }

            public void setMember_avatar(String member_avatar) {
                this.member_avatar = member_avatar;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getCustomer_num() {
                return customer_num;
            }

            public void setCustomer_num(String customer_num) {
                this.customer_num = customer_num;
            }

            public String getIs_role_new() {
                return is_role_new;
            }

            public void setIs_role_new(String is_role_new) {
                this.is_role_new = is_role_new;
            }

            public String getDistri_state() {
                return distri_state;
            }

            public void setDistri_state(String distri_state) {
                this.distri_state = distri_state;
            }

            public String getAdd_seller() {
                return add_seller;
            }

            public void setAdd_seller(String add_seller) {
                this.add_seller = add_seller;
            }
        }

        /**
         * Four order counts kept as strings. evalorder is declared first but its accessors come
         * last, which has no effect on access.
         */
        public static class OrdernumBean {
            /**
             * neworder : 0
             * payorder : 0
             * sendorder : 0
             * evalorder : 0
             */

            private String evalorder;//待评价订单
            /**
             * neworder has no inline note, unlike its neighbours. Like them, it arrives as a
             * string such as "0".
             */
            private String neworder;
            private String payorder;//待付款订单
            private String sendorder;//配送中订单

            public String getNeworder() {
                return neworder;
            }

            public void setNeworder(String neworder) {
                this.neworder = neworder;
            }

            public String getPayorder() {
                return payorder;
            }

            public void setPayorder(String payorder) {
                this.payorder = payorder;
            }

            public String getSendorder() {
                return sendorder;
            }

            public void setSendorder(String sendorder) {
                this.sendorder = sendorder;
            }


            public String getEvalorder() {
                return evalorder;
            }

            public void setEvalorder(String evalorder) {
                this.evalorder = evalorder;
            }
        }

        /**
         * Asset figures kept as strings. predepoit keeps two decimal places in its sample 0.00, so
         * parse it with a decimal type such as BigDecimal, not an integer parser. The other three
         * samples are whole numbers.
         */
        public static class MyAssetsBean {
            /**
             * predepoit : 0.00
             * member_points : 0
             * redpacket : 0
             * voucher : 0
             */

            private String predepoit;
            private String member_points;
            private String redpacket;
            private String voucher;

            public String getPredepoit() {
                return predepoit;
            }

            public void setPredepoit(String predepoit) {
                this.predepoit = predepoit;
            }

            public String getMember_points() {
                return member_points;
            }

            public void setMember_points(String member_points) {
                this.member_points = member_points;
            }

            public String getRedpacket() {
                return redpacket;
            }

            public void setRedpacket(String redpacket) {
                this.redpacket = redpacket;
            }

            public String getVoucher() {
                return voucher;
            }

            public void setVoucher(String voucher) {
                this.voucher = voucher;
            }
        }
    }
}
