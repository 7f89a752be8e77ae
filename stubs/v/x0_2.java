// Stand-in: rowMeasurePolicy (androidx.compose.foundation.layout.RowKt) under its shrunk name.
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class x0_2 {
    private x0_2() {
    }

    /**
     * Unlike rowMeasurePolicy, this gives its MeasurePolicy wrapped in y0_2.Real.
     */
    public static y0_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new y0_2.Real(RowKt.rowMeasurePolicy(b_2.unwrap(arrangement), q0.h_2.unwrap(alignment), composer, changed));
    }
}
