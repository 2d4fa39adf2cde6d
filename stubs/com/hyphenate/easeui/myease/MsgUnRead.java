// Working replacement of the EaseUI kit's local flags (myease), written from the app's use: a
// conversation the user marked as unread (id is the row id, null for a new record).
package com.hyphenate.easeui.myease;

public class MsgUnRead {
    private Long id;
    private String userName;

    public MsgUnRead(Long id, String userName) {
        this.id = id;
        this.userName = userName;
    }

    public Long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }
}
