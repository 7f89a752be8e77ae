/*
 * Stateless callback that casts composerArg to a0.l_2 and then either calls U() on it or draws the
 * image from M_2.q() through f3_2.a with a null second argument. It returns Unit.INSTANCE on both
 * paths.
 */
package com.allalia.weather.ui;

import E2.M_2;

import U.f3_2;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class AlertTopicIconSlot implements Function2 {
    public static final AlertTopicIconSlot INSTANCE = new AlertTopicIconSlot();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        a0.l_2 composer = (a0.l_2) composerArg;
        J_2 composerImpl;
        // Skips drawing only when changedArg & 3 equals 2 and D() returns true. For example, 6 & 3
        // = 2 goes on to test D(), while 7 & 3 = 3 always draws. Because of the short-circuit, the
        // cast to J_2 happens only after the bit test passes.
        if (((((Number) changedArg)
                        .intValue()
                        & 3)
                == 2)
                && (composerImpl = (J_2) composer).D())
            composerImpl.U();
        else {
            f3_2.a(M_2.q(), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    public AlertTopicIconSlot() {}
}
