/*
 * Renders the fixed caption "Use my current location" with a single F6.b call that receives the
 * composer. When the low two flag bits equal 2 and D() holds, only U() runs; both paths return
 * Unit.INSTANCE.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class UseCurrentLocationText implements Function2 {
    public static final UseCurrentLocationText INSTANCE = new UseCurrentLocationText();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        a0.l_2 composer = (a0.l_2) composerArg;
        J_2 composerImpl;
        // For example, changedArg 10 gives 10 & 3 = 2 and consults D(), while 9 gives 1 and always
        // draws.
        if (((((Number) changedArg)
                        .intValue()
                        & 3)
                == 2)
                && (composerImpl = (J_2) composer).D())
            composerImpl.U();
        else {
            // F6.b takes 18 positional arguments: the caption first and the composer fifteenth.
            // Every slot in between is a literal null, zero or false, so the order must be kept
            // exactly.
            F6.b(
                    "Use my current location",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    262142);
        }
        return Unit.INSTANCE;
    }

    /**
     * Since no instance fields exist, an instance made here behaves the same as INSTANCE.
     */
    public UseCurrentLocationText() {}
}
