// Stand-in: kotlin.collections.CollectionsKt.joinToString under a readable alias (the shrunk signature
// lacks limit and truncated; the mask keeps the bit positions of the full list).
package app.util;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static <T> String joinToString(Iterable<? extends T> values, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 32) != 0) transform = null;
        return CollectionsKt.joinToString(values, separator, prefix, postfix, -1, "...", transform);
    }
}
