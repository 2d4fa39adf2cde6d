// Stand-in for the Hyphenate chat service (local, in-memory), not the real SDK: groups created on
// this device, kept in this process, and the groups of the back end as the server stand-in holds
// them now (as the real back end creates and changes its groups in the chat service). "FromServer"
// calls read the same groups.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import server.PlumServer;

public class EMGroupManager {

    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite,
        EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval,
        EMGroupStylePublicOpenJoin
    }

    public static class EMGroupOptions {
        public int maxUsers = 200;
        public EMGroupStyle style = EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
    }

    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    /** The back end's groups as last read, kept for what only this service knows (blocked members). */
    private final Map<String, EMGroup> held = new HashMap<>();
    private final List<EMGroupChangeListener> listeners = new ArrayList<>();

    EMGroupManager() {
    }

    synchronized EMGroup findGroup(String groupId) {
        return groups().get(groupId);
    }

    /** This device's groups and the back end's. */
    private synchronized Map<String, EMGroup> groups() {
        Map<String, EMGroup> all = new LinkedHashMap<>(groups);
        PlumServer.chatGroups().forEach((id, group) -> all.put(id, held.computeIfAbsent(id, EMGroup::new).hold(group)));
        return all;
    }

    private String requireUser() throws HyphenateException {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        return user;
    }

    /** A group the signed-in user belongs to, or null. */
    public synchronized EMGroup getGroup(String groupId) {
        EMGroup group = groups().get(groupId);
        String user = EMClient.getInstance().getCurrentUser();
        return group != null && group.getMembers().contains(user) ? group : null;
    }

    /**
     * Reads the same in-memory groups as getGroup with no network request, but unlike getGroup it
     * returns groups the signed-in user has not joined; the Hyphenate SDK fetches the group from
     * its server.
     */
    public synchronized EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        requireUser();
        EMGroup group = groups().get(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "group " + groupId + " does not exist");
        }
        return group;
    }

    public synchronized List<EMGroup> getAllGroups() {
        List<EMGroup> joined = new ArrayList<>();
        String user = EMClient.getInstance().getCurrentUser();
        for (EMGroup group : groups().values()) {
            if (group.getMembers().contains(user)) {
                joined.add(group);
            }
        }
        return joined;
    }

    /** Groups are always held in memory, so there is nothing further to load. */
    public void loadAllGroups() {
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        requireUser();
        return getAllGroups();
    }

    /**
     * Does the work at once on the calling thread and posts only the callback to the main thread;
     * the Hyphenate SDK runs the request in the background and calls back on a worker thread.
     */
    public void asyncGetJoinedGroupsFromServer(final EMValueCallBack<List<EMGroup>> callback) {
        try {
            final List<EMGroup> joined = getJoinedGroupsFromServer();
            EMClient.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(joined);
                }
            });
        } catch (final HyphenateException e) {
            EMClient.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(e.getErrorCode(), e.getDescription());
                }
            });
        }
    }

    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason,
                               EMGroupOptions option) throws HyphenateException {
        String owner = requireUser();
        if (option == null) {
            option = new EMGroupOptions();
        }
        int size = 1 + (allMembers == null ? 0 : allMembers.length);
        if (size > option.maxUsers) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "too many members: " + size);
        }
        // The group id is made here from the clock and a counter, whereas in the Hyphenate SDK the
        // server assigns it.
        String groupId = String.valueOf(System.currentTimeMillis()) + SEQUENCE.incrementAndGet();
        EMGroup group = new EMGroup(groupId, groupName, owner);
        List<String> added = new ArrayList<>();
        if (allMembers != null) {
            for (String member : allMembers) {
                if (member != null && group.addMember(member)) {
                    added.add(member);
                }
            }
        }
        synchronized (this) {
            groups.put(groupId, group);
        }
        final String id = groupId;
        for (final String member : added) {
            EMClient.post(new Runnable() {
                @Override
                public void run() {
                    for (EMGroupChangeListener listener : listenersCopy()) {
                        listener.onMemberJoined(id, member);
                    }
                }
            });
        }
        return group;
    }

    public void asyncCreateGroup(String groupName, String desc, String[] allMembers, String reason,
                                 EMGroupOptions option, final EMValueCallBack<EMGroup> callback) {
        try {
            final EMGroup group = createGroup(groupName, desc, allMembers, reason, option);
            EMClient.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(group);
                }
            });
        } catch (final HyphenateException e) {
            EMClient.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(e.getErrorCode(), e.getDescription());
                }
            });
        }
    }

    public void blockGroupMessage(String groupId) throws HyphenateException {
        setBlocked(groupId, true);
    }

    public void unblockGroupMessage(String groupId) throws HyphenateException {
        setBlocked(groupId, false);
    }

    private synchronized void setBlocked(String groupId, boolean blocked) throws HyphenateException {
        String user = requireUser();
        EMGroup group = getGroupFromServer(groupId);
        if (!group.getMembers().contains(user)) {
            throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not a member of group " + groupId);
        }
        if (user.equals(group.getOwner())) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "the owner cannot block the group");
        }
        group.setBlocked(user, blocked);
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private List<EMGroupChangeListener> listenersCopy() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }
}
