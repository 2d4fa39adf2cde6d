/*
 * Decodes newcomer course classes under a status code and a datas wrapper. Each class has a name,
 * an id and its own course list. Each course carries an id, a title and an author, but only the id
 * and the title have getters.
 */
package com.selnerex.plum.bean.geekcollege;

import java.util.List;

/**
 * Gson shape of a server answer: the newcomer course classes, each with its courses.
 */
public class NewComerCourse {
    private int code;
    private Datas datas;

    public int getCode() {
        return code;
    }

    public Datas getDatas() {
        return datas;
    }

    public static class Datas {
        private List<CourseClass> course_class;

        public List<CourseClass> getCourse_class() {
            return course_class;
        }

        public static class CourseClass {
            private String cc_name;
            private String cc_id;
            private List<Courses> courses;

            public String getCc_name() {
                return cc_name;
            }

            public String getCc_id() {
                return cc_id;
            }

            public List<Courses> getCourses() {
                return courses;
            }

            public static class Courses {
                private String course_id;
                private String course_title;
                private String course_author;

                /**
                 * Builds a course without going through JSON, so course_id stays null; the stored
                 * author cannot be read back, since this class has no getter for it.
                 */
                public Courses(String course_title, String course_author) {
                    this.course_title = course_title;
                    this.course_author = course_author;
                }

                /**
                 * No-argument constructor kept beside the two-argument one; without it Gson would
                 * create decoded courses without running any constructor.
                 */
                public Courses() {
                }

                public String getCourse_id() {
                    return course_id;
                }

                public String getCourse_title() {
                    return course_title;
                }
            }
        }
    }
}
