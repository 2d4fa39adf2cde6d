/*
 * Holds a paged list response of material items. It carries an int code, the hasmore and
 * page_total paging values, and datas as a list of DatasBean entries. Unlike the lecturer
 * response, datas here is the list itself, not an object that wraps one. Each DatasBean carries
 * one material's text fields, int banner width and height, a share address, a category name and a
 * list of ImagesBean file entries. The class has only accessors and no required call order.
 */
package com.selnerex.plum.bean.geekcollege;

import java.util.List;

public class MaterialCatergyBean {

    /**
     * code : 200
     * datas : [{"material_id":"1","mc_id":"1","material_describe":"素材描述","material_type":"1","material_state":"1新1老","material_addtime":"1111111","material_banner":"新版banner","material_uptime":"添加时间","material_store":"1111","operater":"1111","tmark_material":"1111排序","tmark_center":"1111首页推荐排序","video_src":"亲求！"}]
     * hasmore : false
     * page_total : 1
     */

    private int code;
    /**
     * hasmore defaults to false when absent, so a missing key reads as the last page.
     */
    private boolean hasmore;
    /**
     * page_total defaults to 0 when absent, so a caller cannot tell a missing key from a real
     * zero.
     */
    private int page_total;

    /**
     * material_id : 1
     * mc_id : 1
     * material_describe : 素材描述
     * material_type : 1
     * material_state : 1新1老
     * material_addtime : 1111111
     * material_banner : 新版banner
     * material_uptime : 添加时间
     * material_store : 1111
     * operater : 1111
     * tmark_material : 1111排序
     * tmark_center : 1111首页推荐排序
     * video_src : 亲求！
     */

    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setPage_total(int page_total) {
        this.page_total = page_total;
    }

    /**
     * Returns the stored list, not a copy. The list may be null when the key is missing, so check
     * it before iterating.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One material entry. Its text fields are Strings, and only the two banner dimensions are
     * ints.
     */
    public static class DatasBean {
        private String material_id;
        private String mc_id;
        private String material_describe;
        private String material_type;
        /**
         * material_state is free text as received, shown as "1新1老" in the sample. Nothing here
         * maps it to a fixed set.
         */
        private String material_state;
        private String material_addtime;
        private String material_banner;
        private String material_uptime;
        private String material_store;
        private String operater;
        /**
         * tmark_material and tmark_center are sort keys held as text. A string sort puts "10"
         * before "9", so parse them for numeric order.
         */
        private String tmark_material;
        private String tmark_center;
        private String video_src;
        /**
         * Both banner dimensions default to 0 when omitted. A width of 0 would make an int ratio
         * throw ArithmeticException. Integer division also truncates, so 300/750 gives 0. Cast to
         * float to get 0.4.
         */
        private int material_banner_height;
        private int material_banner_width;

        public String getMaterial_share_url() {
            return material_share_url;
        }

        public void setMaterial_share_url(String material_share_url) {
            this.material_share_url = material_share_url;
        }

        /**
         * material_share_url is not in the class comment's sample, so it stays null unless the
         * payload carries it.
         */
        private String material_share_url;




        public String getMaterial_id() {
            return material_id;
        }

        public void setMaterial_id(String material_id) {
            this.material_id = material_id;
        }

        public String getMc_id() {
            return mc_id;
        }

        public void setMc_id(String mc_id) {
            this.mc_id = mc_id;
        }

        public String getMaterial_describe() {
            return material_describe;
        }

        public void setMaterial_describe(String material_describe) {
            this.material_describe = material_describe;
        }

        public String getMaterial_type() {
            return material_type;
        }

        public void setMaterial_type(String material_type) {
            this.material_type = material_type;
        }

        public String getMaterial_state() {
            return material_state;
        }

        public void setMaterial_state(String material_state) {
            this.material_state = material_state;
        }

        public String getMaterial_addtime() {
            return material_addtime;
        }

        public void setMaterial_addtime(String material_addtime) {
            this.material_addtime = material_addtime;
        }

        public String getMaterial_banner() {
            return material_banner;
        }

        public void setMaterial_banner(String material_banner) {
            this.material_banner = material_banner;
        }

        public String getMaterial_uptime() {
            return material_uptime;
        }

        public void setMaterial_uptime(String material_uptime) {
            this.material_uptime = material_uptime;
        }

        public String getMaterial_store() {
            return material_store;
        }

        public void setMaterial_store(String material_store) {
            this.material_store = material_store;
        }

        public String getOperater() {
            return operater;
        }

        public void setOperater(String operater) {
            this.operater = operater;
        }

        public String getTmark_material() {
            return tmark_material;
        }

        public void setTmark_material(String tmark_material) {
            this.tmark_material = tmark_material;
        }

        public String getTmark_center() {
            return tmark_center;
        }

        public void setTmark_center(String tmark_center) {
            this.tmark_center = tmark_center;
        }

        public String getVideo_src() {
            return video_src;
        }

        public void setVideo_src(String video_src) {
            this.video_src = video_src;
        }

        public int getMaterial_banner_height() {
            return material_banner_height;
        }

        public void setMaterial_banner_height(int material_banner_height) {
            this.material_banner_height = material_banner_height;
        }

        public int getMaterial_banner_width() {
            return material_banner_width;
        }

        public void setMaterial_banner_width(int material_banner_width) {
            this.material_banner_width = material_banner_width;
        }
        public String getMc_name() {
            return mc_name;
        }

        public void setMc_name(String mc_name) {
            this.mc_name = mc_name;
        }


        /**
         * mc_name is not in the sample either. It may be null even when mc_id is set.
         */
        private String mc_name;

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        /**
         * images may be null or empty. Each element describes one uploaded file for this material.
         */
        private List<ImagesBean> images;



        /**
         * One uploaded file record. Its fields are declared after their accessors, which Java
         * permits, and every value, including size and time, is a String.
         */
        public static class ImagesBean {
            private String upload_id;

            public String getUpload_id() {
                return upload_id;
            }

            public void setUpload_id(String upload_id) {
                this.upload_id = upload_id;
            }

            public String getFile_name() {
                return file_name;
            }

            public void setFile_name(String file_name) {
                this.file_name = file_name;
            }

            public String getFile_thumb() {
                return file_thumb;
            }

            public void setFile_thumb(String file_thumb) {
                this.file_thumb = file_thumb;
            }

            public String getFile_size() {
                return file_size;
            }

            public void setFile_size(String file_size) {
                this.file_size = file_size;
            }

            public String getUpload_type() {
                return upload_type;
            }

            public void setUpload_type(String upload_type) {
                this.upload_type = upload_type;
            }

            public String getUpload_time() {
                return upload_time;
            }

            public void setUpload_time(String upload_time) {
                this.upload_time = upload_time;
            }

            public String getItem_id() {
                return item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            private String file_name;
            private String file_thumb;
            /**
             * file_size is text, so a caller comparing sizes must parse it first. Otherwise "900"
             * sorts after "1000" as a string.
             */
            private String file_size;
            private String upload_type;
            private String upload_time;
            /**
             * item_id is stored as given. Nothing here checks it against the enclosing
             * material_id.
             */
            private String item_id;
        }
    }
}
