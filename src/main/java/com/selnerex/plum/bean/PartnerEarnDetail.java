/*
 * Maps a detail reply for one goods item: code plus datas. datas gathers counts and ids, a
 * GoodsInfo object, a PartnerGroup list under pintuan_list, and a goods_body list of images with
 * their sizes. Any part the reply omits stays null and int fields stay 0, so callers check the
 * object and lists before use.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class PartnerEarnDetail {
    private int code;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        /**
         * pintuan_count arrives as a string, while the list under pintuan_list has its own size.
         * These are separate values, and nothing here ties them together.
         */
        private String pintuan_count;
        private String jump_url;
        private String goods_id;
        private GoodsInfo goods_info;
        private List<PartnerGroup> pintuan_list;
        private List<GoodsBodyBean> goods_body;

        public String getPintuan_count() {
            return pintuan_count;
        }

        public String getJump_url() {
            return jump_url;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public GoodsInfo getGoods_info() {
            return goods_info;
        }

        public List<PartnerGroup> getPintuan_list() {
            return pintuan_list;
        }

        public List<GoodsBodyBean> getGoods_body() {
            return goods_body;
        }

        public static class PartnerGroup {
            private String log_id;
            /**
             * end_time is an int, unlike the other row fields, so the JSON value must be numeric.
             * A value past the int range or with a fraction makes parsing of the whole reply fail.
             */
            private int end_time;
            private String buyer_name;
            private String num;
            private String avatar;

            public String getLog_id() {
                return log_id;
            }

            public int getEnd_time() {
                return end_time;
            }

            public String getBuyer_name() {
                return buyer_name;
            }

            public String getNum() {
                return num;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        public static class GoodsBodyBean {
            /**
             * width and height come as ints alongside img_url. Both stay 0 when missing, so a
             * ratio such as height / width needs a zero check.
             */
            private int width;
            private String img_url;
            private int height;

            public int getWidth() {
                return width;
            }

            public String getImg_url() {
                return img_url;
            }

            public int getHeight() {
                return height;
            }
        }

        public static class GoodsInfo {
            private String goods_name;
            private String goods_desc;
            private String pintuan_min_num;
            private String pintuan_price;
            private String pintuan_type;
            private String commission_price;
            private List<String> image_list;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_desc() {
                return goods_desc;
            }

            public String getPintuan_min_num() {
                return pintuan_min_num;
            }

            public String getPintuan_price() {
                return pintuan_price;
            }

            public String getPintuan_type() {
                return pintuan_type;
            }

            public String getCommission_price() {
                return commission_price;
            }

            public List<String> getImage_list() {
                return image_list;
            }
        }
    }
}
