/*
 * Binds UserInfo under the qualifier @Named("normal"), so only injection points carrying that same
 * qualifier receive it; @Singleton makes the owning component reuse one instance.
 */
package com.selnerex.plum.ioc.module;

import com.selnerex.plum.ioc.bean.UserInfo;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class NomalModule {

    @Singleton
    @Named("normal")
    @Provides
    UserInfo provideUserBeanInfo(){

        return new UserInfo();
    }
}
