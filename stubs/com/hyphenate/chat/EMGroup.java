// Stand-in for the Hyphenate chat service (local, in-memory): a group created on this device or
// held by the back end, with its owner and members (the owner is a member) and which members
// blocked its messages.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EMGroup {
    private final String groupId;
    private String groupName;
    private String owner;
    private final List<String> members = new ArrayList<>();
    private final Set<String> blockedBy = new HashSet<>();

    EMGroup(String groupId, String groupName, String owner) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
        members.add(owner);
    }

    /** A group of the back end; hold gives its name, owner and members. */
    EMGroup(String groupId) {
        this.groupId = groupId;
    }

    /** Takes the back end's name, owner and members (after the first two) of this group. */
    synchronized EMGroup hold(List<String> group) {
        groupName = group.get(0);
        owner = group.get(1);
        members.clear();
        members.addAll(group.subList(2, group.size()));
        return this;
    }

    public String getGroupId() {
        return groupId;
    }

    public synchronized String getGroupName() {
        return groupName;
    }

    public synchronized String getOwner() {
        return owner;
    }

    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    public synchronized int getMemberCount() {
        return members.size();
    }

    synchronized boolean addMember(String member) {
        if (members.contains(member)) {
            return false;
        }
        members.add(member);
        return true;
    }

    /** Whether the signed-in user blocked this group's messages. */
    public synchronized boolean isMsgBlocked() {
        return blockedBy.contains(EMClient.getInstance().getCurrentUser());
    }

    synchronized void setBlocked(String user, boolean blocked) {
        if (blocked) {
            blockedBy.add(user);
        } else {
            blockedBy.remove(user);
        }
    }
}
