// Stand-in: kotlin.collections.EmptyList under its shrunk name (f is the real empty list).
package o4;

import java.util.List;

public final class t_2 {
    public static final List f = kotlin.collections.CollectionsKt.emptyList();

    private t_2() {
    }
}
