/*
 * Decodes one page of a lecturer listing: a status code, a datas object with the l_list rows, the
 * total number of pages and a flag saying whether more pages follow. Every row field, including
 * teammember_number and level, is a string exactly as sent. Callers that need numbers must convert
 * them themselves and handle empty or malformed text.
 */
package com.selnerex.plum.bean.geekcollege;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class MasterList {
    /**
     * Zero when the key is absent, since Gson leaves int fields at their default.
     */
    private int code;
    private Datas datas;
    private int page_total;
    /**
     * False when absent, which reads the same as "no more pages".
     */
    private boolean hasmore;

    public int getCode() {
        return code;
    }

    public Datas getDatas() {
        return datas;
    }

    public int getPage_total() {
        return page_total;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public static class Datas {
        private List<LList> l_list;

        public List<LList> getL_list() {
            return l_list;
        }

        /**
         * Row of l_list; there are no setters, so rows stay exactly as decoded.
         */
        public static class LList {
            private String lecturer_state;
            private String l_id;
            private String lecturer_name;
            private String teammember_number;
            private String introduce;
            private String is_role_new;
            private String level;
            private String lecturer_role_time;
            private String lecturer_avatar;

            public String getLecturer_state() {
                return lecturer_state;
            }

            public String getL_id() {
                return l_id;
            }

            public String getLecturer_name() {
                return lecturer_name;
            }

            public String getTeammember_number() {
                return teammember_number;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getIs_role_new() {
                return is_role_new;
            }

            public String getLevel() {
                return level;
            }

            public String getLecturer_role_time() {
                return lecturer_role_time;
            }

            public String getLecturer_avatar() {
                return lecturer_avatar;
            }
        }
    }
}
