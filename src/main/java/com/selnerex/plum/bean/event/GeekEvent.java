/*
 * Carries a reply count, a favor count and a refresh flag, all set in the constructor and
 * changeable later through setters.
 */
package com.selnerex.plum.bean.event;

public class GeekEvent {
    private int replyCount;
    private int favorCount;
    private boolean refresh;

    /**
     * There is no validation here, so negative counts are stored as given.
     */
    public GeekEvent(int replyCount, int favorCount, boolean refresh) {
        this.replyCount = replyCount;
        this.favorCount = favorCount;
        this.refresh = refresh;
    }


    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getFavorCount() {
        return favorCount;
    }

    public void setFavorCount(int favorCount) {
        this.favorCount = favorCount;
    }
}
