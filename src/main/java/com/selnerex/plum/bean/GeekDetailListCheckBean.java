/*
 * Holds a status code, an error text and a datas object with a single like_count string, matching
 * GeekDetailListCancelBean field for field.
 */
package com.selnerex.plum.bean;

/**
 * Response to agreeing with a topic comment: the comment's like count after it.
 */
public class GeekDetailListCheckBean {
    private int code;
    private String error;
    /**
     * Null when not set, so like_count needs a check on datas first.
     */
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
         * Text, not a number; there is no parsing here, and it is null until the setter runs.
         */
        private String like_count;

        public String getLike_count() {
            return like_count;
        }

        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }
    }
}
