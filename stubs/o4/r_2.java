// Stand-in: kotlin.collections.CollectionsKt.removeLastOrNull under its shrunk class.
package o4;

import java.util.List;

public final class r_2 {
    private r_2() {
    }

    public static <T> T R(List<T> values) {
        return kotlin.collections.CollectionsKt.removeLastOrNull(values);
    }
}
