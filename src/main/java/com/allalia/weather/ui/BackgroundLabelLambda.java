/*
 * Three-argument callback that checks its scope argument and then passes "Running in the
 * background" to PlacesSheetKt.SectionLabel. When masked flags equal 16 and D() is true, it calls
 * U() instead.
 */
package com.allalia.weather.ui;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


final class BackgroundLabelLambda implements Function3 {
    public static final BackgroundLabelLambda INSTANCE = new BackgroundLabelLambda();

    public BackgroundLabelLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        x.b_2 riseItemScope = (x.b_2) obj;
        a0.l_2 $composer = (a0.l_2) obj2;
        int $changed = ((Number) obj3).intValue();
        // A null scope throws here, before the composer is touched.
        Intrinsics.checkNotNullParameter(riseItemScope, "$this$riseItem");
        J_2 composerImpl;
        // Mask 17 tests bits 0 and 4. Flags 16 give 16 and let D() decide, while 0 or 17 go
        // straight to SectionLabel.
        if (($changed & 17) != 16 || !(composerImpl = (J_2) $composer).D()) {
            PlacesSheetKt.SectionLabel("Running in the background", null, $composer, 6, 2);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
