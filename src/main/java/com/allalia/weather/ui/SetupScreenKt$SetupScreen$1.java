/*
 * Outermost content of the setup screen. It makes a fill-size modifier adjusted by v.c_2.J with
 * the l field of v.b_2.e(composer). It then hands a new SetupScreenKt$SetupScreen$1$1, carrying
 * all five captured inputs, to v.c_2.a. Like the nested lambdas, it skips its body only when the
 * low two bits of the flags equal 2 and D() is true.
 */
package com.allalia.weather.ui;

import a0.J_2;

import java.util.WeakHashMap;


import v.C0_2;
import v.G_2;
import v.N0;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class SetupScreenKt$SetupScreen$1 implements Function2 {
    final String picked;
    final Function1 onPick;
    final boolean locationAllowed;
    final Function0 onAllowLocation;
    final Function0 onContinue;

    public SetupScreenKt$SetupScreen$1(String picked, Function1 onPick, boolean locationAllowed, Function0 onAllowLocation, Function0 onContinue) {
        this.picked = picked;
        this.onPick = onPick;
        this.locationAllowed = locationAllowed;
        this.onAllowLocation = onAllowLocation;
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        J_2 composerImpl;
        if ((((Number) changedObj).intValue() & 3) == 2 && (composerImpl = (J_2) composer).D()) {
            composerImpl.U();
        } else {
            G_2 fillSize = C0_2.c;
            WeakHashMap insetsCache = N0.w;
            q0.q_2 modifier = v.c_2.J(fillSize, v.b_2.e(composer).l);
            // The five values pass through unchanged; this class never reads them itself.
            v.c_2.a(modifier, null, k0.f_2.e(1934457810, new SetupScreenKt$SetupScreen$1$1(this.picked, this.onPick, this.locationAllowed, this.onAllowLocation, this.onContinue), composer), composer, 3072,
                    6);
        }
        return Unit.INSTANCE;
    }
}
