/*
 * Carries a numeric code, an error text and an optional datas object with a single msg string; the
 * getters return what the setters stored, and unset fields read 0 or null.
 */
package com.selnerex.plum.bean;

/**
 * Plain status response; datas.msg carries a message where the server sends one.
 */
public class CommonResponse {
    private int code;
    private String error;
    /**
     * Null when no datas was set, so reading msg needs a null check first.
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
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
