/*
 * Singleton three-argument callback that validates the x.b_2 receiver and then either calls U() on
 * the composer or draws the "Alerts" text with PlacesSheetKt.SectionLabel. It returns
 * Unit.INSTANCE either way.
 */
package com.allalia.weather.ui;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


/**
 * Three-argument slot that passes itemScope to Intrinsics.checkNotNullParameter first, then draws the "Alerts" label.
 */
final class AlertsLabelSlot implements Function3 {
    public static final AlertsLabelSlot INSTANCE = new AlertsLabelSlot();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        x.b_2 itemScope = (x.b_2) scopeArg;
        a0.l_2 composer = (a0.l_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // If itemScope is null, this throws with the name "$this$riseItem" in its message, before
        // the flags are read.
        Intrinsics.checkNotNullParameter(itemScope, "$this$riseItem");
        // Mask 0x11 keeps bits 0 and 4, so the early return needs bit 4 set and bit 0 clear. For
        // example, 16 and 18 both give 16 and reach D(), while 17 gives 17 and always draws.
        if ((intValue & 0x11) == 16) {
            J_2 composerImpl = (J_2) composer;
            if (composerImpl.D()) {
                composerImpl.U();
                return Unit.INSTANCE;
            }
        }
        PlacesSheetKt.SectionLabel("Alerts", null, composer, 6, 2);
        return Unit.INSTANCE;
    }

    public AlertsLabelSlot() {}
}
