// Stand-in: kotlin.collections.CollectionsKt list builders merged under n1.n_2: f createListBuilder,
// c build, q listOf(element). Only these members (others of the same shrunk class are Compose).
package n1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static <E> List<E> c(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    public static <E> List<E> f() {
        return CollectionsKt.createListBuilder();
    }

    public static <T> List<T> q(T element) {
        return CollectionsKt.listOf(element);
    }
}
