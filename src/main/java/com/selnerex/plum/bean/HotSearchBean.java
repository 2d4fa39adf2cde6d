/*
 * Holds the hot-search response: a result code, an error text, and a DatasBean whose hot_info list
 * carries the words as plain strings.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Response with the hot search words shown as labels on the search page.
 */
public class HotSearchBean {
    private int code;
    private String error;
    private DatasBean datas;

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

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        /**
         * Null when unset rather than empty. The list keeps its order, so words come out in the
         * order they were added.
         */
        private List<String> hot_info;

        public List<String> getHot_info() {
            return hot_info;
        }

        public void setHot_info(List<String> hot_info) {
            this.hot_info = hot_info;
        }
    }
}
