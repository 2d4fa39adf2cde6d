package com.selnerex.plum.bean;

/**
 * Response to a friend request sent from the code card page.
 */
public class AddFriendBean {
    /**
     * The response carries only a status. code stays 0 and error stays null when either is
     * missing.
     */
    private int code;
    private String error;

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
}
