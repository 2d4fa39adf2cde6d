package com.selnerex.plum.bean.event;

/**
 * RxBus event for the topic detail screen: a new topic was published (refresh) or this many replies were added.
 */
public class TopicDetailEvent {
    private boolean refresh;
    private int replyCount;

    /**
     * refresh and replyCount are stored independently, so either or both may be set.
     */
    public TopicDetailEvent(boolean refresh, int replyCount) {
        this.refresh = refresh;
        this.replyCount = replyCount;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public int getReplyCount() {
        return replyCount;
    }
}
