/*
 * Holds a parsed home answer: a code plus a DatasBean with a member id and a list of StudentBean
 * entries. DataBean differs from DatasBean by one letter, has no fields of its own and only groups
 * nested types. The datas field is typed DatasBean.
 */
package com.selnerex.plum.bean.geek;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class GeekHomeBean {
    private int code;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DataBean {
        public static class GroupBean {
        }

        public static class TeamBean {
        }

        public static class StudentBean {
            private String member_id;
            private String member_nickname;
            private String member_avatar;
            private String state;

            public String getMember_id() {
                return member_id;
            }

            public String getMember_nickname() {
                return member_nickname;
            }

            public String getMember_avatar() {
                return member_avatar;
            }

            public String getState() {
                return state;
            }
        }

        /**
         * This is the only type in this class with setters, so it can be built in code with a
         * title and an int id.
         */
        public static class GeekHomeTagBean {
            private String title;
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

        public static class PersonalInfoBean {
        }
    }

    public static class DatasBean {
        private String member_id;
        /**
         * The list is typed with DataBean.StudentBean, so moving or renaming that nested class
         * changes this list's type.
         */
        private List<DataBean.StudentBean> mystudents_data;

        public String getMember_id() {
            return member_id;
        }

        public List<DataBean.StudentBean> getMystudents_data() {
            return mystudents_data;
        }
    }
}
