/*
 * Plain data holders for one material record: the top level pairs an int code with a DatasBean,
 * which wraps one MaterialInfoBean, which in turn carries descriptive strings, video and banner
 * values and a list of ImagesBean uploads. There is no logic beyond getters and setters, so every
 * value reads back exactly as last set, and nested objects stay null until something sets them.
 * Field names are kept in snake_case and the accessors follow those names, e.g. getMaterial_id.
 */
package com.selnerex.plum.bean.geekcollege;

import java.util.List;

public class MaterialCatergyVideoBean {
    /**
     * Defaults to 0 when never set; this class attaches no meaning to particular values.
     */
    private int code;
    /**
     * Null until setDatas is called, so a caller reading getDatas().getMaterial_info() must check
     * both levels for null.
     */
    private DatasBean datas;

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
     * Nested static class, so it can be created without a MaterialCatergyVideoBean instance.
     */
    public static class DatasBean {
        /**
         * The only payload of DatasBean; null until set.
         */
        private MaterialInfoBean material_info;

        public MaterialInfoBean getMaterial_info() {
            return material_info;
        }

        public void setMaterial_info(MaterialInfoBean material_info) {
            this.material_info = material_info;
        }

        /**
         * Identifiers, state, type and time values are all held as raw strings; nothing here
         * parses or validates them, so comparisons on them are text comparisons.
         */
        public static class MaterialInfoBean {
            private String material_id;
            private String mc_id;
            private String material_describe;
            private String material_type;
            private String material_state;
            /**
             * Both material_addtime and material_uptime are text; ordering them as strings matches
             * time order only if they share one fixed-width format.
             */
            private String material_addtime;
            private String material_banner;
            private String material_uptime;
            private String material_store;
            private String operater;
            private String tmark_material;
            private String tmark_center;
            private String video_src;
            /**
             * Width and height are ints that default to 0 when unset, so a stored 0 and a missing
             * value look the same to callers.
             */
            private int material_banner_width;
            private int material_banner_height;
            /**
             * Returned exactly as stored; no URL validation happens here.
             */
            private String material_share_url;

            /**
             * Null until setImages runs; getImages returns the same list object that was passed
             * in, so changes made through either reference are seen by the other.
             */
            private List<ImagesBean> images;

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

            public int getMaterial_banner_width() {
                return material_banner_width;
            }

            public void setMaterial_banner_width(int material_banner_width) {
                this.material_banner_width = material_banner_width;
            }

            public int getMaterial_banner_height() {
                return material_banner_height;
            }

            public void setMaterial_banner_height(int material_banner_height) {
                this.material_banner_height = material_banner_height;
            }

            public String getMaterial_share_url() {
                return material_share_url;
            }

            public void setMaterial_share_url(String material_share_url) {
                this.material_share_url = material_share_url;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            /**
             * Stores the caller's list by reference without copying; passing null clears it.
             */
            public void setImages(List<ImagesBean> images) {
                this.images = images;
            }

            /**
             * One upload entry in the images list, with every field except file_thumb held as a
             * String.
             */
            public static class ImagesBean {
                private String upload_id;
                private String file_name;
                /**
                 * Typed Object, so it accepts any value; a caller must check the runtime type
                 * before casting what getFile_thumb returns.
                 */
                private Object file_thumb;
                /**
                 * A String rather than a number: size arithmetic needs explicit parsing, which can
                 * fail on non-numeric text.
                 */
                private String file_size;
                private String upload_type;
                private String upload_time;
                /**
                 * A plain String; nothing here ties it to the material_id of the enclosing record.
                 */
                private String item_id;
                private String upload_path;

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

                public Object getFile_thumb() {
                    return file_thumb;
                }

                public void setFile_thumb(Object file_thumb) {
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

                public String getUpload_path() {
                    return upload_path;
                }

                public void setUpload_path(String upload_path) {
                    this.upload_path = upload_path;
                }
            }
        }
    }
}
