// Stand-in: kotlin.collections.EmptyList under a readable alias (INSTANCE is the real empty list).
package o4;

import java.util.List;

public final class EmptyLists {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
