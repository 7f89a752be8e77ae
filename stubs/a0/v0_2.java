// Stand-in: androidx.compose.runtime.ProvidedValue (final) under its shrunk name: holds the real value
// that e1_2.a / w_2.a (provides) made, for r_2.a (CompositionLocalProvider).
package a0;

import androidx.compose.runtime.ProvidedValue;

public final class v0_2 {
    /** The real provided value. */
    public final ProvidedValue<?> a;

    public v0_2(ProvidedValue<?> value) {
        this.a = value;
    }
}
