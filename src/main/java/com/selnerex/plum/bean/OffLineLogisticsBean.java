/*
 * Maps a reply carrying code, error and a datas object with two strings, sel_name and sel_mobile.
 * datas is null when the reply omits it, so reading the pair needs a check first.
 */
package com.selnerex.plum.bean;

/**
 * Gson shape of a server answer.
 */
public class OffLineLogisticsBean {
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
        private String sel_name;
        private String sel_mobile;

        public String getSel_name() {
            return sel_name;
        }

        public String getSel_mobile() {
            return sel_mobile;
        }
    }
}
