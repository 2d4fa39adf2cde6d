package com.alibaba.android.arouter.facade.template;

/*
 * Working replacement for ARouter's IProvider, written from the app's callers: the type that
 * service interfaces looked up through ARouter extend (HelloService). The app calls no member of
 * it, so it declares none.
 */

public interface IProvider {
}
