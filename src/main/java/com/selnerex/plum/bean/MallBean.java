/*
 * Describes, for Gson, one server answer as nested classes whose fields are filled by reflection
 * from JSON keys of the same spelling. The root holds datas, and datas holds the flow_pic,
 * hot_push, promotion_goods, hot_door and goods_list sections. Nothing here parses, checks or
 * computes. Every getter hands back the stored reference, so a list it returns is the same object
 * the bean holds. Any key the answer lacks leaves its field null, so each level of a getter chain
 * can be null.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class MallBean {
    /**
     * This is the only entry point into the answer. It is null when the answer has no datas key,
     * and then no section below can be reached.
     */
    private DatasBeanXX datas;

    public DatasBeanXX getDatas() {
        return datas;
    }

    /**
     * The class is static so Gson can build it without an outer MallBean instance, as with every
     * nested class here.
     */
    public static class DatasBeanXX {
        /**
         * Field names are the wire keys, and no annotation maps them, so renaming any field in
         * this file makes Gson skip that key and leave the field null.
         */
        private List<FlowPicBean> flow_pic;
        private HotPushBean hot_push;
        private List<PromotionGoodsBean> promotion_goods;
        private HotDoorBean hot_door;
        private List<GoodsListBean> goods_list;

        public List<FlowPicBean> getFlow_pic() {
            return flow_pic;
        }

        public HotPushBean getHot_push() {
            return hot_push;
        }

        public List<PromotionGoodsBean> getPromotion_goods() {
            return promotion_goods;
        }

        public HotDoorBean getHot_door() {
            return hot_door;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class PromotionGoodsBean {
            private String goods_id;
            private String goods_image;
            /**
             * This is kept as the raw string from the answer, so any time arithmetic needs the
             * caller to parse it first.
             */
            private String end_time;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getEnd_time() {
                return end_time;
            }
        }

        public static class FlowPicBean {
            private AdvNewContentBean adv_new_content;

            public AdvNewContentBean getAdv_new_content() {
                return adv_new_content;
            }

            public static class AdvNewContentBean {
                private String adv_pic;
                private String adv_pic_url;

                public String getAdv_pic() {
                    return adv_pic;
                }

                public String getAdv_pic_url() {
                    return adv_pic_url;
                }
            }
        }

        /**
         * The sale list sits two levels down, at getHot_push().getDatas().getSale_list(), and each
         * step needs a null check.
         */
        public static class HotPushBean {
            private DatasBean datas;

            public DatasBean getDatas() {
                return datas;
            }

            public static class DatasBean {
                private List<SaleListBean> sale_list;

                public List<SaleListBean> getSale_list() {
                    return sale_list;
                }

                public static class SaleListBean {
                    /**
                     * Keys here mix the good_ and goods_ prefixes, so each field must keep its
                     * exact spelling to match the answer.
                     */
                    private String good_img;
                    private String goods_price;
                    private String good_name;
                    private String goods_id;
                    private String store_id;

                    public String getGood_img() {
                        return good_img;
                    }

                    public String getGoods_price() {
                        return goods_price;
                    }

                    public String getGood_name() {
                        return good_name;
                    }

                    public String getGoods_id() {
                        return goods_id;
                    }

                    public String getStore_id() {
                        return store_id;
                    }
                }
            }
        }

        public static class HotDoorBean {
            private List<DatasBeanX> datas;

            public List<DatasBeanX> getDatas() {
                return datas;
            }

            /**
             * Each entry pairs a special_id and an image with its own goods list of GoodsListBeanX
             * items, a type separate from the top-level GoodsListBean.
             */
            public static class DatasBeanX {
                private String special_id;
                private String image;
                private List<GoodsListBeanX> goods_list;

                public String getSpecial_id() {
                    return special_id;
                }

                public String getImage() {
                    return image;
                }

                public List<GoodsListBeanX> getGoods_list() {
                    return goods_list;
                }

                public static class GoodsListBeanX {
                    private String good_price;
                    private String good_name;
                    private String goods_image;
                    private String goods_id;

                    public String getGood_price() {
                        return good_price;
                    }

                    public String getGood_name() {
                        return good_name;
                    }

                    public String getGoods_image() {
                        return goods_image;
                    }

                    public String getGoods_id() {
                        return goods_id;
                    }
                }
            }
        }

        public static class GoodsListBean {
            /**
             * Prices are strings as sent, so comparing goods_marketprice with goods_price needs
             * both parsed first. A null or non-numeric value must be handled at that point.
             */
            private String goods_marketprice;
            private String goods_price;
            private String goods_name;
            private String goods_jingle;
            private String goods_image;
            private String goods_id;

            public String getGoods_marketprice() {
                return goods_marketprice;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_jingle() {
                return goods_jingle;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getGoods_id() {
                return goods_id;
            }
        }
    }
}
