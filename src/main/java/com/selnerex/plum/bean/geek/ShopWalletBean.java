/*
 * Holds a balance-and-sales response as nested plain objects. A top-level wrapper carries the
 * status fields and one DatasBean payload. That payload carries display labels, page paths,
 * balance amounts and a list of SellRecordBean entries, and each of those entries owns a list of
 * OrderInfoBean line items. Data is reached only downward through these references, and any of
 * them may be null until set. No call order is required. The only method that does more than store
 * or return a field is the image getter in OrderInfoBean, which falls back from one field to
 * another.
 */
package com.selnerex.plum.bean.geek;

import java.util.List;

public class ShopWalletBean {

    /**
     * error :
     * login : 1
     * code : 200
     * datas : {"advance_url":"wap/tmpl/seller_binding_upay_wit.html?type=advance","already":"0","dateil_url":"wap/tmpl/view_detail.html","helps_url":"wap/tmpl/sorts.html?pos=1","is_advance":"1","payment_detail":"预付款明细","payment_total":"账户余额","payment_total_url":"wap/tmpl/recharge_charge.html","prepaid_recharge":"预付款","sell_record":[]}
     */

    private String error;
    /**
     * login is kept as a String while code is an int. A check against the sample value "1" must
     * therefore use equals, because == on String compares references.
     */
    private String login;
    /**
     * Because code is a primitive int, it reads 0, not null, when the key is absent. Callers can
     * only test it against a value such as 200.
     */
    private int code;
    /**
     * Every wallet detail is reached through datas. It stays null until set, so callers must check
     * it before any getDatas().getX() chain.
     */
    private DatasBean datas;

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
     * Payload of the wallet response. Every value is held as a String, including amounts, flags
     * and page paths. A caller that needs a number or a boolean must convert it after a null
     * check.
     */
    public static class DatasBean {
        /**
         * advance_url : wap/tmpl/seller_binding_upay_wit.html?type=advance
         * already : 0
         * dateil_url : wap/tmpl/view_detail.html
         * helps_url : wap/tmpl/sorts.html?pos=1
         * is_advance : 1
         * payment_detail : 预付款明细
         * payment_total : 账户余额
         * payment_total_url : wap/tmpl/recharge_charge.html
         * prepaid_recharge : 预付款
         * sell_record : []
         * sel_frostmoney:仅gec提现时有此项，余额冻结总额
         * sel_money:仅gec提现时有此项，余额
         * sel_totalmoney:仅gec提现时有此项，总金额
         * withdrawals：仅gec提现时有此项，单笔最大提现金额
         *
         */

        private String advance_url;
        /**
         * already and is_advance carry flag-like values such as "0" and "1" as text. Compare them
         * with equals rather than parsing them to numbers.
         */
        private String already;
        /**
         * dateil_url, helps_url, advance_url and payment_total_url are relative paths as received.
         * Nothing here prefixes a host or checks their form.
         */
        private String dateil_url;
        private String helps_url;
        private String is_advance;
        /**
         * payment_detail, payment_total and prepaid_recharge carry the label text the sample
         * shows, not amounts.
         */
        private String payment_detail;
        private String payment_total;
        private String payment_total_url;
        private String prepaid_recharge;
        /**
         * The four amount fields from here to withdrawals stay null whenever the payload leaves
         * them out. new BigDecimal(null) or Double.parseDouble(null) would throw, so callers must
         * check for null before parsing.
         */
        private String sel_frostmoney;
        private String sel_money;
        private String sel_totalmoney;
        private String withdrawals;
        /**
         * The sample shows an empty array for this field. The list may be empty, or null if the
         * key is missing, so iteration must handle both cases.
         */
        private List<SellRecordBean> sell_record;

        public String getSel_frostmoney() {
            return sel_frostmoney;
        }

        public void setSel_frostmoney(String sel_frostmoney) {
            this.sel_frostmoney = sel_frostmoney;
        }

        public String getSel_money() {
            return sel_money;
        }

        public void setSel_money(String sel_money) {
            this.sel_money = sel_money;
        }

        public String getSel_totalmoney() {
            return sel_totalmoney;
        }

        public void setSel_totalmoney(String sel_totalmoney) {
            this.sel_totalmoney = sel_totalmoney;
        }

        public String getWithdrawals() {
            return withdrawals;
        }

        public void setWithdrawals(String withdrawals) {
            this.withdrawals = withdrawals;
        }

        public String getAlready() {
            return already;
        }

        public void setAlready(String already) {
            this.already = already;
        }

        public String getHelps_url() {
            return helps_url;
        }

        public void setHelps_url(String helps_url) {
            this.helps_url = helps_url;
        }

        public String getDateil_url() {
            return dateil_url;
        }

        public void setDateil_url(String dateil_url) {
            this.dateil_url = dateil_url;
        }

        public String getIs_advance() {
            return is_advance;
        }

        public void setIs_advance(String is_advance) {
            this.is_advance = is_advance;
        }

        public String getAdvance_url() {
            return advance_url;
        }

        public void setAdvance_url(String advance_url) {
            this.advance_url = advance_url;
        }

        public String getPrepaid_recharge() {
            return prepaid_recharge;
        }

        public void setPrepaid_recharge(String prepaid_recharge) {
            this.prepaid_recharge = prepaid_recharge;
        }

        public String getPayment_detail() {
            return payment_detail;
        }

        public void setPayment_detail(String payment_detail) {
            this.payment_detail = payment_detail;
        }

        public String getPayment_total() {
            return payment_total;
        }

        public void setPayment_total(String payment_total) {
            this.payment_total = payment_total;
        }

        public String getPayment_total_url() {
            return payment_total_url;
        }

        public void setPayment_total_url(String payment_total_url) {
            this.payment_total_url = payment_total_url;
        }

        /**
         * Returns the stored list itself rather than a copy. Items a caller adds or removes change
         * what this bean holds.
         */
        public List<SellRecordBean> getSell_record() {
            return sell_record;
        }

        public void setSell_record(List<SellRecordBean> sell_record) {
            this.sell_record = sell_record;
        }

        /**
         * One sale record: an order number, a total, type and time stamps, plus the line items of
         * that order in order_info.
         */
        public static class SellRecordBean {

            /**
             * "showtime": "122312434",
             * "order_type": "1",
             * "order_number": "1234124234",
              * "total_ecosts": "234.20",
             "add_time": "1539743411",
             "pay_time": "1539792876",
             * "order_info": [
             {
             "bra_id": "1001",
             "sg_id": "1001",
             "spike_price": "100",
             "sel_id": "1111",
             "spike_img": "spikeshop/image/5/5e72ec63678f20d9.jpg",
             "g_name": "艾奥尼亚1",
             "yd_id": "1101",
             "g_id": "1",
             "yd_name": "金币",
             "yd_mprice": "100",
             "crate": "1.50"
             }
             ]
             *
             */

               private String order_number;
            /**
             * total_ecosts keeps the decimal text as received (the sample shows "234.20"). No
             * float rounding happens in this class, and parsing is left to the caller.
             */
            private String total_ecosts;

            /**
             * pay_time, add_time and showtime are stored exactly as the text received. This class
             * neither converts nor compares them.
             */
            private String pay_time;
            private String add_time;
            private String order_type;
            private String showtime;
            /**
             * order_info may be null or empty. Each element is one line item of this record.
             */
            private List<OrderInfoBean> order_info;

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

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getOrder_type() {
                return order_type;
            }

            public void setOrder_type(String order_type) {
                this.order_type = order_type;
            }

            public String getShowtime() {
                return showtime;
            }

            public void setShowtime(String showtime) {
                this.showtime = showtime;
            }

            public List<OrderInfoBean> getOrder_info() {
                return order_info;
            }

            public void setOrder_info(List<OrderInfoBean> order_info) {
                this.order_info = order_info;
            }
            /**
             * One line item within a sale record. It holds ids, prices, names, a rate and image
             * references, all as Strings.
             */
            public static class  OrderInfoBean {
               private String   bra_id  ;
               private String   sg_id ;
               private String   spike_price ;
               private String   sel_id ;
                //这里是找spike_img;
               private String   edition_img1 ;
               /**
                * spike_img has no getter or setter of its own in this class. It is read only
                * through the fallback in getEdition_img1.
                */
               private String   spike_img ;
               private String   g_name;
               private String   g_id ;
               private String   yd_id ;
               private String   yd_name;
               /**
                * yd_mprice and spike_price are price texts. In the sample, "100" is stored as a
                * String and must be parsed before any arithmetic.
                */
               private String   yd_mprice;
               private String   crate;
               /**
                * yd_unit does not appear in the sample line item, so it stays null unless the
                * payload includes it.
                */
               private String   yd_unit;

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

                /**
                 * Returns edition_img1 when it is non-null, otherwise spike_img. With edition_img1
                 * null and spike_img "x.jpg", the result is "x.jpg". When both are null, the
                 * result is null. An empty but non-null edition_img1 is returned as is, because
                 * only null triggers the fallback.
                 */
                public String getEdition_img1() {
                    return edition_img1 != null ? edition_img1 : spike_img;
                }

                /**
                 * Setting null here does not clear the image. It makes getEdition_img1 fall back
                 * to spike_img again.
                 */
                public void setEdition_img1(String edition_img1) {
                    this.edition_img1 = edition_img1;
                }

                public String getG_id() {
                    return g_id;
                }

                public void setG_id(String g_id) {
                    this.g_id = g_id;
                }

                /**
                 * crate is a decimal text, shown as "1.50" in the sample. Callers must parse it
                 * themselves.
                 */
                public String getCrate() {
                    return crate;
                }

                public void setCrate(String crate) {
                    this.crate = crate;
                }
            }
        }
}



}
