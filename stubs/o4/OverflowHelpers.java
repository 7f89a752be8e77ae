// Stand-in: kotlin.collections.CollectionsKt.listOf under a readable alias.
package o4;

import java.util.List;

public final class OverflowHelpers {
    private OverflowHelpers() {
    }

    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
