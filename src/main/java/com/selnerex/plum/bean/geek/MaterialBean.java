/*
 * Holds one page of material: hasmore and page_total at the top, and under datas three lists of
 * material entries, typed categories and adv entries. Each material entry has a banner with an int
 * width and height, ids, a category name, a description and a list of image file names.
 */
package com.selnerex.plum.bean.geek;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class MaterialBean {
    private DatasBean datas;
    /**
     * There are two separate paging keys. A missing hasmore reads false and a missing page_total
     * reads 0.
     */
    private boolean hasmore;
    private int page_total;

    public DatasBean getDatas() {
        return datas;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public int getPage_total() {
        return page_total;
    }

    public static class DatasBean {
        private List<MaterialListBean> material_list;
        private List<MaterialTypedListBean> material_typed_list;
        /**
         * Each adv entry is two strings, adv_url and adv_pic. The list is null when the key is
         * absent.
         */
        private List<AdvBean> adv;

        public List<MaterialListBean> getMaterial_list() {
            return material_list;
        }

        public List<MaterialTypedListBean> getMaterial_typed_list() {
            return material_typed_list;
        }

        public List<AdvBean> getAdv() {
            return adv;
        }

        public static class MaterialListBean {
            private String material_banner;
            /**
             * These are ints, so a ratio needs floating point: height 300 over width 750 is 0 in
             * int division but 0.4 as a float. A width of 0, which is also the value when the key
             * is absent, makes int division throw ArithmeticException.
             */
            private int material_banner_width;
            private int material_banner_height;
            private String material_id;
            private String material_type;
            /**
             * mc_name appears both here and in MaterialTypedListBean. Each copy is filled from its
             * own entry.
             */
            private String mc_name;
            private String material_describe;
            /**
             * Null if the key is missing. Each element holds one file_name string.
             */
            private List<ImagesBean> images;

            public String getMaterial_banner() {
                return material_banner;
            }

            public int getMaterial_banner_width() {
                return material_banner_width;
            }

            public int getMaterial_banner_height() {
                return material_banner_height;
            }

            public String getMaterial_id() {
                return material_id;
            }

            public String getMaterial_type() {
                return material_type;
            }

            public String getMc_name() {
                return mc_name;
            }

            public String getMaterial_describe() {
                return material_describe;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public static class ImagesBean {
                private String file_name;

                public String getFile_name() {
                    return file_name;
                }
            }
        }

        public static class MaterialTypedListBean {
            private String mc_name;
            private String mc_id;
            private String mc_url;
            private String mc_store;

            public String getMc_name() {
                return mc_name;
            }

            public String getMc_id() {
                return mc_id;
            }

            public String getMc_url() {
                return mc_url;
            }

            public String getMc_store() {
                return mc_store;
            }
        }

        public static class AdvBean {
            private String adv_url;
            private String adv_pic;

            public String getAdv_url() {
                return adv_url;
            }

            public String getAdv_pic() {
                return adv_pic;
            }
        }
    }

    /**
     * A heading row of the material list (title and icon); built on the client.
     */
    public static class MaterialTagBean {
        private String title;
        /**
         * This id is an int, unlike the string ids of the parsed entries above, so comparing it
         * with material_id or mc_id needs a conversion.
         */
        private int id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
