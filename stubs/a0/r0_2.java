// Stand-in: androidx.compose.runtime.CompositionLocalMap under its shrunk name, as J_2.m()
// (currentCompositionLocalMap) returns it: the real map, passed on by delegation.
package a0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class r0_2 implements CompositionLocalMap {
    /** The real map. */
    public final CompositionLocalMap a;

    public r0_2(CompositionLocalMap map) {
        this.a = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return a.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r0_2 && a.equals(((r0_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
