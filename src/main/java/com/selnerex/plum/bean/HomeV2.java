/*
 * Models the home-page response as one tree rooted at a result code, an error text and a Datas
 * node. Datas groups a member summary, a lecturer state and six lists: icon_bra, top_line,
 * banner1, banner2, pintuan_hot and buyEarn. All classes are plain holders with no logic, so each
 * getter returns exactly what was set, and unset reference fields stay null. Unlike HomePopup,
 * none of these classes implements Serializable, so this object can't be passed as a Serializable
 * value.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Response of the home page (version 2): member earnings, menu icons, banners and goods lists.
 */
public class HomeV2 {
    /**
     * Primitive int, so it reads 0 when never set, and a missing code can't be told apart from a
     * real 0.
     */
    private int code;
    private String error;
    /**
     * Null until set. Check it before any nested field, since each level below can be null too.
     */
    private Datas datas;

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

    public Datas getDatas() {
        return datas;
    }

    public void setDatas(Datas datas) {
        this.datas = datas;
    }

    /**
     * Field names mix snake_case and camelCase (buyEarn). If a mapper that matches field names
     * fills this class, renaming any field leaves that field null without an error.
     */
    public static class Datas {
        private MemberInfo member_info;
        /**
         * lecturer_info and member_info are independent fields, so either one may be present
         * without the other.
         */
        private LecturerInfo lecturer_info;
        /**
         * Each list field stays null, not empty, when it is never set, so check it before looping
         * over it or calling size().
         */
        private List<IconBra> icon_bra;
        private List<TopLine> top_line;
        private List<Banner1> banner1;
        private List<Banner2> banner2;
        private List<PintuanHot> pintuan_hot;
        private List<BuyEarn> buyEarn;

        public MemberInfo getMember_info() {
            return member_info;
        }

        public void setMember_info(MemberInfo member_info) {
            this.member_info = member_info;
        }

        public LecturerInfo getLecturer_info() {
            return lecturer_info;
        }

        public void setLecturer_info(LecturerInfo lecturer_info) {
            this.lecturer_info = lecturer_info;
        }

        public List<IconBra> getIcon_bra() {
            return icon_bra;
        }

        public void setIcon_bra(List<IconBra> icon_bra) {
            this.icon_bra = icon_bra;
        }

        public List<TopLine> getTop_line() {
            return top_line;
        }

        public void setTop_line(List<TopLine> top_line) {
            this.top_line = top_line;
        }

        public List<Banner1> getBanner1() {
            return banner1;
        }

        public void setBanner1(List<Banner1> banner1) {
            this.banner1 = banner1;
        }

        public List<Banner2> getBanner2() {
            return banner2;
        }

        public void setBanner2(List<Banner2> banner2) {
            this.banner2 = banner2;
        }

        public List<PintuanHot> getPintuan_hot() {
            return pintuan_hot;
        }

        public void setPintuan_hot(List<PintuanHot> pintuan_hot) {
            this.pintuan_hot = pintuan_hot;
        }

        public List<BuyEarn> getBuyEarn() {
            return buyEarn;
        }

        public void setBuyEarn(List<BuyEarn> buyEarn) {
            this.buyEarn = buyEarn;
        }

        /**
         * Mixes numbers and text: the two profit amounts are doubles, while today_visitor and
         * voucher are kept as strings.
         */
        public static class MemberInfo {
            private String member_nickname;
            private String member_avatar;
            /**
             * Flags such as is_role_new and distri_state are strings, so compare them as text with
             * equals, not as numbers or booleans.
             */
            private String is_role_new;
            private String distri_state;
            /**
             * Defaults to 0.0 when unset, the same value as a real zero. As a binary double, a sum
             * like 0.1 + 0.2 gives 0.30000000000000004, so format amounts, for example with
             * String.format("%.2f", v), before display.
             */
            private double today_profit_money;
            private double total_profit_money;
            /**
             * A string, unlike the double profit fields, so it must be parsed before any
             * arithmetic: Integer.parseInt("42") gives 42, while Integer.parseInt(null) throws
             * NumberFormatException.
             */
            private String today_visitor;
            private String voucher;
            private String today_url;
            private String wallet_url;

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

            public double getToday_profit_money() {
                return today_profit_money;
            }

            public void setToday_profit_money(double today_profit_money) {
                this.today_profit_money = today_profit_money;
            }

            public double getTotal_profit_money() {
                return total_profit_money;
            }

            public void setTotal_profit_money(double total_profit_money) {
                this.total_profit_money = total_profit_money;
            }

            public String getToday_visitor() {
                return today_visitor;
            }

            public void setToday_visitor(String today_visitor) {
                this.today_visitor = today_visitor;
            }

            public String getVoucher() {
                return voucher;
            }

            public void setVoucher(String voucher) {
                this.voucher = voucher;
            }

            public String getToday_url() {
                return today_url;
            }

            public void setToday_url(String today_url) {
                this.today_url = today_url;
            }

            public String getWallet_url() {
                return wallet_url;
            }

            public void setWallet_url(String wallet_url) {
                this.wallet_url = wallet_url;
            }
        }

        /**
         * Wraps a single string state. lecturer_info itself may be null, so check it before
         * calling getLecturer_state().
         */
        public static class LecturerInfo {
            private String lecturer_state;

            public String getLecturer_state() {
                return lecturer_state;
            }

            public void setLecturer_state(String lecturer_state) {
                this.lecturer_state = lecturer_state;
            }
        }

        public static class IconBra {
            /**
             * name, img and url are independent strings. Nothing here checks that url is a
             * well-formed link or that img is non-null.
             */
            private String name;
            private String img;
            private String url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class TopLine {
            /**
             * article_title and article_url are unvalidated strings, and either may be null when
             * an entry leaves it unset.
             */
            private String article_title;
            private String article_url;

            public String getArticle_title() {
                return article_title;
            }

            public void setArticle_title(String article_title) {
                this.article_title = article_title;
            }

            public String getArticle_url() {
                return article_url;
            }

            public void setArticle_url(String article_url) {
                this.article_url = article_url;
            }
        }

        /**
         * Banner1 and Banner2 have the same two fields but are separate types. A List<Banner1>
         * can't be assigned to a List<Banner2>, so shared display code must accept each type or
         * copy the fields.
         */
        public static class Banner1 {
            private String adv_pic;
            private String adv_url;

            public String getAdv_pic() {
                return adv_pic;
            }

            public void setAdv_pic(String adv_pic) {
                this.adv_pic = adv_pic;
            }

            public String getAdv_url() {
                return adv_url;
            }

            public void setAdv_url(String adv_url) {
                this.adv_url = adv_url;
            }
        }

        public static class Banner2 {
            private String adv_pic;
            private String adv_url;

            public String getAdv_pic() {
                return adv_pic;
            }

            public void setAdv_pic(String adv_pic) {
                this.adv_pic = adv_pic;
            }

            public String getAdv_url() {
                return adv_url;
            }

            public void setAdv_url(String adv_url) {
                this.adv_url = adv_url;
            }
        }

        /**
         * Price and order count are strings, so arithmetic needs parsing:
         * Double.parseDouble("12.5") gives 12.5, "" throws NumberFormatException, and null throws
         * NullPointerException.
         */
        public static class PintuanHot {
            /**
             * The id is a String, so compare ids with equals, not ==.
             */
            private String pintuan_goods_id;
            private String goods_name;
            private String goods_image;
            private String pintuan_price;
            private String order_num;

            public String getPintuan_goods_id() {
                return pintuan_goods_id;
            }

            public void setPintuan_goods_id(String pintuan_goods_id) {
                this.pintuan_goods_id = pintuan_goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public String getPintuan_price() {
                return pintuan_price;
            }

            public void setPintuan_price(String pintuan_price) {
                this.pintuan_price = pintuan_price;
            }

            public String getOrder_num() {
                return order_num;
            }

            public void setOrder_num(String order_num) {
                this.order_num = order_num;
            }
        }

        /**
         * Unlike the other entries, BuyEarn uses camelCase names and a boxed Double price.
         */
        public static class BuyEarn {
            /**
             * goodsid is a String, so id comparisons use equals.
             */
            private String goodsid;
            private String goodDes;
            private String goodImage;
            /**
             * Boxed, so it is null when unset. Assigning it to a double unboxes it and throws
             * NullPointerException on null, so check it first.
             */
            private Double goodPrice;
            private String buyearnStr;

            public String getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public String getGoodDes() {
                return goodDes;
            }

            public void setGoodDes(String goodDes) {
                this.goodDes = goodDes;
            }

            public String getGoodImage() {
                return goodImage;
            }

            public void setGoodImage(String goodImage) {
                this.goodImage = goodImage;
            }

            public Double getGoodPrice() {
                return goodPrice;
            }

            public void setGoodPrice(Double goodPrice) {
                this.goodPrice = goodPrice;
            }

            public String getBuyearnStr() {
                return buyearnStr;
            }

            public void setBuyearnStr(String buyearnStr) {
                this.buyearnStr = buyearnStr;
            }
        }
    }
}
