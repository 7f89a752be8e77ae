/*
 * Supplies the content for the settings screen's cancel button as one shared function object. The
 * typed invoke either skips the group or passes the filled Close icon, wrapped in E0.f_2, and the
 * string "Cancel" to f3_2.a.
 */
package com.allalia.weather.widget;

import U.f3_2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

import androidx.compose.runtime.Composer;
import a0.J_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

final class CancelButtonLambda implements Function2 {
    public static final CancelButtonLambda INSTANCE = new CancelButtonLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer2, int i) {
        // The skip is possible only when the 2 bit is set and the 1 bit is clear. For example, i =
        // 2 checks skipping, while i = 3 always draws.
        if ((i & 3) == 2) {
            J_2 composer = J_2.of(composer2);
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        f3_2.a(new E0.f_2(CloseKt.getClose(Icons.Filled.INSTANCE)), "Cancel", null, 0L, composer2, 48, 12);
    }

    public CancelButtonLambda() {
    }
}
