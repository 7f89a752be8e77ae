// Stand-in: kotlin.text.StringsKt (String functions) under its shrunk class: L endsWith,
// M equals ignoring case (the flag, the same at every call, was dropped), Q replace (case-sensitive),
// T startsWith.
package K4;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    public static boolean L(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean M(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    public static String Q(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean T(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
