package com.selnerex.plum.chat;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.support.v4.content.LocalBroadcastManager;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.myease.MsgDBManager;
import com.selnerex.plum.chat.db.InviteMessgeDao;

/**
 * The app's chat logic over the chat service (EMClient) and the EaseUI kit: starts both, keeps the
 * signed-in chat user, tells the app about contact and group changes (local broadcasts
 * "action_contact_changed" / "action_group_changed"), notifies new messages according to the
 * settings of ChatModel and the muted chats, and signs out.
 */
public class ChatHelper {

    public static final String ACTION_CONTACT_CHANGED = "action_contact_changed";
    public static final String ACTION_GROUP_CHANGED = "action_group_changed";

    private static ChatHelper instance;

    private Context appContext;
    private ChatModel chatModel;
    private EaseNotifier notifier;
    private boolean listenersRegistered;
    private EMGroupChangeListener groupChangeListener;
    private EMContactListener contactListener;

    private ChatHelper() {
    }

    /**
     * Synchronized so two threads asking together share one instance.
     */
    public static synchronized ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    /**
     * Starts the chat service and kit once, with nicknames taken from the chat service; a user
     * still signed in from before gets the group and contact listeners again.
     */
    public synchronized void init(Context context) {
        // Second and later calls do nothing; appContext is set only here.
        if (appContext != null) {
            return;
        }
        // Application context, so the singleton never holds an activity.
        appContext = context.getApplicationContext();
        chatModel = new ChatModel(appContext);
        EMOptions options = new EMOptions();
        // The chat service accepts invitations without asking the user.
        options.setAcceptInvitationAlways(true);
        EaseUI.getInstance().init(appContext, options);
        EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String username) {
                // Built on each call with only the nickname; no avatar is set.
                EaseUser user = new EaseUser(username);
                user.setNick(EMClient.getInstance().getUserNick(username));
                return user;
            }
        });
        // Needs appContext and chatModel set above, as SettingsNotifier reads both.
        setNotifier();
        if (EMClient.getInstance().isLoggedInBefore()) {
            // Otherwise registerGroupAndContactListener has to be called once the user signs in.
            registerGroupAndContactListener();
        }
    }

    public ChatModel getModel() {
        return chatModel;
    }

    /**
     * Remembers the chat user who has just signed in.
     */
    public void setCurrentUserName(String userName) {
        // init must have run first, or chatModel is null.
        chatModel.setCurrentUserName(userName);
    }

    public String getCurrentUserName() {
        return chatModel.getCurrentUserName();
    }

    /**
     * Listens (once) for the signed-in user's group and contact changes and passes them on to the
     * app as local broadcasts; new contacts are kept as notices in InviteMessgeDao.
     */
    public synchronized void registerGroupAndContactListener() {
        // The flag keeps a second call from adding the group listener twice; reset clears it.
        if (listenersRegistered) {
            return;
        }
        groupChangeListener = new EMGroupChangeListener() {
            @Override
            public void onMemberJoined(String groupId, String member) {
                new InviteMessgeDao(appContext).saveMessage(member, groupId, "joined", System.currentTimeMillis());
                broadcast(ACTION_GROUP_CHANGED);
            }
        };
        contactListener = new EMContactListener() {
            @Override
            public void onContactAdded(String username) {
                // A null groupId marks a user event rather than a group one.
                new InviteMessgeDao(appContext).saveMessage(username, null, "added", System.currentTimeMillis());
                broadcast(ACTION_CONTACT_CHANGED);
            }

            @Override
            public void onContactDeleted(String username) {
                // Removes every earlier record from that user, not just the one for the addition.
                new InviteMessgeDao(appContext).deleteMessage(username);
                broadcast(ACTION_CONTACT_CHANGED);
            }
        };
        EMClient.getInstance().groupManager().addGroupChangeListener(groupChangeListener);
        // A set, not an add: this replaces any contact listener already on the service, and reset
        // clears it with null.
        EMClient.getInstance().contactManager().setContactListener(contactListener);
        listenersRegistered = true;
    }

    private void broadcast(String action) {
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent(action));
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    /**
     * (Re)creates the new-message notifier after a notification setting or a chat's mute state
     * changed, and removes the notifications already shown.
     */
    public synchronized void setNotifier() {
        // The old notifier clears its shown notifications before being dropped. Settings are read
        // at each message, so the new one needs no copy of them.
        if (notifier != null) {
            notifier.reset();
        }
        notifier = new SettingsNotifier(appContext);
    }

    /**
     * Signs the chat user out, stops the listeners and clears the notifications; callback may be
     * null.
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Only on success: after a failed sign-out the user name, listeners and
                // notifications stay.
                reset();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }
        });
    }

    private synchronized void reset() {
        if (listenersRegistered) {
            EMClient.getInstance().groupManager().removeGroupChangeListener(groupChangeListener);
            EMClient.getInstance().contactManager().setContactListener(null);
            listenersRegistered = false;
        }
        // null removes the stored user name.
        chatModel.setCurrentUserName(null);
        if (notifier != null) {
            notifier.reset();
        }
    }

    /**
     * Shows a new message unless notifications are off, the message is the user's own, or its chat
     * is muted (a blocked group, or a user in the blocked list); then rings and vibrates as set.
     */
    private class SettingsNotifier extends EaseNotifier {

        SettingsNotifier(Context context) {
            super(context);
        }

        @Override
        public synchronized void onNewMsg(EMMessage message) {
            // Null is checked first so the later tests can read the message.
            if (message == null || !chatModel.getSettingMsgNotification()
                    || message.direct() == EMMessage.Direct.SEND || isMuted(message)) {
                return;
            }
            super.onNewMsg(message);
            if (chatModel.getSettingMsgSound()) {
                // Null when the device has no default notification sound.
                Ringtone ringtone = RingtoneManager.getRingtone(appContext,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                if (ringtone != null) {
                    ringtone.play();
                }
            }
            if (chatModel.getSettingMsgVibrate()) {
                Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    // A 200 ms buzz.
                    vibrator.vibrate(200);
                }
            }
        }

        private boolean isMuted(EMMessage message) {
            if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                // A group not known locally counts as not muted.
                EMGroup group = EMClient.getInstance().groupManager().getGroup(message.conversationId());
                return group != null && group.isMsgBlocked();
            }
            // Any other chat type is looked up among MsgDBManager's blocked users by its
            // conversation id.
            return MsgDBManager.getInstance(appContext).isBlockedUser(message.conversationId());
        }
    }
}
