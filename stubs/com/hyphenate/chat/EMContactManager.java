// Stand-in for the Hyphenate chat service (local, in-memory): each user's contacts kept on this
// device. Adding a contact links both users at once (there is no one to accept a request).
package com.hyphenate.chat;

import com.hyphenate.EMContactListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMContactManager {
    private final Map<String, Set<String>> contacts = new HashMap<>();
    private EMContactListener listener;

    EMContactManager() {
    }

    private Set<String> contactsOf(String user) {
        Set<String> set = contacts.get(user);
        if (set == null) {
            set = new LinkedHashSet<>();
            contacts.put(user, set);
        }
        return set;
    }

    private String requireUser() throws HyphenateException {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        return user;
    }

    public void setContactListener(EMContactListener listener) {
        this.listener = listener;
    }

    public synchronized List<String> getAllContactsFromServer() throws HyphenateException {
        return new ArrayList<>(contactsOf(requireUser()));
    }

    public void addContact(final String username, String reason) throws HyphenateException {
        String user = requireUser();
        if (username == null || username.equals(user)) {
            throw new HyphenateException(EMError.INVALID_USER_NAME, "invalid contact: " + username);
        }
        synchronized (this) {
            contactsOf(user).add(username);
            contactsOf(username).add(user);
        }
        final EMContactListener current = listener;
        if (current != null) {
            EMClient.post(new Runnable() {
                @Override
                public void run() {
                    current.onContactAdded(username);
                }
            });
        }
    }

    public void deleteContact(final String username) throws HyphenateException {
        String user = requireUser();
        synchronized (this) {
            contactsOf(user).remove(username);
            contactsOf(username).remove(user);
        }
        final EMContactListener current = listener;
        if (current != null) {
            EMClient.post(new Runnable() {
                @Override
                public void run() {
                    current.onContactDeleted(username);
                }
            });
        }
    }
}
