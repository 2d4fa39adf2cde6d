// Working replacement of the EaseUI chat kit, written from the app's use: shows a system
// notification for a new chat message (sender and text), one notification per conversation.
package com.hyphenate.easeui.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;

/**
 * Posts a notification for every message it is given, titled per conversation, with no foreground
 * check and no sound or vibration step, unlike EaseUI's notifier, which does both and reuses one
 * notification id.
 */
public class EaseNotifier {
    private static final String CHANNEL_ID = "ease_chat_messages";

    private final Context appContext;
    private final NotificationManager manager;

    public EaseNotifier(Context context) {
        appContext = context.getApplicationContext();
        manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Chat",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public synchronized void onNewMsg(EMMessage message) {
        if (manager == null || message == null) {
            return;
        }
        String title = message.getFrom();
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            com.hyphenate.easeui.domain.EaseUser user = EaseUserUtils.getUserInfo(message.getFrom());
            if (user != null && user.getNick() != null) {
                title = user.getNick();
            }
        }
        int icon = appContext.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(EaseCommonUtils.getMessageDigest(message))
                .setWhen(message.getMsgTime())
                .setAutoCancel(true);
        Intent launch = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(appContext, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(message.conversationId(), 0, builder.build());
    }

    /** Removes every chat notification shown. */
    public synchronized void reset() {
        if (manager != null) {
            // Clears every notification the app has posted, not only chat ones; EaseUI's reset
            // cancels only its own.
            manager.cancelAll();
        }
    }
}
