/*
 * Draws a clickable settings row whose click runs SystemIntentLambda with selector 5 over the
 * captured context. The callback is cached in the composer slot and rebuilt when i reports a
 * changed context or the slot holds a0.k_2.a. z_2.i then wraps it around q0.n_2.a to form the
 * row's modifier. Unlike the items in $33 and $36, the fifth argument of q3_2.a is null, so no
 * extra content lambda is passed.
 */
package com.allalia.weather.ui;

import U.k3_2;
import U.q3_2;

import a0.J_2;

import android.content.Context;

import app.ui.lambda.SystemIntentLambda;


import o.z_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class SettingsScreenKt$SettingsScreen$6$3$1$37 implements Function3 {
    final Context $ctx;
    final k3_2 $clear;

    public SettingsScreenKt$SettingsScreen$6$3$1$37(k3_2 clear, Context context) {
        this.$ctx = context;
        this.$clear = clear;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        x.b_2 itemScope = (x.b_2) p1;
        a0.l_2 composer = (a0.l_2) p2;
        int intValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$riseItem");
        // Early return when (p3 & 0x11) equals 16 and D() is true; for any other mask result the
        // row is drawn.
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
        Context context = this.$ctx;
        boolean changed = composerImpl2.i(context);
        Object remembered = composerImpl2.O();
        if (changed || remembered == a0.k_2.a) {
            remembered = new SystemIntentLambda(context, 5);
            composerImpl2.m0(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composerImpl2.q(false);
        // The row receives the clickable modifier instead of null, which is how the click reaches
        // the cached callback.
        q0.q_2 clickable = z_2.i(modifier, false, null, onClick, 15);
        q3_2.a(ComposableSingletons$SettingsScreenKt.getLambda$_1591818102$app_release(), clickable,
                ComposableSingletons$SettingsScreenKt.getLambda$_1572626803$app_release(),
                ComposableSingletons$SettingsScreenKt.getLambda$_134573938$app_release(), null, this.$clear, 0.0F, 0.0F,
                composer, 27654, 420);
        return Unit.INSTANCE;
    }
}
