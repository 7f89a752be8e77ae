/*
 * Draws a static settings row. q3_2.a receives three fixed lambdas from
 * ComposableSingletons$SettingsScreenKt, a null modifier, a null fifth argument and the captured
 * $clear, so there is no click handler and nothing is cached.
 */
package com.allalia.weather.ui;

import U.k3_2;
import U.q3_2;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


final class SettingsScreenKt$SettingsScreen$6$3$1$38 implements Function3 {
    final k3_2 $clear;

    public SettingsScreenKt$SettingsScreen$6$3$1$38(k3_2 clear) {
        this.$clear = clear;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        x.b_2 itemScope = (x.b_2) p1;
        a0.l_2 composer = (a0.l_2) p2;
        int intValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$riseItem");
        // Early return when (p3 & 0x11) equals 16, for example 48, and D() is true.
        if ((intValue & 0x11) == 16) {
            J_2 composerImpl = (J_2) composer;
            if (composerImpl.D()) {
                composerImpl.U();
                return Unit.INSTANCE;
            }
        }
        // Only $clear varies between invocations; each other argument is a constant, null or a
        // shared singleton lambda.
        q3_2.a(ComposableSingletons$SettingsScreenKt.getLambda$987550603$app_release(), null,
                ComposableSingletons$SettingsScreenKt.getLambda$1006741902$app_release(),
                ComposableSingletons$SettingsScreenKt.getLambda$_1850172529$app_release(), null, this.$clear, 0.0F, 0.0F,
                composer, 27654, 422);
        return Unit.INSTANCE;
    }
}
