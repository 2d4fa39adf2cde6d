// Stand-in for the Hyphenate chat service (local, in-memory): start-up options. The local service
// has no server and no invitations (members named at group creation join at once), so the options
// are only kept.
package com.hyphenate.chat;

public class EMOptions {
    private boolean acceptInvitationAlways = true;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public boolean getAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }
}
