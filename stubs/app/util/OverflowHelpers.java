// Stand-in: kotlin.collections.CollectionsKt.listOf(vararg) under a readable alias.
package app.util;

import java.util.List;

public final class OverflowHelpers {
    private OverflowHelpers() {
    }

    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
