/*
 * Button content whose click action is a StateSetter on backgroundDenied with the value 28, handed
 * to E_2.s with its fixed content lambda.
 */
package com.allalia.weather.ui;

import U.E_2;

import a0.J_2;
import a0.d0_2;

import app.ui.lambda.StateSetter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


final class SettingsFlowsKt$rememberSettingsFlows$9 implements Function2 {
    final d0_2 $backgroundDenied;

    public SettingsFlowsKt$rememberSettingsFlows$9(d0_2 backgroundDenied) {
        this.$backgroundDenied = backgroundDenied;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((a0.l_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(a0.l_2 composer, int changed) {
        if ((changed & 3) != 2 || !((J_2) composer).D()) {
            J_2 composerImpl = (J_2) composer;
            composerImpl.b0(5004770);
            Object onClick = composerImpl.O();
            // No key is checked, so the setter built on first composition is the one reused
            // afterwards.
            if (onClick == a0.k_2.a) {
                onClick = new StateSetter(this.$backgroundDenied, 28);
                composerImpl.m0(onClick);
            }
            composerImpl.q(false);
            E_2.s((Function0) onClick, null, false, null, null, null, ComposableSingletons$SettingsFlowsKt.getLambda$153074629$app_release(), composer, 805306374, 510);
            return;
        }
        ((J_2) composer).U();
    }
}
