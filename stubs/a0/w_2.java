// Stand-in: a dynamic ProvidableCompositionLocal (compositionLocalOf) under its shrunk name. It holds
// the real local in a; J_2.k reads it (consume), a(value) provides a value.
package a0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class w_2 {
    /** The real local. */
    public final ProvidableCompositionLocal<Object> a;

    /** compositionLocalOf(defaultFactory) with the structural-equality policy */
    @SuppressWarnings("unchecked")
    public w_2(Function0<?> defaultFactory) {
        this.a = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(),
                (Function0<Object>) defaultFactory);
    }

    /** Stands for an existing real local. */
    @SuppressWarnings("unchecked")
    public w_2(ProvidableCompositionLocal<?> local) {
        this.a = (ProvidableCompositionLocal<Object>) local;
    }

    /** provides */
    public v0_2 a(Object value) {
        return new v0_2(a.provides(value));
    }
}
