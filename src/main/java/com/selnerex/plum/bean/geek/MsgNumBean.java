/*
 * Holds a parsed answer with a code, an error and a datas list. Each entry carries url, count,
 * title, name and icon strings.
 */
package com.selnerex.plum.bean.geek;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class MsgNumBean {
    private int code;
    private String error;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String url;
        /**
         * The count is text, so checking whether it is above zero means parsing it, for example
         * "3" to 3. A missing key leaves null, which needs handling before parsing.
         */
        private String count;
        private String title;
        private String name;
        private String icon;

        public String getUrl() {
            return url;
        }

        public String getCount() {
            return count;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
