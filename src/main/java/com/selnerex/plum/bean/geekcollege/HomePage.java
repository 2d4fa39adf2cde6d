package com.selnerex.plum.bean.geekcollege;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class HomePage {
    private Datas datas;

    public Datas getDatas() {
        return datas;
    }

    public static class Datas {
        private IconBra icon_bra;
        private List<Advs> advs;
        private NewestCourse newest_course;
        private Lecturer lecturer;
        private List<Material> material;
        private List<String> recommend_course;

        public IconBra getIcon_bra() {
            return icon_bra;
        }

        public List<Advs> getAdvs() {
            return advs;
        }

        public NewestCourse getNewest_course() {
            return newest_course;
        }

        public Lecturer getLecturer() {
            return lecturer;
        }

        public List<Material> getMaterial() {
            return material;
        }

        public List<String> getRecommend_course() {
            return recommend_course;
        }

        public static class NewestCourse {
            private List<Data> data;

            public List<Data> getData() {
                return data;
            }

            public static class Data {
                private String course_id;
                private String course_title;
                private String course_time;

                public String getCourse_id() {
                    return course_id;
                }

                public String getCourse_title() {
                    return course_title;
                }

                public void setCourse_title(String course_title) {
                    this.course_title = course_title;
                }

                public String getCourse_time() {
                    return course_time;
                }
            }
        }

        public static class Lecturer {
            private List<DataX> data;

            public List<DataX> getData() {
                return data;
            }

            public static class DataX {
                private String lecturer_name;
                private String introduce;
                private String lecturer_avatar;

                public String getLecturer_name() {
                    return lecturer_name;
                }

                public String getIntroduce() {
                    return introduce;
                }

                public void setIntroduce(String introduce) {
                    this.introduce = introduce;
                }

                public String getLecturer_avatar() {
                    return lecturer_avatar;
                }
            }
        }

        public static class IconBra {
            private String icon_name;
            private String icon_img;
            private String bgcolor;
            private String fontcolor;

            public String getIcon_name() {
                return icon_name;
            }

            public String getIcon_img() {
                return icon_img;
            }

            public String getBgcolor() {
                return bgcolor;
            }

            public String getFontcolor() {
                return fontcolor;
            }
        }

        public static class Advs {
            private String adv_pic_url;
            private String adv_goto_url;

            public String getAdv_pic_url() {
                return adv_pic_url;
            }

            public String getAdv_goto_url() {
                return adv_goto_url;
            }
        }

        public static class Material {
            private String material_describe;
            private String material_id;
            private String iv_url;
            private List<ImagesBean> images;

            public String getMaterial_describe() {
                return material_describe;
            }

            public String getMaterial_id() {
                return material_id;
            }

            public String getIv_url() {
                return iv_url;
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

        public static class RecommendCourseBean {
        }
    }
}
