package com.selnerex.plum.bean;

/**
 * Response of the platform order check: status 0 means passed, otherwise msg says why.
 */
public class CheckOrderBean {
    /**
     * A response without a status leaves this at 0, the same value that means passed.
     */
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
