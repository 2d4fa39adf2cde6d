package com.selnerex.plum.bean.geek;

import java.util.List;

/**
 * EventBus event carrying the member ids picked for a new group chat.
 */
public class NewGroupEvent {
    private List<String> members;

    /**
     * Keeps the caller's list reference, so later changes to that list show through.
     */
    public NewGroupEvent(List<String> members) {
        this.members = members;
    }

    public List<String> getMembers() {
        return members;
    }
}
