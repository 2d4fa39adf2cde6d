package com.selnerex.plum.bean.geekcollege;

/**
 * Gson shape of a server answer.
 */
public class NewComerCourse {
    public static class Datas {
        public static class CourseClass {
            private String cc_name;
            private String cc_id;

            public String getCc_name() {
                return cc_name;
            }

            public String getCc_id() {
                return cc_id;
            }

            public static class Courses {
                private String course_title;
                private String course_author;

                public Courses(String course_title, String course_author) {
                    this.course_title = course_title;
                    this.course_author = course_author;
                }

                public Courses() {
                }

                public String getCourse_title() {
                    return course_title;
                }
            }
        }
    }
}
