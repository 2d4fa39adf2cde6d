package com.selnerex.plum.common.eventbus;

/**
 * EventBus event naming what happened ("login", "logout", "toMine", "toHome", "thumps_up",
 * "audio_onclick", "image_content"...), with a numeric type and an optional text mark.
 */
public class MessageEvent {

    private int type;
    private String name;
    /**
     * Null until setMark is called; type and name are fixed at construction.
     */
    private String mark;

    public MessageEvent(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
