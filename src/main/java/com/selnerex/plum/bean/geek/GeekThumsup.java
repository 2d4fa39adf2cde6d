package com.selnerex.plum.bean.geek;

/**
 * EventBus event posted after a topic was published, telling the topic list to refresh.
 */
public class GeekThumsup {
    private String type;

    /**
     * The type string is kept exactly as passed and may be null.
     */
    public GeekThumsup(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
