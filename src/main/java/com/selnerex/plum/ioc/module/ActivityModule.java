/*
 * Supplies activity-scoped bindings from the activity given to the constructor, so each
 * activity-scoped component makes one toast helper and ties it to that activity.
 */
package com.selnerex.plum.ioc.module;

import android.app.Activity;

import com.selnerex.plum.ioc.bean.ToastUtil;
import com.selnerex.plum.ioc.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Activity-level bindings: a toast helper bound to the activity.
 */
@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    ToastUtil provideToastUtil() {
        return new ToastUtil(activity);
    }
}
