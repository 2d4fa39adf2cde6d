package com.selnerex.plum.ioc.component;

import android.content.Context;

import com.selnerex.plum.bean.TestBean;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.api.ApiInJava;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.ioc.bean.AppInfo;
import com.selnerex.plum.ioc.bean.ToastUtil;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.module.ApiModule;
import com.selnerex.plum.ioc.module.AppModule;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Application-wide component (built once by JxTinkerApplicationLike): the network services, the
 * app context and user, and the factory of the per-activity subcomponent.
 */
@Singleton
@Component(modules = {AppModule.class, ApiModule.class})
public interface AppComponent {

    // The application context when AppModule's argument had one, else that argument itself; the
    // same object on every call.
    Context getContext();

    // The unqualified Api, from Api.getInstance over the shared OkHttpClient.
    Api getApi();

    /** The second Api binding (ApiModule.provideJavaApi), separate from getApi(). */
    @Named("java")
    Api getApiInJava_();

    ApiInJava getApiInJava();

    ApiService getApiService();

    ToastUtil getToastUtil();

    AppInfo getAppInfo();

    UserInfo getUserInfo();

    TestBean getTestBean();

    // Each call returns a new activity subcomponent, which can also use this component's singleton
    // bindings.
    ActivityComponent activityComponent();
}
