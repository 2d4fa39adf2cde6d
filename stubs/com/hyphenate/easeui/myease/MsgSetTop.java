// Working replacement of the EaseUI kit's local flags (myease), written from the app's use: a
// conversation pinned to the top of the list, with the time it was pinned (id is the row id,
// null for a new record).
package com.hyphenate.easeui.myease;

public class MsgSetTop {
    private Long id;
    private String userName;
    private long time;

    public MsgSetTop(Long id, String userName, long time) {
        this.id = id;
        this.userName = userName;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public long getTime() {
        return time;
    }
}
