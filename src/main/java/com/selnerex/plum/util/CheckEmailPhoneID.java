package com.selnerex.plum.util;

import java.util.regex.Pattern;

/**
 * Checks whether a text is an e-mail address or a mainland mobile number.
 */
public class CheckEmailPhoneID {

    /**
     * The whole text must match: no surrounding spaces, and the last label needs two or more
     * letters.
     */
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /**
     * "13800000000" passes, while "12800000000" and 12-digit numbers fail.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    /** Eleven digits starting with 1 and a second digit of 3 to 9. */
    public static boolean isMobileNO(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }
}
