// Stand-in: a static ProvidableCompositionLocal (staticCompositionLocalOf) under its shrunk name. It
// holds the real local in a; J_2.k reads it (consume), a(value) provides a value.
package a0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public final class e1_2 {
    /** The real local. */
    public final ProvidableCompositionLocal<Object> a;

    /** staticCompositionLocalOf(defaultFactory) */
    public e1_2(Function0<?> defaultFactory) {
        this.a = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }

    /** Stands for an existing real local. */
    @SuppressWarnings("unchecked")
    public e1_2(ProvidableCompositionLocal<?> local) {
        this.a = (ProvidableCompositionLocal<Object>) local;
    }

    /** provides */
    public v0_2 a(Object value) {
        return new v0_2(a.provides(value));
    }
}
