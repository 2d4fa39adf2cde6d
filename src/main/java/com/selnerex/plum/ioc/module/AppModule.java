package com.selnerex.plum.ioc.module;

import android.content.Context;

import com.selnerex.plum.ioc.bean.AppInfo;
import com.selnerex.plum.ioc.bean.ToastUtil;
import com.selnerex.plum.ioc.bean.UserInfo;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Application-level bindings over the application context: the context itself, a toast helper,
 * the app's version info and the logged-in user.
 */
@Module
public class AppModule {

    private final Context context;

    public AppModule(Context context) {
        // The application context outlives any activity, so the singletons built on it hold no
        // activity; the fallback covers a null application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Unscoped, yet it always returns the same stored object.
     */
    @Provides
    Context provideContext() {
        return context;
    }

    @Singleton
    @Provides
    ToastUtil provideToastUtil() {
        return new ToastUtil(context);
    }

    @Singleton
    @Provides
    AppInfo provideAppInfo() {
        return new AppInfo(context);
    }

    /**
     * Receives the Context binding, which is this module's stored context.
     */
    @Singleton
    @Provides
    UserInfo provideUserBeanInfo(Context context) {
        return UserInfo.instance(context);
    }
}
