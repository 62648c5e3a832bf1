// Stand-in for TinyPinyin (com.github.promeg:tinypinyin, not served): written from this app's callers.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

/** Pinyin of a single character, upper case without tones (e.g. 北 -> BEI); other characters as they are. */
public final class Pinyin {
    private static Transliterator transliterator;

    private Pinyin() {
    }

    public static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    public static synchronized String toPinyin(char c) {
        if (!isChinese(c)) return String.valueOf(c);
        if (transliterator == null) transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");
        return transliterator.transliterate(String.valueOf(c)).trim();
    }
}
