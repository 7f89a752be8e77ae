/*
 * Checks its scope argument, then passes "Widgets" to PlacesSheetKt.SectionLabel. When flags & 17
 * equals 16 and D() is true, it calls U() instead.
 */
package com.allalia.weather.ui;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


final class WidgetsLabelLambda implements Function3 {
    public static final WidgetsLabelLambda INSTANCE = new WidgetsLabelLambda();

    public WidgetsLabelLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        x.b_2 riseItemScope = (x.b_2) obj;
        a0.l_2 $composer = (a0.l_2) obj2;
        int $changed = ((Number) obj3).intValue();
        // A null scope throws here, so SectionLabel is never reached with one.
        Intrinsics.checkNotNullParameter(riseItemScope, "$this$riseItem");
        J_2 composerImpl;
        // Only bits 0 and 4 matter; flags 16 let D() decide, while 0 or 17 run the label call.
        if (($changed & 17) != 16 || !(composerImpl = (J_2) $composer).D()) {
            PlacesSheetKt.SectionLabel("Widgets", null, $composer, 6, 2);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
