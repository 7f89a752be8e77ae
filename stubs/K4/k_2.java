// Stand-in: kotlin.text.StringsKt (CharSequence functions) under its shrunk class: W contains,
// Z dropLast, g0 isBlank, i0 lineSequence, m0 removePrefix, n0 removeSuffix, v0 take,
// w0 takeLast(3) (the count, the same at every call, was dropped by the shrinker), x0 trim.
package K4;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    public static boolean W(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String Z(int count, String text) {
        return StringsKt.dropLast(text, count);
    }

    public static boolean g0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static Sequence<String> i0(CharSequence text) {
        return StringsKt.lineSequence(text);
    }

    public static String m0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String n0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String v0(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String w0(String text) {
        return StringsKt.takeLast(text, 3);
    }

    public static CharSequence x0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
