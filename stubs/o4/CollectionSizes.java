// Stand-in: kotlin.collections.CollectionsKt.collectionSizeOrDefault under a readable alias.
package o4;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }
}
