/*
 * Supplies text button content that hands the label "OK" to F6.b. It stops before F6.b when the
 * masked flags equal 16 and the composer is skipping.
 */
package com.allalia.weather.ui;

import kotlin.Unit;


import androidx.compose.foundation.layout.RowScope;

import U.F6;

import a0.J_2;
import a0.l_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$SettingsFlowsKt$lambda$153074629$1 implements Function3 {
    public static final ComposableSingletons$SettingsFlowsKt$lambda$153074629$1 INSTANCE = new ComposableSingletons$SettingsFlowsKt$lambda$153074629$1();

    public ComposableSingletons$SettingsFlowsKt$lambda$153074629$1() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        l_2 composer2 = (l_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null RowScope throws here, before any flag test or emitting.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Flags of 18 mask to 16 and may skip; flags of 1 mask to 1 and always reach the label.
        if ((intValue & 17) == 16) {
            J_2 composer = (J_2) composer2;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        F6.b("OK", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
        return Unit.INSTANCE;
    }
}
