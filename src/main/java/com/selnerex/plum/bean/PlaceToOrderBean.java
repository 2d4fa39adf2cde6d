/*
 * Maps a reply with code and error plus datas holding log_id and msg strings. datas stays null
 * when absent, so reading log_id needs a null check on datas.
 */
package com.selnerex.plum.bean;

/**
 * Gson shape of a server answer.
 */
public class PlaceToOrderBean {
    private int code;
    private DatasBean datas;
    private String error;

    public int getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public String getError() {
        return error;
    }

    public static class DatasBean {
        private String log_id;
        private String msg;

        public String getLog_id() {
            return log_id;
        }

        public String getMsg() {
            return msg;
        }
    }
}
