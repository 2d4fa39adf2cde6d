/*
 * Carries a status code, error text and a datas holder with two Strings, sel_id and is_agent, each
 * set and read on its own, with nothing filled in by a constructor.
 */
package com.selnerex.plum.bean;

/**
 * Response after login with the member's seller id and whether the member is an agent.
 */
public class GetSelIdBean {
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
        private String sel_id;
        /**
         * A String, not a boolean, so any test of it compares text, and it is null when never set.
         */
        private String is_agent;

        public String getSel_id() {
            return sel_id;
        }

        public void setSel_id(String sel_id) {
            this.sel_id = sel_id;
        }

        public String getIs_agent() {
            return is_agent;
        }

        public void setIs_agent(String is_agent) {
            this.is_agent = is_agent;
        }
    }
}
