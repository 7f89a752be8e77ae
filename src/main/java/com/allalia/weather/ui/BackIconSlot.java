/*
 * Draws the image returned by x_2.t() through f3_2.a with the text "Back" as its second argument.
 * When changedArg & 3 is 2 and D() is true, it calls U() instead; both paths return Unit.INSTANCE.
 */
package com.allalia.weather.ui;

import F2.x_2;

import U.f3_2;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class BackIconSlot implements Function2 {
    public static final BackIconSlot INSTANCE = new BackIconSlot();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        a0.l_2 composer = (a0.l_2) composerArg;
        J_2 composerImpl;
        if (((((Number) changedArg)
                        .intValue()
                        & 3)
                == 2)
                && (composerImpl = (J_2) composer).D())
            composerImpl.U();
        else {
            f3_2.a(x_2.t(), "Back", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    public BackIconSlot() {}
}
