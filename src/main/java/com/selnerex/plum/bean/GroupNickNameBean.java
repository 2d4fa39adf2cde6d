package com.selnerex.plum.bean;

/**
 * Response with the member's nickname in a chat group: code 0 means data holds it, else msg.
 */
public class GroupNickNameBean {
    private int code;
    /**
     * These fields are named msg and data, not error and datas as elsewhere. A missing code still
     * reads as 0, which looks like success.
     */
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
