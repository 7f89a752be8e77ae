/*
 * Builds the battery-usage row. It works out `off` as the negation of `perms.getBatteryExempt()`
 * and makes the `Visuals.seg` modifier tappable with a remembered `SystemIntentLambda(ctx, 0)`. It
 * then passes `q3_2.a` two static lambdas plus the text child `$18$2` and the icon child `$18$3`,
 * both built from the same flag.
 */
package com.allalia.weather.ui;

import U.k3_2;
import U.q3_2;

import app.ui.lambda.SystemIntentLambda;

import a0.J_2;

import android.content.Context;


import o.z_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class SettingsScreenKt$SettingsScreen$6$3$1$18 implements Function3 {

    final PermState perms;
    final Context ctx;
    final k3_2 clear;

    public SettingsScreenKt$SettingsScreen$6$3$1$18(PermState permState, Context context, k3_2 clearColors) {
        this.perms = permState;
        this.ctx = context;
        this.clear = clearColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        x.b_2 itemScope = (x.b_2) obj;
        a0.l_2 composer = (a0.l_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$riseItem");
        J_2 skipComposer;
        // With the mask 17, only flags whose bits give exactly 16 can reach the `D()` skip test.
        // For example, 16 may skip, but 17 or 0 always runs the body.
        if ((iIntValue & 17) == 16 && (skipComposer = (J_2) composer).D()) {
            skipComposer.U();
        } else {
            boolean z = !this.perms.getBatteryExempt();
            q0.q_2 segModifier = Visuals.seg(0, composer, q0.n_2.a);
            J_2 composerImpl = (J_2) composer;
            composerImpl.b0(5004770);
            Context context = this.ctx;
            // A new `SystemIntentLambda` replaces the value from `O()` only when `i(context)` is
            // true or `O()` returns the `a0.k_2.a` marker. Otherwise the earlier handler object is
            // passed again.
            boolean z2 = composerImpl.i(context);
            Object objRememberedValue = composerImpl.O();
            if (z2 || objRememberedValue == a0.k_2.a) {
                objRememberedValue = new SystemIntentLambda(context, 0);
                composerImpl.m0(objRememberedValue);
            }
            Function0 clickAction = (Function0) objRememberedValue;
            composerImpl.q(false);
            q0.q_2 clickableModifier = z_2.i(segModifier, false, null, clickAction, 15);
            // Both children get the same local `z`, so the text and the icon cannot disagree about
            // the on/off state within one invocation.
            q3_2.a(ComposableSingletons$SettingsScreenKt.getLambda$135583689$app_release(), clickableModifier, k0.f_2.e(-665565684, new SettingsScreenKt$SettingsScreen$6$3$1$18$2(z), composer), ComposableSingletons$SettingsScreenKt.getLambda$_932615475$app_release(), k0.f_2.e(-1199665266, new SettingsScreenKt$SettingsScreen$6$3$1$18$3(z), composer), this.clear, 0.0f, 0.0f, composer, 224262, 388);
        }
        return Unit.INSTANCE;
    }
}
