/*
 * Carries the status fields and, one level down in DatasBean, a single url string; getDatas()
 * stays null until setDatas runs, so reading the url needs a null check first.
 */
package com.selnerex.plum.bean;

/**
 * Response to a scanned activity red packet code: datas.url is the page opened for it.
 */
public class ActRedPacket {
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

    /**
     * Holds the url and no other field.
     */
    public static class DatasBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
