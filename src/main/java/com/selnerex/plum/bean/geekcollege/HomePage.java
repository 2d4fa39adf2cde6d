/*
 * Models the home page JSON as one datas object holding six sections: icon entries with colour
 * strings, advert pictures with target links, a newest-course block, a lecturer block, material
 * entries and recommended courses. The newest-course and lecturer blocks wrap their rows in an
 * extra data list, while the other four sections are plain lists. Within this file only Material
 * and its ImagesBean implement Parcelable. A material entry with its images can therefore be
 * written to a Parcel, for example through an Intent or Bundle, and rebuilt on the other side.
 */
package com.selnerex.plum.bean.geekcollege;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class HomePage {
    /**
     * Null when the answer has no datas key, so any section read must first check this object.
     */
    private Datas datas;

    public Datas getDatas() {
        return datas;
    }

    public static class Datas {
        private List<IconBra> icon_bra;
        private List<Advs> advs;
        /**
         * Unlike the list sections, this is an object whose rows sit in its own data list, so the
         * JSON has one more level here.
         */
        private NewestCourse newest_course;
        private Lecturer lecturer;
        private List<Material> material;
        private List<RecommendCourseBean> recommend_course;

        public List<IconBra> getIcon_bra() {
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

        public List<RecommendCourseBean> getRecommend_course() {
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

                /**
                 * Lets the title be replaced after decoding; the id and time have no setters and
                 * stay as decoded.
                 */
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

            /**
             * Row type of the lecturer block; it shares no code with NewestCourse.Data even though
             * both sit under a data key, and only its introduce text has a setter.
             */
            public static class DataX {
                private String l_id;
                private String lecturer_name;
                private String introduce;
                private String lecturer_avatar;

                public String getL_id() {
                    return l_id;
                }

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
            /**
             * Colours arrive as strings and are not parsed in this class, so any conversion to a
             * colour value happens where they are used.
             */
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

        public static class Material implements Parcelable {
            private String material_describe;
            private String material_id;
            private String iv_url;
            private List<ImagesBean> images;

            /**
             * No-argument constructor used when the object is built from JSON or by hand; the
             * Parcel constructor below is reached only through CREATOR.
             */
            public Material() {
            }

            /**
             * Reads the fields in exactly the order writeToParcel writes them: describe, id, url,
             * then the typed image list. Changing one side without the other shifts every later
             * value; swapping the id and url writes, for example, would read the url into
             * material_id.
             */
            protected Material(Parcel in) {
                material_describe = in.readString();
                material_id = in.readString();
                iv_url = in.readString();
                // createTypedArrayList rebuilds each image with ImagesBean.CREATOR; a null list
                // written by writeTypedList comes back as null, not as an empty list.
                images = in.createTypedArrayList(ImagesBean.CREATOR);
            }

            /**
             * Parcelable needs this public static field named CREATOR; Android looks it up to
             * rebuild a Material from a Parcel and to allocate arrays of them.
             */
            public static final Creator<Material> CREATOR = new Creator<Material>() {
                @Override
                public Material createFromParcel(Parcel in) {
                    return new Material(in);
                }

                @Override
                public Material[] newArray(int size) {
                    return new Material[size];
                }
            };

            @Override
            public int describeContents() {
                // 0 because no field holds a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(material_describe);
                dest.writeString(material_id);
                dest.writeString(iv_url);
                // writeTypedList calls each image's own writeToParcel, which is why ImagesBean
                // must also be Parcelable.
                dest.writeTypedList(images);
            }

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

            /**
             * Parcelable on its own so Material can write and read its image list as typed
             * entries; it carries a single file name string.
             */
            public static class ImagesBean implements Parcelable {
                private String file_name;

                public ImagesBean() {
                }

                protected ImagesBean(Parcel in) {
                    // Mirror of writeToParcel, which writes only file_name, so the two must change
                    // together.
                    file_name = in.readString();
                }

                public static final Creator<ImagesBean> CREATOR = new Creator<ImagesBean>() {
                    @Override
                    public ImagesBean createFromParcel(Parcel in) {
                        return new ImagesBean(in);
                    }

                    @Override
                    public ImagesBean[] newArray(int size) {
                        return new ImagesBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(file_name);
                }

                public String getFile_name() {
                    return file_name;
                }
            }
        }

        /**
         * Recommended course row: id, title and head picture strings, with no setters.
         */
        public static class RecommendCourseBean {
            private String course_id;
            private String course_title;
            private String course_headpic;

            public String getCourse_id() {
                return course_id;
            }

            public String getCourse_title() {
                return course_title;
            }

            public String getCourse_headpic() {
                return course_headpic;
            }
        }
    }
}
