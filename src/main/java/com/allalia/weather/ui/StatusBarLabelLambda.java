/*
 * Checks its scope argument, then passes "Status bar" to PlacesSheetKt.SectionLabel. When flags &
 * 17 equals 16 and D() is true, it calls U() instead.
 */
package com.allalia.weather.ui;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


final class StatusBarLabelLambda implements Function3 {
    public static final StatusBarLabelLambda INSTANCE = new StatusBarLabelLambda();

    public StatusBarLabelLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        x.b_2 riseItemScope = (x.b_2) obj;
        a0.l_2 $composer = (a0.l_2) obj2;
        int $changed = ((Number) obj3).intValue();
        // A null scope throws here, before the composer is used.
        Intrinsics.checkNotNullParameter(riseItemScope, "$this$riseItem");
        J_2 composerImpl;
        // Flags 16 give 16 & 17 = 16, so D() decides; 0 or 17 go straight to the label.
        if (($changed & 17) != 16 || !(composerImpl = (J_2) $composer).D()) {
            PlacesSheetKt.SectionLabel("Status bar", null, $composer, 6, 2);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
