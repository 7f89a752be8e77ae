/*
 * Button content whose click action is a NotificationSettingsAction built from backgroundDenied,
 * the context and a third argument of 1, passed to E_2.s with its fixed content lambda.
 */
package com.allalia.weather.ui;

import U.E_2;

import a0.J_2;
import a0.d0_2;

import android.content.Context;

import app.ui.lambda.NotificationSettingsAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


final class SettingsFlowsKt$rememberSettingsFlows$8 implements Function2 {
    final Context $context;
    final d0_2 $backgroundDenied;

    public SettingsFlowsKt$rememberSettingsFlows$8(d0_2 backgroundDenied, Context context) {
        this.$context = context;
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
            composerImpl.b0(-1633490746);
            Object key = this.$context;
            boolean keyChanged = composerImpl.i(key);
            Object onClick = composerImpl.O();
            // Keyed on the context alone: a new context rebuilds the action, while the
            // backgroundDenied state it holds is taken only at build time.
            if (keyChanged || onClick == a0.k_2.a) {
                onClick = new NotificationSettingsAction(this.$backgroundDenied, this.$context, 1);
                composerImpl.m0(onClick);
            }
            composerImpl.q(false);
            E_2.s((Function0) onClick, null, false, null, null, null, ComposableSingletons$SettingsFlowsKt.getLambda$417722119$app_release(), composer, 805306368, 510);
            return;
        }
        ((J_2) composer).U();
    }
}
