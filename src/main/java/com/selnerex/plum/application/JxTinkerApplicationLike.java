package com.selnerex.plum.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.api.ApiInJava;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.ioc.component.DaggerAppComponent;
import com.selnerex.plum.ioc.module.ApiModule;
import com.selnerex.plum.ioc.module.AppModule;
import com.tencent.tinker.loader.app.DefaultApplicationLike;

/**
 * The app's start-up code run by JxTinkerApplication: points the network at the chosen server,
 * builds the app-wide Dagger component and starts the chat and share services. Also keeps the
 * process-wide state the screens share.
 */
public class JxTinkerApplicationLike extends DefaultApplicationLike {

    /**
     * Set in the constructor; null until Tinker has created it.
     */
    private static JxTinkerApplicationLike instance;

    /** The application context, set when the app starts. */
    public static Context context;

    /** Nickname given to the chat service after signing in. */
    public static String currentUserNick = "";

    /** True until the version check has been shown once in this process. */
    public boolean hasVersionDialogShow = true;

    private AppComponent appComponent;
    /** The base address the current component's services were built on. */
    private String componentBaseUrl;

    public JxTinkerApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                                   long applicationStartElapsedTime, long applicationStartMillisTime,
                                   Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
        instance = this;
    }

    public static JxTinkerApplicationLike getInstance() {
        return instance;
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // Set this early for code that runs before onCreate; onCreate then sets the application
        // context.
        context = getApplication();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplication().getApplicationContext();
        // The address comes before the component, whose services are built on UrlConfig.BASE_URL.
        UrlConfig.resetServerUrl(ApplicationInitTool.getServerPosition(context));
        buildAppComponent();
        ApplicationInitTool.initServices(getApplication());
    }

    public synchronized AppComponent getAppComponent() {
        if (appComponent == null) {
            // Builds on first use if asked before onCreate has built it.
            buildAppComponent();
        }
        return appComponent;
    }

    /**
     * Builds the component again when the server address changed after it was built (the server
     * switch), dropping the network services made for the old address.
     */
    synchronized void onServerChanged() {
        // Nothing to do when a component exists and was built on the current address.
        if (appComponent != null && UrlConfig.BASE_URL.equals(componentBaseUrl)) {
            return;
        }
        // The static api fields are cleared along with the component, so none made for the old
        // address is kept.
        Api.instance = null;
        Api.apiService = null;
        Api.instanceInJava = null;
        Api.apiServiceInJava = null;
        ApiInJava.instanceInJava = null;
        ApiInJava.apiServiceInJava = null;
        buildAppComponent();
    }

    private synchronized void buildAppComponent() {
        // Recorded together with the build, under the same lock as the check in onServerChanged.
        componentBaseUrl = UrlConfig.BASE_URL;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(getApplication()))
                .apiModule(new ApiModule())
                .build();
    }
}
