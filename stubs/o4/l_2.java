// Stand-in: kotlin.collections.CollectionsKt (Iterable/List functions) under its shrunk class:
// B0 toSet, W distinct, a0 firstOrNull, e0 joinToString (the shrunk signature lacks limit and
// truncated; the mask keeps the bit positions of the full parameter list), f0 last, o0 plus,
// s0 take, v0 toDoubleArray.
package o4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    public static <T> Set<T> B0(Iterable<? extends T> values) {
        return CollectionsKt.toSet(values);
    }

    public static <T> List<T> W(Iterable<? extends T> values) {
        return CollectionsKt.distinct(values);
    }

    public static <T> T a0(List<? extends T> values) {
        return CollectionsKt.firstOrNull(values);
    }

    public static <T> String e0(Iterable<? extends T> values, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 32) != 0) transform = null;
        return CollectionsKt.joinToString(values, separator, prefix, postfix, -1, "...", transform);
    }

    public static <T> T f0(List<? extends T> values) {
        return CollectionsKt.last(values);
    }

    public static <T> ArrayList<T> o0(Collection<? extends T> values, Iterable<? extends T> more) {
        ArrayList<T> result = new ArrayList<>(values);
        CollectionsKt.addAll(result, more);
        return result;
    }

    public static <T> List<T> s0(Iterable<? extends T> values, int count) {
        return CollectionsKt.take(values, count);
    }

    public static double[] v0(Collection<Double> values) {
        return CollectionsKt.toDoubleArray(values);
    }
}
