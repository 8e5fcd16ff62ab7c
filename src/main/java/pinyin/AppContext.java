package pinyin;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * Pinyin readings of single Chinese characters, as VodMovie uses them to build a title's initials:
 * pinyinIndex(c) > 0 says that c has a reading, and pinyinTable[pinyinIndex(c)] is that reading in
 * upper case, for example "ZHONG" for 中. The readings come from the platform's Han-Latin
 * transliterator (Android 10 and later); where it is missing, no character has a reading and
 * titles keep their characters as they are.
 */
public final class AppContext {
    /**
     * Index 0 stands for "no reading"; readings are added in the order they are first met. Mandarin
     * has about 400 toneless syllables, so the table never fills.
     */
    public static final String[] pinyinTable = new String[1024];

    private static final Map<String, Integer> READING_INDEX = new HashMap<>();
    private static final Map<Character, Integer> CHAR_INDEX = new HashMap<>();
    private static int size = 1;
    private static Transliterator transliterator;

    private AppContext() {
    }

    public static synchronized int pinyinIndex(char c) {
        Integer cached = CHAR_INDEX.get(c);
        if (cached != null) {
            return cached;
        }
        int index = 0;
        String reading = reading(c);
        if (isSyllable(reading)) {
            Integer known = READING_INDEX.get(reading);
            if (known == null && size < pinyinTable.length) {
                known = size++;
                pinyinTable[known] = reading;
                READING_INDEX.put(reading, known);
            }
            index = known == null ? 0 : known;
        }
        CHAR_INDEX.put(c, index);
        return index;
    }

    /**
     * A reading is kept only when it is one or more letters A to Z.
     */
    private static boolean isSyllable(String reading) {
        if (reading == null || reading.isEmpty()) {
            return false;
        }
        for (int i = 0; i < reading.length(); i++) {
            char ch = reading.charAt(i);
            if (ch < 'A' || ch > 'Z') {
                return false;
            }
        }
        return true;
    }

    private static String reading(char c) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");
        }
        String text = String.valueOf(c);
        String reading = transliterator.transliterate(text).trim();
        return reading.equals(text) ? null : reading;
    }
}
