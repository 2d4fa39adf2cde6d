package com.selnerex.plum.bean.geekcollege;

/**
 * Gson shape of a server answer.
 */
public class ActivityDynamic {
    private Datas datas;
    private boolean hasmore;

    public Datas getDatas() {
        return datas;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public static class Datas {
        private String pic_size;
        private String course_title;

        public String getPic_size() {
            return pic_size;
        }

        public String getCourse_title() {
            return course_title;
        }

        public void setCourse_title(String course_title) {
            this.course_title = course_title;
        }
    }
}
