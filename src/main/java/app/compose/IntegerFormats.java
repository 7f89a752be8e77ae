/*
 * Formats an int with grouping turned off and at most 40 integer digits. One NumberFormat is
 * reused for each combination of minimum digits and locale, held in a static WeakHashMap under a
 * descriptive string key. Mask bits other than 1 and 8 are ignored.
 */
package app.compose;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class IntegerFormats {
    public static final WeakHashMap formatCache = new WeakHashMap();

    public static String formatInteger(int i, Locale locale, int i2) {
        Object obj;
        // Bit 1 of the mask selects one minimum digit, bit 8 the default locale.
        int i3 = 2;
        if ((i2 & 1) != 0) {
            i3 = 1;
        }
        if ((i2 & 8) != 0) {
            locale = null;
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }
        // Example: i3 of 2 and Locale.US give the key "2.40.false.en-US". Formatting 7 then yields
        // "07", or "7" when mask bit 1 is set, and 12345 stays "12345" with no separator.
        String str = i3 + ".40.false." + locale.toLanguageTag();
        WeakHashMap weakHashMap = formatCache;
        obj = weakHashMap.get(str);
        if (obj == null) {
            obj = NumberFormat.getIntegerInstance(locale);
            ((NumberFormat) obj).setGroupingUsed(false);
            ((NumberFormat) obj).setMinimumIntegerDigits(i3);
            ((NumberFormat) obj).setMaximumIntegerDigits(40);
            weakHashMap.put(str, obj);
        }
        String format = ((NumberFormat) obj).format(Integer.valueOf(i));
        return format;
    }
}
