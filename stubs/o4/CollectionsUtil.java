// Stand-in: Kotlin collection functions under a readable alias: average (of Doubles), sortedWith.
package o4;

import java.util.Comparator;
import java.util.List;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static double average(Iterable<Double> values) {
        return kotlin.collections.CollectionsKt.averageOfDouble(values);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> values, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(values, comparator);
    }
}
