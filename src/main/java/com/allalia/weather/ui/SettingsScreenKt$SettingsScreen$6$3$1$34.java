/*
 * Draws a clickable settings row whose click runs a StateToggleLambda over the captured
 * showWidgets delegate with selector 1. The row's modifier is z_2.i applied to q0.n_2.a with that
 * callback. All four row lambdas come from ComposableSingletons$SettingsScreenKt, so only the
 * click depends on captured state. The callback is cached in the composer slot and rebuilt when g
 * reports the delegate changed or the slot holds the a0.k_2.a marker.
 */
package com.allalia.weather.ui;

import U.k3_2;
import U.q3_2;

import a0.J_2;
import a0.d0_2;

import app.ui.lambda.StateToggleLambda;


import o.z_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class SettingsScreenKt$SettingsScreen$6$3$1$34 implements Function3 {
    final k3_2 $clear;
    final d0_2 showWidgetsDelegate;

    public SettingsScreenKt$SettingsScreen$6$3$1$34(d0_2 showWidgets, k3_2 clear) {
        this.showWidgetsDelegate = showWidgets;
        this.$clear = clear;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        x.b_2 itemScope = (x.b_2) p1;
        a0.l_2 composer = (a0.l_2) p2;
        int intValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$riseItem");
        // Same early return as the other items: (p3 & 0x11) == 16, for example 16, together with
        // D() returning true.
        if ((intValue & 0x11) == 16) {
            J_2 composerImpl = (J_2) composer;
            if (composerImpl.D()) {
                composerImpl.U();
                return Unit.INSTANCE;
            }
        }
        q0.n_2 modifier = q0.n_2.a;
        J_2 composerImpl2 = (J_2) composer;
        composerImpl2.b0(5004770);
        d0_2 showWidgets = this.showWidgetsDelegate;
        // The delegate is compared with g here, whereas items holding a Context or view model
        // compare with i; either result feeds the same rebuild check.
        boolean changed = composerImpl2.g(showWidgets);
        Object remembered = composerImpl2.O();
        if (changed || remembered == a0.k_2.a) {
            remembered = new StateToggleLambda(showWidgets, 1);
            composerImpl2.m0(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composerImpl2.q(false);
        // The clickable modifier wraps the cached callback, so while the slot is reused the click
        // target stays the same object.
        q0.q_2 clickable = z_2.i(modifier, false, null, onClick, 15);
        q3_2.a(ComposableSingletons$SettingsScreenKt.getLambda$_9806422$app_release(), clickable,
                ComposableSingletons$SettingsScreenKt.getLambda$9384877$app_release(),
                ComposableSingletons$SettingsScreenKt.getLambda$1447437742$app_release(),
                ComposableSingletons$SettingsScreenKt.getLambda$_1409476689$app_release(), this.$clear, 0.0F, 0.0F,
                composer, 224262, 388);
        return Unit.INSTANCE;
    }
}
