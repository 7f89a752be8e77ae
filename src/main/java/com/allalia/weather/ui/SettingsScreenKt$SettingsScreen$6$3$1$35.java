/*
 * Lays out the update settings rows. It observes Updates.getUi() through a.a_2.r and opens a
 * layout node whose measure policy comes from x_2.a. It then passes the current Updates.Ui and
 * three context-bound callbacks to UpdateDialogsKt.UpdateSettingsRows. Two callbacks are
 * SystemIntentLambda with selectors 2 and 3, and the third is an UpdateCallbackLambda with
 * selector 0. Each has its own cached slot and is rebuilt when i reports the context changed.
 */
package com.allalia.weather.ui;

import U.k3_2;

import a0.J_2;
import a0.d1_2;
import a0.r0_2;
import a0.r_2;

import android.content.Context;

import com.allalia.weather.update.Updates;

import app.ui.lambda.SystemIntentLambda;
import app.ui.lambda.UpdateCallbackLambda;

import v.x_2;
import v.y_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class SettingsScreenKt$SettingsScreen$6$3$1$35 implements Function3 {
    final k3_2 $clear;
    final Context $ctx;

    public SettingsScreenKt$SettingsScreen$6$3$1$35(k3_2 clear, Context context) {
        this.$clear = clear;
        this.$ctx = context;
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
        int stable = Updates.$stable;
        d1_2 uiState = a.a_2.r(Updates.getUi(), composer);
        q0.n_2 modifier = q0.n_2.a;
        y_2 measurePolicy = x_2.a(v.j_2.c, q0.b_2.r, composer, 0);
        J_2 composerImpl2 = (J_2) composer;
        // The hash of T_2 is computed before the node opens and is written into it further down
        // under R0.g_2.g.
        int hashCode = Long.hashCode(composerImpl2.T_2);
        r0_2 localMap = composerImpl2.m();
        q0.q_2 materialized = q0.a_2.c(composer, modifier);
        R0.h_2.b.getClass();
        R0.f_2 constructor = R0.g_2.b;
        composerImpl2.f0();
        // When S is set the node is created through l(constructor), otherwise p0() runs. Both
        // branches then receive the same four r_2.D writes.
        if (composerImpl2.S) {
            composerImpl2.l(constructor);
        } else {
            composerImpl2.p0();
        }
        // Measure policy, local map, key hash and materialized modifier are written in this order
        // under distinct R0.g_2 keys, with r_2.z for key h placed between the hash and the
        // modifier.
        r_2.D(R0.g_2.f, composer, measurePolicy);
        r_2.D(R0.g_2.e, composer, localMap);
        Integer keyHash = hashCode;
        r_2.D(R0.g_2.g, composer, keyHash);
        r_2.z(composer, R0.g_2.h);
        r_2.D(R0.g_2.d, composer, materialized);
        // The Ui value is read once the node is set up, so each invocation passes whatever uiState
        // holds at that moment.
        Updates.Ui ui = (Updates.Ui) uiState.getValue();
        composerImpl2.b0(5004770);
        Context context = this.$ctx;
        boolean changed = composerImpl2.i(context);
        Object remembered = composerImpl2.O();
        // One marker reference serves all three cache checks below.
        a0.d_2 empty = a0.k_2.a;
        if (changed || remembered == empty) {
            remembered = new SystemIntentLambda(context, 2);
            composerImpl2.m0(remembered);
        }
        Function0 firstAction = (Function0) remembered;
        composerImpl2.q(false);
        composerImpl2.b0(5004770);
        boolean changed2 = composerImpl2.i(context);
        Object remembered2 = composerImpl2.O();
        if (changed2 || remembered2 == empty) {
            remembered2 = new UpdateCallbackLambda(context, 0);
            composerImpl2.m0(remembered2);
        }
        Function1 updateCallback = (Function1) remembered2;
        composerImpl2.q(false);
        composerImpl2.b0(5004770);
        boolean changed3 = composerImpl2.i(context);
        Object remembered3 = composerImpl2.O();
        if (changed3 || remembered3 == empty) {
            remembered3 = new SystemIntentLambda(context, 3);
            composerImpl2.m0(remembered3);
        }
        Function0 secondAction = (Function0) remembered3;
        composerImpl2.q(false);
        // $clear.real is passed rather than $clear itself, unlike the rows that hand $clear to
        // q3_2.a.
        UpdateDialogsKt.UpdateSettingsRows(ui, this.$clear.real, firstAction, updateCallback, secondAction, composer, 0);
        // q(true) pairs with the f0() above, while each q(false) pairs with its own b0 call.
        composerImpl2.q(true);
        return Unit.INSTANCE;
    }
}
