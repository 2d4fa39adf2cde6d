/*
 * Holds the list of delivery companies directly in datas, each entry an id and a name kept as
 * strings.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Response listing the delivery companies to choose from.
 */
public class LogisticsBean {
    private int code;
    private String error;
    /**
     * Null when unset. Entries keep the order in which they were added.
     */
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        /**
         * The id is a String, so matching a chosen company compares with equals, not ==.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
