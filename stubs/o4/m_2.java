// Stand-in: kotlin.collections.CollectionsKt (list builders and checks) under its shrunk class:
// D arrayListOf, G lastIndex, H listOf(vararg), K throwCountOverflow, L throwIndexOverflow.
package o4;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static <T> ArrayList<T> D(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static int G(List<?> values) {
        return CollectionsKt.getLastIndex(values);
    }

    public static <T> List<T> H(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void K() {
        CollectionsKt.throwCountOverflow();
    }

    public static void L() {
        CollectionsKt.throwIndexOverflow();
    }
}
