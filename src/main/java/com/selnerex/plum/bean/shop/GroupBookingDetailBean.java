/*
 * Decodes a group-buying detail answer: a code and an error string, then datas with three parts.
 * pintuan_info describes one group offer and its log_list of buyer entries. product_list lists
 * other offers with their links and prices, and share_info holds the title, description, image and
 * URL for sharing. Counts and statuses such as num, pintuan_status, is_buy, buyer_status and
 * pintuan_end_time are ints. min_num, the prices, the fees and goods_storage are strings, so an
 * absent int reads as 0 and an absent string as null.
 */
package com.selnerex.plum.bean.shop;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class GroupBookingDetailBean {
    private int code;
    private String error;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private PintuanInfoBean pintuan_info;
        private List<ProductListBean> product_list;
        private ShareInfoBean share_info;

        public PintuanInfoBean getPintuan_info() {
            return pintuan_info;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public ShareInfoBean getShare_info() {
            return share_info;
        }

        public static class PintuanInfoBean {
            /**
             * Buyer log for this offer; null, not empty, when the key is missing.
             */
            private List<LogListBean> log_list;
            private String goods_storage;
            /**
             * num is an int while min_num on the same object is a string, so comparing them needs
             * a parse first; for example, num 2 against min_num "3" only compares after turning
             * "3" into 3.
             */
            private int num;
            private String goods_id;
            private String pintuan_type;
            private String min_num;
            private String goods_name;
            private String goods_image_url;
            private String pintuan_price;
            /**
             * Numeric status kept beside pintuan_status_text; this class does not tie the two
             * together, so each holds exactly what the server sent.
             */
            private int pintuan_status;
            /**
             * Int flag with no range check; an absent key gives 0.
             */
            private int is_buy;
            private String buyer_id;
            private int buyer_status;
            private String shipping_fee;
            private String commission_price;
            private String pintuan_status_text;
            /**
             * Held as an int, so the decoded value must lie within the int range; an absent key
             * gives 0.
             */
            private int pintuan_end_time;

            public List<LogListBean> getLog_list() {
                return log_list;
            }

            public String getGoods_storage() {
                return goods_storage;
            }

            public int getNum() {
                return num;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getPintuan_type() {
                return pintuan_type;
            }

            public String getMin_num() {
                return min_num;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_image_url() {
                return goods_image_url;
            }

            public String getPintuan_price() {
                return pintuan_price;
            }

            public int getPintuan_status() {
                return pintuan_status;
            }

            public int getIs_buy() {
                return is_buy;
            }

            public String getBuyer_id() {
                return buyer_id;
            }

            public int getBuyer_status() {
                return buyer_status;
            }

            public String getShipping_fee() {
                return shipping_fee;
            }

            public String getCommission_price() {
                return commission_price;
            }

            public String getPintuan_status_text() {
                return pintuan_status_text;
            }

            public int getPintuan_end_time() {
                return pintuan_end_time;
            }

            /**
             * One log entry of the offer; every field, buyer_type included, is a string.
             */
            public static class LogListBean {
                private String buyer_name;
                private String time_text;
                private String type_text;
                private String buyer_type;
                private String avatar;

                public String getBuyer_name() {
                    return buyer_name;
                }

                public String getTime_text() {
                    return time_text;
                }

                public String getType_text() {
                    return type_text;
                }

                public String getBuyer_type() {
                    return buyer_type;
                }

                public String getAvatar() {
                    return avatar;
                }
            }
        }

        /**
         * Offer rows kept apart from pintuan_info; they repeat goods_name, min_num and
         * pintuan_price but carry goods_link and goods_image instead of goods_image_url.
         */
        public static class ProductListBean {
            private String pintuan_goods_id;
            private String goods_link;
            private String goods_name;
            private String min_num;
            private String pintuan_price;
            private String goods_image;

            public String getPintuan_goods_id() {
                return pintuan_goods_id;
            }

            public String getGoods_link() {
                return goods_link;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getMin_num() {
                return min_num;
            }

            public String getPintuan_price() {
                return pintuan_price;
            }

            public String getGoods_image() {
                return goods_image;
            }
        }

        /**
         * Share texts, image and URL, all strings, read as a group and not changed here.
         */
        public static class ShareInfoBean {
            private String share_desc;
            private String share_image;
            private String share_title;
            private String share_url;

            public String getShare_desc() {
                return share_desc;
            }

            public String getShare_image() {
                return share_image;
            }

            public String getShare_title() {
                return share_title;
            }

            public String getShare_url() {
                return share_url;
            }
        }
    }
}
