// Stand-in for the Tinker hot-patch host (com.tencent.tinker), not the real library: the
// Application that creates the ApplicationLike named by delegateClassName (by reflection, with the
// constructor (Application, int, boolean, long, long, Intent)) when its base context is attached,
// and passes it every lifecycle call. It loads no patch (the result intent is null).
package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;

import java.lang.reflect.Constructor;

public abstract class TinkerApplication extends Application {
    private final int tinkerFlags;
    private final String delegateClassName;
    private final boolean tinkerLoadVerifyFlag;
    private ApplicationLike applicationLike;

    protected TinkerApplication(int tinkerFlags) {
        this(tinkerFlags, DefaultApplicationLike.class.getName(), null, false);
    }

    protected TinkerApplication(int tinkerFlags, String delegateClassName) {
        this(tinkerFlags, delegateClassName, null, false);
    }

    /**
     * loaderClassName is ignored here, while the real host runs the named loader to apply any
     * patch before creating the delegate.
     */
    protected TinkerApplication(int tinkerFlags, String delegateClassName, String loaderClassName,
                                boolean tinkerLoadVerifyFlag) {
        this.tinkerFlags = tinkerFlags;
        this.delegateClassName = delegateClassName;
        this.tinkerLoadVerifyFlag = tinkerLoadVerifyFlag;
    }

    private ApplicationLike createApplicationLike(long startElapsed, long startMillis) {
        try {
            Class<?> likeClass = Class.forName(delegateClassName, false, getClassLoader());
            Constructor<?> constructor = likeClass.getConstructor(Application.class, int.class, boolean.class,
                    long.class, long.class, Intent.class);
            return (ApplicationLike) constructor.newInstance(this, tinkerFlags, tinkerLoadVerifyFlag,
                    startElapsed, startMillis, null);
        } catch (Exception e) {
            throw new IllegalStateException("cannot create application like " + delegateClassName, e);
        }
    }

    /** The ApplicationLike this host created (null before the base context is attached). */
    public ApplicationLike getApplicationLike() {
        return applicationLike;
    }

    @Override
    protected void attachBaseContext(Context base) {
        long startElapsed = SystemClock.elapsedRealtime();
        long startMillis = System.currentTimeMillis();
        super.attachBaseContext(base);
        applicationLike = createApplicationLike(startElapsed, startMillis);
        applicationLike.onBaseContextAttached(base);
    }

    private ApplicationLike like() {
        if (applicationLike == null) {
            // Some test hosts create the Application without attaching a base context through
            // attachBaseContext; the ApplicationLike is then created on first use.
            applicationLike = createApplicationLike(SystemClock.elapsedRealtime(), System.currentTimeMillis());
            applicationLike.onBaseContextAttached(getBaseContext());
        }
        return applicationLike;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        like().onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        like().onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        like().onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        like().onTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        like().onConfigurationChanged(newConfig);
    }
}
