// Stand-in for the Hyphenate chat service (local, in-memory), not the real SDK: conversations of
// every user who signed in on this device, kept in this process. A sent message is added to the
// sender's conversation and a copy to each receiver's (the other user, or every other group
// member); when a receiver is the signed-in user, the message listeners hear of it.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    /** user name -> (conversation id -> conversation) */
    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();

    EMChatManager() {
    }

    private Map<String, EMConversation> storeOf(String user) {
        Map<String, EMConversation> store = stores.get(user);
        if (store == null) {
            store = new LinkedHashMap<>();
            stores.put(user, store);
        }
        return store;
    }

    private synchronized EMConversation conversationOf(String user, String conversationId,
                                                       EMConversation.EMConversationType type) {
        Map<String, EMConversation> store = storeOf(user);
        EMConversation conversation = store.get(conversationId);
        if (conversation == null) {
            conversation = new EMConversation(conversationId, type);
            store.put(conversationId, conversation);
        }
        return conversation;
    }

    public void addMessageListener(EMMessageListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private List<EMMessageListener> listenersCopy() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    /**
     * Completes locally: the error or the receiver copies, the status change and the callback come
     * in one task posted to the main thread, whereas the Hyphenate SDK sends the message over the
     * network and calls EMCallBack on a worker thread.
     */
    public void sendMessage(final EMMessage message) {
        final String sender = EMClient.getInstance().getCurrentUser();
        final List<String> receivers = new ArrayList<>();
        int error = 0;
        String errorMessage = null;
        if (sender == null) {
            error = EMError.USER_NOT_LOGIN;
            errorMessage = "not logged in";
        } else if (message.getTo() == null) {
            error = EMError.MESSAGE_INVALID;
            errorMessage = "message has no receiver";
        } else if (message.getChatType() == EMMessage.ChatType.Chat) {
            receivers.add(message.getTo());
        } else {
            EMGroup group = EMClient.getInstance().groupManager().findGroup(message.getTo());
            if (group == null || !group.getMembers().contains(sender)) {
                error = EMError.GROUP_NOT_JOINED;
                errorMessage = "not a member of group " + message.getTo();
            } else {
                receivers.addAll(group.getMembers());
            }
        }
        receivers.remove(sender);
        if (sender != null) {
            message.setFrom(sender);
            message.setStatus(EMMessage.Status.INPROGRESS);
            conversationOf(sender, message.conversationId(),
                    EMConversation.typeOf(message.getChatType())).appendMessage(message);
        }
        final int code = error;
        final String description = errorMessage;
        EMClient.post(new Runnable() {
            @Override
            public void run() {
                EMCallBack callback = message.getMessageStatusCallback();
                if (code != 0) {
                    message.setStatus(EMMessage.Status.FAIL);
                    if (callback != null) {
                        callback.onError(code, description);
                    }
                } else {
                    for (String receiver : receivers) {
                        deliverTo(receiver, message.copyForReceiver(receiver));
                    }
                    message.setStatus(EMMessage.Status.SUCCESS);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
                for (EMMessageListener listener : listenersCopy()) {
                    listener.onMessageChanged(message, null);
                }
            }
        });
    }

    /**
     * Entry of the local service for a message arriving at this device (from another user who
     * signed in here, or from a test): a one-to-one message is kept by its receiver (getTo()), a
     * group message by the signed-in user; when that is the signed-in user, the message listeners
     * hear of it on the main thread.
     */
    public void deliverMessage(EMMessage message) {
        String owner = message.getChatType() == EMMessage.ChatType.Chat
                ? message.getTo() : EMClient.getInstance().getCurrentUser();
        deliverTo(owner, message);
    }

    private void deliverTo(String owner, final EMMessage message) {
        if (owner == null) {
            return;
        }
        conversationOf(owner, message.conversationId(),
                EMConversation.typeOf(message.getChatType())).appendMessage(message);
        if (!owner.equals(EMClient.getInstance().getCurrentUser())) {
            return;
        }
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            EMGroup group = EMClient.getInstance().groupManager().findGroup(message.getTo());
            if (group != null && group.isMsgBlocked()) {
                return;
            }
        }
        EMClient.post(new Runnable() {
            @Override
            public void run() {
                List<EMMessage> list = Collections.singletonList(message);
                for (EMMessageListener listener : listenersCopy()) {
                    if (message.getType() == EMMessage.Type.CMD) {
                        listener.onCmdMessageReceived(list);
                    } else {
                        listener.onMessageReceived(list);
                    }
                }
            }
        });
    }

    public synchronized EMConversation getConversation(String id) {
        String user = EMClient.getInstance().getCurrentUser();
        return user == null ? null : storeOf(user).get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            return null;
        }
        EMConversation conversation = storeOf(user).get(id);
        if (conversation == null && createIfNotExists) {
            conversation = conversationOf(user, id, type);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            return new LinkedHashMap<>();
        }
        return new LinkedHashMap<>(storeOf(user));
    }

    /** Conversations are always held in memory, so there is nothing further to load. */
    public void loadAllConversations() {
    }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            return false;
        }
        EMConversation conversation = storeOf(user).remove(id);
        if (conversation != null && deleteMessages) {
            conversation.clearAllMessages();
        }
        return conversation != null;
    }
}
