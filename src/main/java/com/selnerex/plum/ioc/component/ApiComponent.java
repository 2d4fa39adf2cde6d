/*
 * Declares the singleton root component built from ApiModule, whose inject methods fill a listed
 * activity's fields and mostly return the same instance so the call can be chained. One component
 * instance keeps a single copy of each @Singleton binding.
 */
package com.selnerex.plum.ioc.component;

import com.selnerex.plum.activity.TestActivity;
import com.selnerex.plum.activity.mall.GoodDetailActivity;
import com.selnerex.plum.activity.mall.MallOrderActivity;
import com.selnerex.plum.activity.mall.ShoppingTrolleyActivity;
import com.selnerex.plum.activity.mine.shop.optimize.NewSortActivity;
import com.selnerex.plum.activity.test.MessageActivity;
import com.selnerex.plum.chat.group.GroupSetMVPV3Activity;
import com.selnerex.plum.ioc.module.ApiModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { ApiModule.class })
public interface ApiComponent{

    TestActivity inject(TestActivity test);

    GoodDetailActivity inject(GoodDetailActivity goodDetailActivity);

    MallOrderActivity inject(MallOrderActivity mallOrderActivity);

    ShoppingTrolleyActivity inject(ShoppingTrolleyActivity shoppingTrolleyActivity);

    NewSortActivity inject(NewSortActivity newSortActivity);

    MessageActivity inject(MessageActivity messageActivity);

    // Unlike the other methods, this one returns nothing, so the caller keeps its own reference to
    // the activity.
    void inject(GroupSetMVPV3Activity groupSetActivity);
}
