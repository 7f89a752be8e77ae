/*
 * Draws a clickable row whose click runs a NotificationSettingsAction built from a remembered
 * state and the context. Two cached slots are read in order. The first holds a d0_2 from r_2.v(0),
 * created only while the slot holds a0.k_2.a. The second holds the action, rebuilt when i reports
 * a changed context or its slot is empty. Because the state slot has no change check, the state
 * outlives context changes. The modifier comes from z_2.h rather than z_2.i.
 */
package com.allalia.weather.ui;

import U.k3_2;
import U.q3_2;

import a0.J_2;
import a0.d0_2;
import a0.r_2;

import android.content.Context;

import app.ui.lambda.NotificationSettingsAction;

import o.z_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class SettingsScreenKt$SettingsScreen$6$3$1$39 implements Function3 {
    final Context $ctx;
    final k3_2 $clear;

    public SettingsScreenKt$SettingsScreen$6$3$1$39(k3_2 clear, Context context) {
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
        J_2 composerImpl2 = (J_2) composer;
        composerImpl2.b0(1849434622);
        Object remembered = composerImpl2.O();
        a0.d_2 empty = a0.k_2.a;
        // With no change check, the value is created once with 0 and the same object is reused on
        // every later invocation.
        if (remembered == empty) {
            remembered = r_2.v(0);
            composerImpl2.m0(remembered);
        }
        d0_2 state = (d0_2) remembered;
        composerImpl2.q(false);
        q0.n_2 modifier = q0.n_2.a;
        composerImpl2.b0(-1633490746);
        Context context = this.$ctx;
        boolean changed = composerImpl2.i(context);
        Object remembered2 = composerImpl2.O();
        if (changed || remembered2 == empty) {
            // A rebuilt action receives the same state instance as the earlier one, so whatever it
            // stored carries over.
            remembered2 = new NotificationSettingsAction(state, context);
            composerImpl2.m0(remembered2);
        }
        Function0 onClick = (Function0) remembered2;
        composerImpl2.q(false);
        q0.q_2 clickable = z_2.h(modifier, null, null, false, null, onClick, 28);
        // Both the fourth and fifth arguments are null, so only two fixed lambdas plus the
        // clickable modifier fill the row.
        q3_2.a(ComposableSingletons$SettingsScreenKt.getLambda$_728047988$app_release(), clickable,
                ComposableSingletons$SettingsScreenKt.getLambda$_708856689$app_release(), null, null, this.$clear, 0.0F,
                0.0F, composer, 3078, 436);
        return Unit.INSTANCE;
    }
}
