/*
 * Holds one page of course entries: a datas list and a hasmore flag. Each entry has pic_size as an
 * int, and a course id, title, head picture and cc_name as strings.
 */
package com.selnerex.plum.bean.geekcollege;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class ActivityDynamic {
    private List<Datas> datas;
    private boolean hasmore;

    public List<Datas> getDatas() {
        return datas;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public static class Datas {
        private int pic_size;
        private String course_id;
        private String course_title;
        private String course_headpic;
        private String cc_name;

        public int getPic_size() {
            return pic_size;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getCourse_title() {
            return course_title;
        }

        /**
         * course_title is the only field with a setter, so the title is the one value that can be
         * replaced after parsing.
         */
        public void setCourse_title(String course_title) {
            this.course_title = course_title;
        }

        public String getCourse_headpic() {
            return course_headpic;
        }

        public String getCc_name() {
            return cc_name;
        }
    }
}
