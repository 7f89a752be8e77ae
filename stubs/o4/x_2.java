// Stand-in: kotlin.collections.MapsKt.mapOf under its shrunk class: u = mapOf(pair), v = mapOf(vararg).
package o4;

import java.util.Map;

import kotlin.Pair;

public final class x_2 {
    private x_2() {
    }

    public static <K, V> Map<K, V> u(Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> v(Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
