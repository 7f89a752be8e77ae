// Stand-in: Kotlin stdlib functions merged under o4.z_2: e = enumEntries, l = CoroutineContext.plus,
// p = setOf(vararg). Only these members (others of the same shrunk class are Compose).
package o4;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.enums.EnumEntries;

public final class z_2 {
    private z_2() {
    }

    public static <E extends Enum<E>> EnumEntries<E> e(E[] entries) {
        return kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }

    public static CoroutineContext l(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static <T> Set<T> p(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
