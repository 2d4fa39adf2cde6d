// Stand-in for the Hyphenate chat service, not the real SDK: a local, in-memory service kept
// within this process. Any user name signs in (the first password used for a name is kept and
// later sign-ins must repeat it); messages, conversations and groups live in memory on
// this device. Callbacks and listeners are posted to the main thread.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

import java.util.HashMap;
import java.util.Map;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private static Handler mainHandler;

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> nicks = new HashMap<>();
    private volatile String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    static void post(Runnable runnable) {
        synchronized (EMClient.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }

    /** The local service has nothing to connect to or configure. */
    public void init(Context context, EMOptions options) {
    }

    /**
     * Any non-empty name and password pass with no server check, and the callback is posted to the
     * main thread; the Hyphenate SDK authenticates against its server and calls the callback on a
     * worker thread.
     */
    public void login(final String username, final String password, final EMCallBack callback) {
        final int error;
        final String message;
        synchronized (this) {
            if (TextUtils.isEmpty(username)) {
                error = EMError.INVALID_USER_NAME;
                message = "invalid user name";
            } else if (TextUtils.isEmpty(password)) {
                error = EMError.INVALID_PASSWORD;
                message = "invalid password";
            } else if (currentUser != null && !currentUser.equals(username)) {
                error = EMError.USER_ALREADY_LOGIN;
                message = "another user is already logged in: " + currentUser;
            } else if (passwords.containsKey(username) && !passwords.get(username).equals(password)) {
                error = EMError.USER_AUTHENTICATION_FAILED;
                message = "invalid user or password";
            } else {
                error = 0;
                message = null;
                passwords.put(username, password);
                currentUser = username;
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (error != 0) {
                    if (callback != null) {
                        callback.onError(error, message);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Only clears the signed-in user, ignores unbindToken and always returns 0; the Hyphenate
     * SDK's logout also disconnects from its server.
     */
    public int logout(boolean unbindToken) {
        synchronized (this) {
            currentUser = null;
        }
        return 0;
    }

    public void logout(boolean unbindToken, final EMCallBack callback) {
        logout(unbindToken);
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public synchronized boolean updateCurrentUserNick(String nickname) {
        if (currentUser == null || nickname == null) {
            return false;
        }
        nicks.put(currentUser, nickname);
        return true;
    }

    public synchronized String getUserNick(String username) {
        return nicks.get(username);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }
}
