/*
 * CLOCK-kind widget whose Content_qbiQJsE draws through WidgetUiKt.ClockContent_qbiQJsE. It merges
 * the caller's flags with per-argument checks into a dirty mask and registers a restart lambda
 * that re-runs the method with the same arguments.
 */
package com.allalia.weather.widget;


import a0.J_2;
import a0.w0_2;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClockWidget extends CwxWidget {
    public static final int $stable = 8;

    public ClockWidget() {
        super(WidgetKind.CLOCK, null);
    }

    private static final kotlin.Unit Content_qbiQJsE$lambda$0(ClockWidget widget, Context context, WidgetConfig widgetConfig,
            WidgetData widgetData, long j, int i, a0.l_2 composer, int changed) {
        // Re-runs Content_qbiQJsE with the original i after setting bit 0 and passing it through
        // a0.r_2.F. The changed argument is not used.
        widget.Content_qbiQJsE(context, widgetConfig, widgetData, j, composer, a0.r_2.F(i | 1));
        return Unit.INSTANCE;
    }

    public static kotlin.Unit restartContent(ClockWidget widget, Context context, WidgetConfig widgetConfig, WidgetData widgetData,
            long j, int i, a0.l_2 composer, int changed) {
        return Content_qbiQJsE$lambda$0(widget, context, widgetConfig, widgetData, j, i, composer, changed);
    }

    @Override
    public void Content_qbiQJsE(Context context, WidgetConfig widgetConfig, WidgetData widgetData, long j, androidx.compose.runtime.Composer composer2, int i) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(widgetConfig, "cfg");
        J_2 composer = J_2.of(composer2);
        composer.d0(-1128396525);
        int dirty = i;
        // Each argument owns a 2-bit group (bits 1–2, 4–5, 7–8, 10–11). When the caller left a
        // group at 0, it is filled with the higher value (4, 32, 256, 2048) or the lower value (2,
        // 16, 128, 1024) depending on the composer check.
        if ((i & 6) == 0) {
            dirty |= composer.i(context) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= composer.g(widgetConfig) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.i(widgetData) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.f(j) ? 2048 : 1024;
        }
        // Mask 1171 keeps bit 0 plus the lower bit of each group. It equals 1170 only when every
        // group holds its lower value and bit 0 is clear. Example: i = 0 and all four checks false
        // give dirty 1170, so the composer.D() test decides.
        if ((dirty & 1171) == 1170 && composer.D()) {
            composer.U();
        } else {
            // 8190 keeps bits 1 through 12 and drops bit 0 before dirty is passed on.
            WidgetUiKt.ClockContent_qbiQJsE(context, widgetConfig, widgetData, j, composer, dirty & 8190);
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            // Recompose this content with the original arguments
            scope.d = (restartComposer, changed) -> restartContent(this, context, widgetConfig, widgetData, j, i, (a0.l_2) restartComposer, (Integer) changed);
        }
    }
}
