/*
 * Draws one tappable line of text asking for exact timing. It takes style `b.l` and colour `a.a`
 * from the scheme read through `N3_2.b`, and runs a remembered `SystemIntentLambda(ctx, 1)` on
 * tap.
 */
package com.allalia.weather.ui;

import U.F6;
import U.J3_2;
import U.N3_2;

import app.ui.lambda.SystemIntentLambda;

import a0.J_2;
import a0.e1_2;

import android.content.Context;

import c1.Q_2;


import o.z_2;

import v.C0_2;
import v.G_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class SettingsScreenKt$SettingsScreen$6$3$1$20 implements Function3 {

    /**
     * Used both to decide whether the click handler is rebuilt and as the handler's own argument.
     */
    final Context ctx;

    public SettingsScreenKt$SettingsScreen$6$3$1$20(Context context) {
        this.ctx = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        x.b_2 itemScope = (x.b_2) obj;
        a0.l_2 composer = (a0.l_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$riseItem");
        J_2 skipComposer;
        // Mask 17 must yield 16 and `D()` must return true to skip; for example, 17 always draws.
        if ((iIntValue & 17) == 16 && (skipComposer = (J_2) composer).D()) {
            skipComposer.U();
        } else {
            e1_2 compositionLocal = N3_2.b;
            J_2 composerImpl = (J_2) composer;
            Q_2 style = ((J3_2) composerImpl.k(compositionLocal)).b.l;
            long color = ((J3_2) composerImpl.k(compositionLocal)).a.a;
            G_2 baseModifier = C0_2.a;
            composerImpl.b0(5004770);
            Context context = this.ctx;
            // This row uses selector 1 where the battery row passes 0 to the same lambda class.
            // The handler is rebuilt only when `i(context)` is true or the `a0.k_2.a` marker comes
            // back.
            boolean changed = composerImpl.i(context);
            Object objRememberedValue = composerImpl.O();
            if (changed || objRememberedValue == a0.k_2.a) {
                objRememberedValue = new SystemIntentLambda(context, 1);
                composerImpl.m0(objRememberedValue);
            }
            Function0 clickAction = (Function0) objRememberedValue;
            composerImpl.q(false);
            // `z_2.i` wraps `C0_2.a` with the action first, and `v.c_2.B(…, 24, 8)` is applied to
            // the result. Swapping the two calls changes which modifier wraps which.
            F6.b("Allow exact timing for on-time updates →", v.c_2.B(z_2.i(baseModifier, false, null, clickAction, 15), 24, 8), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, 6, 0, 131064);
        }
        return Unit.INSTANCE;
    }
}
