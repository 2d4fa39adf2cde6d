/*
 * Holds the permission name strings the app refers to, grouped in the nested permission class.
 */
package com.selnerex.plum;

/**
 *
 * 权限定义类
 *
 */

public final class Manifest {

    public final static class permission {

        public static final String FLASHLIGHT = "android.permission.FLASHLIGHT";

        public static final String JPUSH_MESSAGE = "com.selnerex.plum.permission.JPUSH_MESSAGE";


    }

}
