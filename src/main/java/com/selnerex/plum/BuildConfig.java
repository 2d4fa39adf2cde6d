package com.selnerex.plum;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selnerex.plum";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "m360";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "1.7.0";
  public static final String TAG = "jxkj";
  public static final boolean LOG = true;
  public static final boolean LOG_DEBUG = false;
  public static final boolean IS_CRASH = false;
  public static final boolean IS_RELEASE = true;
  public static final boolean TINKER_ENABLED = true;
}
