/*
 * Holds five fragment positions as consecutive indices 0 to 4, each one distinct.
 */
package com.selnerex.plum.common;

public class ConstantValues {

    public static final int HOME_FRAGMENT_INDEX = 0;
    public static final int CATEGORY_FRAGMENT_INDEX = 1;
    public static final int JOINUS_FRAGMENT_INDEX = 2;
    public static final int COLLECT_FRAGMENT_INDEX = 3;
    public static final int SETTING_FRAGMENT_INDEX = 4;
}
