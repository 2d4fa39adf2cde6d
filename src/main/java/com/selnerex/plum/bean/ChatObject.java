package com.selnerex.plum.bean;

/**
 * Chat request posted by a web page: the user to chat with, with nickname and avatar.
 */
public class ChatObject {
    /**
     * All three fields are strings, and each stays null when the page leaves it out. Check userId
     * before starting a chat.
     */
    private String userId;
    private String toNickName;
    private String toHeadImageUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public String getToHeadImageUrl() {
        return toHeadImageUrl;
    }

    public void setToHeadImageUrl(String toHeadImageUrl) {
        this.toHeadImageUrl = toHeadImageUrl;
    }
}
