package com.selnerex.plum.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.selnerex.plum.BuildConfig;
import com.selnerex.plum.chat.ChatHelper;
import com.selnerex.plum.common.UrlConfig;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

/**
 * Start-up steps of the app: the server address (the one chosen in SwichServerUtil, kept in the
 * "SERVER_IP_KEY" preferences), the chat and share services when the app starts, and push and
 * statistics from the splash screen.
 */
public class ApplicationInitTool {

    /** Preferences file and key where SwichServerUtil keeps the chosen server. */
    private static final String SERVER_PREFS = "SERVER_IP_KEY";
    private static final String SERVER_KEY = "SERVER_IP_KEY";

    /**
     * The server position stored by SwichServerUtil (production when none was chosen).
     */
    static int getServerPosition(Context context) {
        return context.getSharedPreferences(SERVER_PREFS, Activity.MODE_PRIVATE)
                .getInt(SERVER_KEY, UrlConfig.DEFAULT_SERVER_POSITION);
    }

    /**
     * Points the network at the chosen server; when it changed since the network services were
     * made (after a server switch), they are made again for the new address.
     */
    public static void initNetSetting(Context context) {
        // The address must be set first, because onServerChanged compares UrlConfig.BASE_URL with
        // the address its component was built on.
        UrlConfig.resetServerUrl(getServerPosition(context));
        JxTinkerApplicationLike like = JxTinkerApplicationLike.getInstance();
        // This is null before the Tinker application-like exists. In that case only the address is
        // set, and onCreate builds the component on it.
        if (like != null) {
            like.onServerChanged();
        }
    }

    /**
     * Starts the services the app needs from its first screen on: chat (EaseUI over the chat
     * service) and sharing.
     */
    static void initServices(Application application) {
        ChatHelper.getInstance().init(application);
        ShareSDK.initSDK(application);
    }

    /**
     * Starts push (the device alias is set after login) and statistics; runs off the main thread.
     * The statistics service reports page and event calls and needs no start of its own.
     */
    public static void initStat(Context context) {
        // The application context is used so that push holds no activity passed in.
        Context appContext = context.getApplicationContext();
        // Push debug logging is on only in debug builds.
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(appContext);
    }
}
