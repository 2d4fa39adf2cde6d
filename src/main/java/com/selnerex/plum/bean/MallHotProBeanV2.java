/*
 * Maps, for Gson, a server answer whose content all sits under datas.special_detail, which holds
 * three lists: mb_sliders, adv_list and goods_list. Fields fill by reflection from keys of
 * identical spelling, and getters return the held references. Reaching any list therefore takes
 * getDatas().getSpecial_detail(), with a null check at each level.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class MallHotProBeanV2 {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private SpecialDetailBean special_detail;

        public SpecialDetailBean getSpecial_detail() {
            return special_detail;
        }

        public static class SpecialDetailBean {
            private List<MbSlidersBean> mb_sliders;
            private List<AdvListBean> adv_list;
            private List<GoodsListBean> goods_list;

            public List<MbSlidersBean> getMb_sliders() {
                return mb_sliders;
            }

            public List<AdvListBean> getAdv_list() {
                return adv_list;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public static class GoodsListBean {
                private String goods_id;
                /**
                 * goods_image_url is a separate key from the goods_image used by MallHotProBean,
                 * so the two item types cannot share one mapping.
                 */
                private String goods_image_url;
                private String goods_name;
                /**
                 * The key begins with an underscore, so the field keeps that name and its getter
                 * is get_title. Renaming the field to title would stop Gson from matching it.
                 */
                private String _title;
                private String goods_price;

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_image_url() {
                    return goods_image_url;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String get_title() {
                    return _title;
                }

                public String getGoods_price() {
                    return goods_price;
                }
            }

            /**
             * Both image lists carry int sizes that read 0 when absent, but they use different
             * keys: img and link here, img_url and link_url in AdvListBean. Code that handles both
             * must read each through its own getter.
             */
            public static class MbSlidersBean {
                private int width;
                private int height;
                private String img;
                private String link;

                public int getWidth() {
                    return width;
                }

                public int getHeight() {
                    return height;
                }

                public String getImg() {
                    return img;
                }

                public String getLink() {
                    return link;
                }
            }

            public static class AdvListBean {
                private String img_url;
                private String link_url;
                private int width;
                private int height;

                public String getImg_url() {
                    return img_url;
                }

                public String getLink_url() {
                    return link_url;
                }

                public int getWidth() {
                    return width;
                }

                public int getHeight() {
                    return height;
                }
            }
        }
    }
}
