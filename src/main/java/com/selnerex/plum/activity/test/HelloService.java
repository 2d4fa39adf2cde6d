/*
 * ARouter provider interface exposing a single greeting method that takes a name.
 */
package com.selnerex.plum.activity.test;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface HelloService extends IProvider {
    public abstract void sayHello(String name);
}
