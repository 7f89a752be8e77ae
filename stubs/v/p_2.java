// Stand-in: androidx.compose.foundation.layout.BoxKt under its shrunk name: d is the box MeasurePolicy for
// an alignment (maybeCachedBoxMeasurePolicy), a the empty Box(modifier).
package v;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class p_2 {
    private p_2() {
    }

    public static P0.P_2 d(Alignment alignment, boolean propagateMinConstraints) {
        return P0.P_2.wrap(BoxKt.maybeCachedBoxMeasurePolicy(q0.i_2.unwrap(alignment), propagateMinConstraints));
    }

    public static void a(int changed, Composer composer, Modifier modifier) {
        BoxKt.Box(q0.q_2.unwrap(modifier), composer, changed);
    }
}
