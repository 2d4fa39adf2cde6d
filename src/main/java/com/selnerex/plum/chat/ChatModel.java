/*
 * Each getter reads the preferences at call time and each setter writes through apply(), so the
 * notifier in ChatHelper sees a changed setting on the very next message without reloading
 * anything.
 */
package com.selnerex.plum.chat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat settings kept on the device (preferences file "chat_settings"): new-message
 * notification, sound and vibration (all on until changed), and the signed-in chat user name.
 */
public class ChatModel {

    private static final String PREFS_NAME = "chat_settings";
    private static final String KEY_NOTIFICATION = "setting_msg_notification";
    private static final String KEY_SOUND = "setting_msg_sound";
    private static final String KEY_VIBRATE = "setting_msg_vibrate";
    private static final String KEY_CURRENT_USER = "current_user_name";

    /**
     * Opened from the application context, so the model holds no screen and can outlive any one
     * activity.
     */
    private final SharedPreferences preferences;

    public ChatModel(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void setSettingMsgNotification(boolean enabled) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get that follows returns the new value.
        preferences.edit().putBoolean(KEY_NOTIFICATION, enabled).apply();
    }

    public boolean getSettingMsgNotification() {
        // Defaults to true, so a fresh install or a cleared file notifies until the setting is
        // turned off.
        return preferences.getBoolean(KEY_NOTIFICATION, true);
    }

    public void setSettingMsgSound(boolean enabled) {
        preferences.edit().putBoolean(KEY_SOUND, enabled).apply();
    }

    public boolean getSettingMsgSound() {
        return preferences.getBoolean(KEY_SOUND, true);
    }

    public void setSettingMsgVibrate(boolean enabled) {
        preferences.edit().putBoolean(KEY_VIBRATE, enabled).apply();
    }

    public boolean getSettingMsgVibrate() {
        return preferences.getBoolean(KEY_VIBRATE, true);
    }

    /**
     * Stores the signed-in chat user; null removes it.
     */
    public void setCurrentUserName(String userName) {
        // Removing the key, rather than storing null, makes getCurrentUserName fall back to its
        // null default; ChatHelper clears the name this way when it resets after sign-out.
        if (userName == null) {
            preferences.edit().remove(KEY_CURRENT_USER).apply();
        } else {
            preferences.edit().putString(KEY_CURRENT_USER, userName).apply();
        }
    }

    public String getCurrentUserName() {
        return preferences.getString(KEY_CURRENT_USER, null);
    }
}
