/*
 * Decodes a single lecturer's details, reached through two wrapper levels: datas, then
 * lecturer_info. All eight fields, including level and team_num, are strings as sent, and there
 * are no setters. If either wrapper key is missing, the getter at that level returns null, so
 * getDatas().getLecturer_info() must be checked at each step.
 */
package com.selnerex.plum.bean.geekcollege;

/**
 * Gson shape of a server answer.
 */
public class MyMaster {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private LecturerInfoBean lecturer_info;

        public LecturerInfoBean getLecturer_info() {
            return lecturer_info;
        }

        public static class LecturerInfoBean {
            private String lecturer_name;
            private String level;
            private String is_role_new;
            private String team_num;
            private String introduce;
            private String lecturer_avatar;
            private String l_id;
            /**
             * Plain string; it is not parsed or checked as a URL here.
             */
            private String store_url;

            public String getLecturer_name() {
                return lecturer_name;
            }

            public String getLevel() {
                return level;
            }

            public String getIs_role_new() {
                return is_role_new;
            }

            public String getTeam_num() {
                return team_num;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getLecturer_avatar() {
                return lecturer_avatar;
            }

            public String getL_id() {
                return l_id;
            }

            public String getStore_url() {
                return store_url;
            }
        }
    }
}
