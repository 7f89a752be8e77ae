// Stand-in: kotlin.collections.MapsKt.mapOf(vararg pairs) under a readable alias.
package collections;

import java.util.Map;

import kotlin.Pair;

public final class MapsUtil {
    private MapsUtil() {
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
