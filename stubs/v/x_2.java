// Stand-in: columnMeasurePolicy (androidx.compose.foundation.layout.ColumnKt) under its shrunk name.
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class x_2 {
    private x_2() {
    }

    /**
     * Unlike columnMeasurePolicy, this gives its MeasurePolicy wrapped in y_2.Real.
     */
    public static y_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new y_2.Real(ColumnKt.columnMeasurePolicy(d_2.unwrap(arrangement), q0.g_2.unwrap(alignment), composer, changed));
    }
}
