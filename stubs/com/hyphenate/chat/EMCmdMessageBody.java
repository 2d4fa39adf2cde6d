// Stand-in for the Hyphenate chat service (local, in-memory): a command message's content (an
// action name that is not shown as text).
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }
}
