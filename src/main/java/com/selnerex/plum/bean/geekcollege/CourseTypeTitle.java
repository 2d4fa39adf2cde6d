/*
 * Decodes a list of course class entries, each an id string and a name string; a missing datas key
 * makes getDatas() return null rather than an empty list.
 */
package com.selnerex.plum.bean.geekcollege;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class CourseTypeTitle {
    private List<Datas> datas;

    public List<Datas> getDatas() {
        return datas;
    }

    public static class Datas {
        private String cc_id;
        private String cc_name;

        public String getCc_id() {
            return cc_id;
        }

        public String getCc_name() {
            return cc_name;
        }
    }
}
