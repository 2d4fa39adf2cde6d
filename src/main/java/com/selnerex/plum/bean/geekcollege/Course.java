/*
 * Holds one page of course entries decoded from JSON: a flag saying whether more entries follow,
 * and the list of entries. Each entry is a flat record of course, lecturer and class-name strings
 * plus an integer picture size. Gson fills the private fields by their exact names. A JSON key
 * with no matching field is dropped, and a missing key leaves null, 0 or false.
 */
package com.selnerex.plum.bean.geekcollege;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class Course {
    private boolean hasmore;
    private List<Datas> datas;

    public boolean isHasmore() {
        return hasmore;
    }

    public List<Datas> getDatas() {
        return datas;
    }

    public static class Datas {
        private String course_title;
        /**
         * An int, so an absent key decodes as 0, not null.
         */
        private int pic_size;
        private String course_id;
        private String course_time;
        private String lecturer_name;
        private String lecturer_avatar;
        private String course_headpic;
        private String cc_name;

        public String getCourse_title() {
            return course_title;
        }

        /**
         * The only setter in the entry, so the title can be replaced after decoding while every
         * other field keeps what the JSON gave.
         */
        public void setCourse_title(String course_title) {
            this.course_title = course_title;
        }

        public int getPic_size() {
            return pic_size;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getCourse_time() {
            return course_time;
        }

        public String getLecturer_name() {
            return lecturer_name;
        }

        public String getLecturer_avatar() {
            return lecturer_avatar;
        }

        public String getCourse_headpic() {
            return course_headpic;
        }

        public String getCc_name() {
            return cc_name;
        }
    }
}
