/*
 * Single-instance factory whose get builds a new TestBean on every call and caches nothing.
 */
package com.selnerex.plum.bean;

import dagger.internal.Factory;

public enum TestBean_Factory implements Factory<TestBean> {
  INSTANCE;

  @Override
  public TestBean get() {
    return new TestBean();
  }

  public static Factory<TestBean> create() {
    return INSTANCE;
  }
}
