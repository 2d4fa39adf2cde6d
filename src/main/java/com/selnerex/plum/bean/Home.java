/*
 * Carries the whole home page reply in one tree: code and error at the top, then datas. Datas
 * holds member, team, lecturer and task-card records, two plain Strings, eight lists of small
 * picture-and-link holders, and goods_list wrapping the buyearnGoodVos goods rows. Every class is
 * a passive holder whose setters store the given values and whose getters return them. No
 * constructor fills anything, so every object field and list starts null and every primitive field
 * starts at 0. MemberInfo uses primitive numbers while BuyearnGoodVos uses boxed Double and
 * Integer, so an unset value reads as 0 in the first and as null in the second.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Response of the home page: member and team figures, menu icons, banners, headlines and goods.
 */
public class Home {
    private int code;
    private String error;
    /**
     * Null until set; each section of the page is reached through it.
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

    public static class Datas {
        /**
         * MemberInfo, TeamInfo, LecturerInfo and TaskCard are single objects, each null until set,
         * and none refers to another.
         */
        private MemberInfo member_info;
        private TeamInfo team_info;
        private LecturerInfo lecturer_info;
        private TaskCard task_card;
        /**
         * A bare String rather than a holder, unlike task_card, which wraps its skipUrl in a
         * TaskCard.
         */
        private String today_url;
        /**
         * Plain String with no structure; nothing here parses it.
         */
        private String news_info;
        /**
         * Each list is null until set, and its getter returns the stored list itself, so edits
         * through it change the bean.
         */
        private List<IconBra> icon_bra;
        private List<TopLine> top_line;
        private List<IndexVideo> index_video;
        /**
         * Banner, NewPersonal and Replenishment have the same two fields, adv_pic and adv_pic_url,
         * but are distinct classes. An adapter written for one does not accept the others without
         * converting.
         */
        private List<Banner> banner;
        private List<NewPersonal> new_personal;
        private List<Replenishment> replenishment;
        /**
         * Guangzhaoguke and Active each hold only adv_pic with no link field, so a tap on those
         * pictures has no URL here to follow.
         */
        private List<Guangzhaoguke> guangzhaoguke;
        private List<Active> active;
        /**
         * An object, not a list: the goods rows sit one level deeper, in buyearnGoodVos.
         */
        private GoodsList goods_list;

        public MemberInfo getMember_info() {
            return member_info;
        }

        public void setMember_info(MemberInfo member_info) {
            this.member_info = member_info;
        }

        public TeamInfo getTeam_info() {
            return team_info;
        }

        public void setTeam_info(TeamInfo team_info) {
            this.team_info = team_info;
        }

        public LecturerInfo getLecturer_info() {
            return lecturer_info;
        }

        public void setLecturer_info(LecturerInfo lecturer_info) {
            this.lecturer_info = lecturer_info;
        }

        public TaskCard getTask_card() {
            return task_card;
        }

        public void setTask_card(TaskCard task_card) {
            this.task_card = task_card;
        }

        public String getToday_url() {
            return today_url;
        }

        public void setToday_url(String today_url) {
            this.today_url = today_url;
        }

        public String getNews_info() {
            return news_info;
        }

        public void setNews_info(String news_info) {
            this.news_info = news_info;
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

        public List<IndexVideo> getIndex_video() {
            return index_video;
        }

        public void setIndex_video(List<IndexVideo> index_video) {
            this.index_video = index_video;
        }

        public List<Banner> getBanner() {
            return banner;
        }

        public void setBanner(List<Banner> banner) {
            this.banner = banner;
        }

        public List<NewPersonal> getNew_personal() {
            return new_personal;
        }

        public void setNew_personal(List<NewPersonal> new_personal) {
            this.new_personal = new_personal;
        }

        public List<Replenishment> getReplenishment() {
            return replenishment;
        }

        public void setReplenishment(List<Replenishment> replenishment) {
            this.replenishment = replenishment;
        }

        public List<Guangzhaoguke> getGuangzhaoguke() {
            return guangzhaoguke;
        }

        public void setGuangzhaoguke(List<Guangzhaoguke> guangzhaoguke) {
            this.guangzhaoguke = guangzhaoguke;
        }

        public List<Active> getActive() {
            return active;
        }

        public void setActive(List<Active> active) {
            this.active = active;
        }

        public GoodsList getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(GoodsList goods_list) {
            this.goods_list = goods_list;
        }

        public static class MemberInfo {
            private String member_name;
            /**
             * Avatar stored as a String link; no default image is supplied here.
             */
            private String member_avatar;
            /**
             * Role, store and distribution states are Strings, so checks against them compare
             * text, and each is null when not set.
             */
            private String is_role_new;
            private String store_state;
            private String distri_state;
            /**
             * A primitive double, so an unset money reads as 0.0, the same as a real zero balance.
             * Sums such as 0.1 plus 0.2 give 0.30000000000000004, so they need rounding before
             * display.
             */
            private double money;
            /**
             * Points, redpacket and voucher are long counts. Like money, they read 0 when unset,
             * so absence and zero cannot be told apart.
             */
            private long points;
            /**
             * Read as a whole number, so a value such as 3 stays exact, unlike money.
             */
            private long redpacket;
            private long voucher;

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

            public String getIs_role_new() {
                return is_role_new;
            }

            public void setIs_role_new(String is_role_new) {
                this.is_role_new = is_role_new;
            }

            public String getStore_state() {
                return store_state;
            }

            public void setStore_state(String store_state) {
                this.store_state = store_state;
            }

            public String getDistri_state() {
                return distri_state;
            }

            public void setDistri_state(String distri_state) {
                this.distri_state = distri_state;
            }

            public double getMoney() {
                return money;
            }

            /**
             * Takes a primitive, so this setter can never store null.
             */
            public void setMoney(double money) {
                this.money = money;
            }

            public long getPoints() {
                return points;
            }

            public void setPoints(long points) {
                this.points = points;
            }

            public long getRedpacket() {
                return redpacket;
            }

            public void setRedpacket(long redpacket) {
                this.redpacket = redpacket;
            }

            public long getVoucher() {
                return voucher;
            }

            public void setVoucher(long voucher) {
                this.voucher = voucher;
            }
        }

        public static class TeamInfo {
            private String is_partner;
            /**
             * Team_number and shop_order_number are Strings, so a count like 12 must be parsed
             * before any arithmetic.
             */
            private String team_number;
            private String shop_order_number;
            /**
             * Two link Strings held as given; nothing here checks that they form valid URLs.
             */
            private String add_team_url;
            private String shop_url;

            /**
             * Returns the String as stored, so text such as "1" must be compared with equals, not
             * ==.
             */
            public String getIs_partner() {
                return is_partner;
            }

            public void setIs_partner(String is_partner) {
                this.is_partner = is_partner;
            }

            public String getTeam_number() {
                return team_number;
            }

            public void setTeam_number(String team_number) {
                this.team_number = team_number;
            }

            public String getShop_order_number() {
                return shop_order_number;
            }

            public void setShop_order_number(String shop_order_number) {
                this.shop_order_number = shop_order_number;
            }

            public String getAdd_team_url() {
                return add_team_url;
            }

            public void setAdd_team_url(String add_team_url) {
                this.add_team_url = add_team_url;
            }

            public String getShop_url() {
                return shop_url;
            }

            public void setShop_url(String shop_url) {
                this.shop_url = shop_url;
            }
        }

        public static class LecturerInfo {
            /**
             * The only field of LecturerInfo. A null lecturer_info and a null lecturer_state both
             * leave the state unknown, so both need checking.
             */
            private String lecturer_state;

            public String getLecturer_state() {
                return lecturer_state;
            }

            public void setLecturer_state(String lecturer_state) {
                this.lecturer_state = lecturer_state;
            }
        }

        public static class TaskCard {
            /**
             * Camel-case skipUrl, unlike the snake_case fields around it; the accessor pair is
             * getSkipUrl and setSkipUrl.
             */
            private String skipUrl;

            public String getSkipUrl() {
                return skipUrl;
            }

            public void setSkipUrl(String skipUrl) {
                this.skipUrl = skipUrl;
            }
        }

        /**
         * One menu icon: a label, a picture and a link, all independent Strings.
         */
        public static class IconBra {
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
             * One headline: its title and the link to open, both Strings.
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
         * Holds two pairs, adv_pic with adv_url and video_thum_img with video_link_url. The link
         * field is adv_url here but adv_pic_url in Banner.
         */
        public static class IndexVideo {
            private String adv_pic;
            private String adv_url;
            /**
             * The thumbnail and link for the video are separate Strings, and either can be null
             * while the other is set.
             */
            private String video_thum_img;
            private String video_link_url;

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

            public String getVideo_thum_img() {
                return video_thum_img;
            }

            public void setVideo_thum_img(String video_thum_img) {
                this.video_thum_img = video_thum_img;
            }

            public String getVideo_link_url() {
                return video_link_url;
            }

            public void setVideo_link_url(String video_link_url) {
                this.video_link_url = video_link_url;
            }
        }

        public static class Banner {
            private String adv_pic;
            /**
             * Paired with adv_pic in the same object, so a picture and its link travel together in
             * list order.
             */
            private String adv_pic_url;

            public String getAdv_pic() {
                return adv_pic;
            }

            public void setAdv_pic(String adv_pic) {
                this.adv_pic = adv_pic;
            }

            public String getAdv_pic_url() {
                return adv_pic_url;
            }

            public void setAdv_pic_url(String adv_pic_url) {
                this.adv_pic_url = adv_pic_url;
            }
        }

        public static class NewPersonal {
            private String adv_pic;
            private String adv_pic_url;

            public String getAdv_pic() {
                return adv_pic;
            }

            public void setAdv_pic(String adv_pic) {
                this.adv_pic = adv_pic;
            }

            public String getAdv_pic_url() {
                return adv_pic_url;
            }

            public void setAdv_pic_url(String adv_pic_url) {
                this.adv_pic_url = adv_pic_url;
            }
        }

        public static class Replenishment {
            private String adv_pic;
            private String adv_pic_url;

            public String getAdv_pic() {
                return adv_pic;
            }

            public void setAdv_pic(String adv_pic) {
                this.adv_pic = adv_pic;
            }

            public String getAdv_pic_url() {
                return adv_pic_url;
            }

            public void setAdv_pic_url(String adv_pic_url) {
                this.adv_pic_url = adv_pic_url;
            }
        }

        public static class Guangzhaoguke {
            private String adv_pic;

            public String getAdv_pic() {
                return adv_pic;
            }

            public void setAdv_pic(String adv_pic) {
                this.adv_pic = adv_pic;
            }
        }

        public static class Active {
            private String adv_pic;

            public String getAdv_pic() {
                return adv_pic;
            }

            public void setAdv_pic(String adv_pic) {
                this.adv_pic = adv_pic;
            }
        }

        public static class GoodsList {
            /**
             * Null until set. Rows are reached as datas, then goods_list, then buyearnGoodVos, and
             * any link in that chain may be null.
             */
            private List<BuyearnGoodVos> buyearnGoodVos;

            public List<BuyearnGoodVos> getBuyearnGoodVos() {
                return buyearnGoodVos;
            }

            public void setBuyearnGoodVos(List<BuyearnGoodVos> buyearnGoodVos) {
                this.buyearnGoodVos = buyearnGoodVos;
            }

            /**
             * One goods row with camelCase fields, unlike the snake_case records elsewhere in this
             * reply.
             */
            public static class BuyearnGoodVos {
                /**
                 * Goodsid is a String while goodPrice is a Double; ids are not parsed here.
                 */
                private String goodsid;
                /**
                 * Descriptive text for the row, held as given.
                 */
                private String goodDes;
                private String goodImage;
                /**
                 * A boxed Double, so an unset price is null. Assigning it to a primitive double
                 * throws NullPointerException on unboxing, whereas MemberInfo.money simply
                 * defaults to 0.0.
                 */
                private Double goodPrice;
                /**
                 * GoodPrice and goodsMarketprice are both nullable, so a saving such as 59.0
                 * against 79.0, giving 20.0, can be computed only after both are checked for null.
                 */
                private Double goodsMarketprice;
                /**
                 * 1 coins, 2 cash, 3 voucher
                 */
                private Integer buyearnType;
                /**
                 * Boxed like buyearnType, so an unset value is null rather than 0.
                 */
                private Integer buyearnNums;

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

                /**
                 * Accepts null, which later reads back as null rather than 0.0.
                 */
                public void setGoodPrice(Double goodPrice) {
                    this.goodPrice = goodPrice;
                }

                public Double getGoodsMarketprice() {
                    return goodsMarketprice;
                }

                public void setGoodsMarketprice(Double goodsMarketprice) {
                    this.goodsMarketprice = goodsMarketprice;
                }

                /**
                 * May return null, and a switch on the result would throw NullPointerException on
                 * unboxing, so test for null first.
                 */
                public Integer getBuyearnType() {
                    return buyearnType;
                }

                public void setBuyearnType(Integer buyearnType) {
                    this.buyearnType = buyearnType;
                }

                public Integer getBuyearnNums() {
                    return buyearnNums;
                }

                /**
                 * Stores the boxed value as given, including null.
                 */
                public void setBuyearnNums(Integer buyearnNums) {
                    this.buyearnNums = buyearnNums;
                }
            }
        }
    }
}
