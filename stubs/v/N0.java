// Stand-in: WindowInsetsHolder.Companion's view cache under its shrunk name. The code only reads the map
// before it asks v.b_2.e for the insets; on this device there are no views to cache.
package v;

import java.util.WeakHashMap;

public final class N0 {
    public static final WeakHashMap<Object, Object> w = new WeakHashMap<>();

    private N0() {
    }
}
