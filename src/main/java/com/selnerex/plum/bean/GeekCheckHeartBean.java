/*
 * Holds a status code, an error text and a datas object with a single theme_likecount string, the
 * same shape as GeekCancelHeartBean.
 */
package com.selnerex.plum.bean;

/**
 * Response to liking a topic: the topic's like count after it.
 */
public class GeekCheckHeartBean {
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
         * Text, not a number; null when unset, and any arithmetic on it needs a parse first.
         */
        private String theme_likecount;

        public String getTheme_likecount() {
            return theme_likecount;
        }

        public void setTheme_likecount(String theme_likecount) {
            this.theme_likecount = theme_likecount;
        }
    }
}
