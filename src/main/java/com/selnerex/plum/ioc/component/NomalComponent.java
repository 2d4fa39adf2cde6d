/*
 * Singleton component exposing one UserInfo from NomalModule, selected by the matching "normal"
 * qualifier.
 */
package com.selnerex.plum.ioc.component;

import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.module.NomalModule;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
@Component(modules = { NomalModule.class })
public interface NomalComponent{
    @Named("normal")
    UserInfo getUserBeanInfo();
}
