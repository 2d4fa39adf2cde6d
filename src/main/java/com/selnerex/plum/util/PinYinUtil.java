package com.selnerex.plum.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin of Chinese text through pinyin4j: lower case, without tones; other characters stay as
 * they are.
 */
public class PinYinUtil {

    /**
     * Configured once in the static block and only read afterwards, so all calls share it.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    /** The first letter of each character's pinyin, e.g. "李明" gives "lm"; "" for null. */
    public static String converterToFirstSpell(String text) {
        StringBuilder sb = new StringBuilder();
        for (String spell : spells(text)) {
            // Every entry has at least one character, so charAt(0) is always valid.
            sb.append(spell.charAt(0));
        }
        return sb.toString();
    }

    /** The whole pinyin, e.g. "北京市" gives "beijingshi"; "" for null. */
    public static String getPingYin(String text) {
        StringBuilder sb = new StringBuilder();
        for (String spell : spells(text)) {
            sb.append(spell);
        }
        return sb.toString();
    }

    private static String[] spells(String text) {
        if (text == null) {
            return new String[0];
        }
        // One entry per UTF-16 char, so a character outside the BMP gives two entries.
        String[] out = new String[text.length()];
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String[] all = null;
            try {
                // Returns null for characters that have no pinyin. For a character with several
                // readings, only the first one is used below.
                all = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // The format above is a valid combination.
            }
            // Non-Chinese characters pass through lower-cased, e.g. "A1" gives "a1".
            out[i] = all != null && all.length > 0 ? all[0] : String.valueOf(c).toLowerCase();
        }
        return out;
    }
}
