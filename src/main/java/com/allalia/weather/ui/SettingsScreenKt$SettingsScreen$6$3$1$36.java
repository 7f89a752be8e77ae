/*
 * Builds the settings item whose switch is bound to the crashOn state. A SystemIntentLambda with
 * selector 4 over the context is cached and passed as the initializer to n0.j_2.c with an empty
 * input array. The d0_2 that comes back is captured, with the context, by
 * SettingsScreenKt$SettingsScreen$6$3$1$36$1, which is passed as the fifth argument of q3_2.a to
 * draw the switch.
 */
package com.allalia.weather.ui;

import U.k3_2;
import U.q3_2;

import a0.J_2;
import a0.d0_2;

import android.content.Context;

import app.ui.lambda.SystemIntentLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


final class SettingsScreenKt$SettingsScreen$6$3$1$36 implements Function3 {
    final Context $ctx;
    final k3_2 $clear;

    public SettingsScreenKt$SettingsScreen$6$3$1$36(k3_2 clear, Context context) {
        this.$ctx = context;
        this.$clear = clear;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        x.b_2 itemScope = (x.b_2) p1;
        a0.l_2 composer = (a0.l_2) p2;
        int intValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$riseItem");
        if ((intValue & 0x11) == 16) {
            J_2 composerImpl = (J_2) composer;
            if (composerImpl.D()) {
                composerImpl.U();
                return Unit.INSTANCE;
            }
        }
        // The inputs array is empty, so n0.j_2.c receives no values besides the init callback and
        // the composer.
        Object[] inputs = new Object[0];
        J_2 composerImpl2 = (J_2) composer;
        composerImpl2.b0(5004770);
        Context context = this.$ctx;
        boolean changed = composerImpl2.i(context);
        Object remembered = composerImpl2.O();
        if (changed || remembered == a0.k_2.a) {
            remembered = new SystemIntentLambda(context, 4);
            composerImpl2.m0(remembered);
        }
        Function0 init = (Function0) remembered;
        composerImpl2.q(false);
        // The cast depends on what n0.j_2.c returns for this initializer. The same object then
        // goes into the switch lambda, which reads it and hands it to SettingsActions.
        d0_2 crashOn = (d0_2) n0.j_2.c(inputs, init, composer, 0);
        // One context instance is captured by both the initializer and the switch lambda.
        q3_2.a(ComposableSingletons$SettingsScreenKt.getLambda$123780489$app_release(), null,
                ComposableSingletons$SettingsScreenKt.getLambda$142971788$app_release(),
                ComposableSingletons$SettingsScreenKt.getLambda$1581024653$app_release(),
                k0.f_2.e(-1275889778, new SettingsScreenKt$SettingsScreen$6$3$1$36$1(crashOn, context), composer),
                this.$clear, 0.0F, 0.0F, composer, 224262, 390);
        return Unit.INSTANCE;
    }
}
