package com.selnerex.plum.bean.geek;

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
        }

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
        private String mystudents_data;

        public String getMember_id() {
            return member_id;
        }

        public String getMystudents_data() {
            return mystudents_data;
        }
    }
}
