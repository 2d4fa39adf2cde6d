package com.selnerex.plum.bean.event;

/**
 * RxBus event sent after a reply to a topic comment was posted, telling the all-comments screen to reload.
 */
public class TopicAllCommentEvent {
    private boolean refresh;

    /**
     * Receivers read only this flag; the event carries no other data.
     */
    public TopicAllCommentEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
