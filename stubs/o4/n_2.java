// Stand-in: kotlin.collections.CollectionsKt.collectionSizeOrDefault under its shrunk class.
package o4;

public final class n_2 {
    private n_2() {
    }

    public static int M(Iterable<?> iterable, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }
}
