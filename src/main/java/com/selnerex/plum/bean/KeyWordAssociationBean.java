/*
 * Carries keyword suggestions as a list of strings placed directly in datas, without the nested
 * DatasBean that the other responses use.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Response with the goods names suggested for a partly typed keyword.
 */
public class KeyWordAssociationBean {
    private int code;
    private String error;
    /**
     * Null when unset, so check it before iterating.
     */
    private List<String> datas;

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

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
    }
}
