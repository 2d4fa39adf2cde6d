package com.selnerex.plum.util;

import java.nio.charset.Charset;

/**
 * Pinyin first letters for Chinese text, without a pinyin library: a GB2312 level-1 character
 * (those are ordered by pinyin) is encoded in GBK and its first letter found from the code
 * ranges; ASCII letters and digits stay as they are (lower case); any other character gives "#".
 */
public class PinYinUtil {

    /** First area-position code of each initial letter in GB2312 level 1, and the end. */
    private static final int[] STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] LETTERS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l',
            'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};
    private static final Charset GBK = Charset.forName("GBK");

    /** The first letters of every character, e.g. "李明" gives "lm"; "" for null. */
    public static String converterToFirstSpell(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append(firstLetter(text.charAt(i)));
        }
        return sb.toString();
    }

    /**
     * The spelling used as a sort key. Only first letters can be worked out here, so this is the
     * same as converterToFirstSpell, e.g. "北京市" gives "bjs".
     */
    public static String getPingYin(String text) {
        return converterToFirstSpell(text);
    }

    private static char firstLetter(char c) {
        if (c < 128) {
            return Character.isLetter(c) ? Character.toLowerCase(c) : c;
        }
        byte[] bytes = String.valueOf(c).getBytes(GBK);
        if (bytes.length != 2) {
            return '#';
        }
        int code = ((bytes[0] & 0xff) - 0xa0) * 100 + ((bytes[1] & 0xff) - 0xa0);
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= STARTS[i] && code < STARTS[i + 1]) {
                return LETTERS[i];
            }
        }
        return '#';
    }
}
