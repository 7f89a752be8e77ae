// Stand-in: kotlin.collections.ArraysKt functions under their shrunk class: C = filterNotNull (also
// listOfNotNull(vararg)), M = toList.
package o4;

import java.util.List;

public final class k_2 {
    private k_2() {
    }

    public static <T> List<T> C(T[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }

    public static <T> List<T> M(T[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }
}
