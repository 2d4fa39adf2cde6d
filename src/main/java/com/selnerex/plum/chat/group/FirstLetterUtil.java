package com.selnerex.plum.chat.group;

import android.text.TextUtils;

import com.selnerex.plum.util.PinYinUtil;

/**
 * Index letter of a name for the member lists: the lower-case pinyin first letter of its first
 * character ("李明" gives "l", "Tom" gives "t"), "#" when that is not a letter, "" for no name.
 */
public class FirstLetterUtil {

    public static String getFirstLetter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        char letter = PinYinUtil.converterToFirstSpell(name.substring(0, 1)).charAt(0);
        // Only a to z count, so an upper-case letter, digit or symbol from the converter gives
        // "#".
        return letter >= 'a' && letter <= 'z' ? String.valueOf(letter) : "#";
    }
}
