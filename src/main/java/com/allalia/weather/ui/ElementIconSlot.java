/*
 * Stateless callback that draws the image from N2.f_2.r() through f3_2.a with a null second
 * argument, or calls U() instead when the flag test and D() allow skipping. It returns
 * Unit.INSTANCE.
 */
package com.allalia.weather.ui;

import U.f3_2;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class ElementIconSlot implements Function2 {
    public static final ElementIconSlot INSTANCE = new ElementIconSlot();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        a0.l_2 composer = (a0.l_2) composerArg;
        J_2 composerImpl;
        // Only a low-bit value of 2 (for example changedArg 2 or 6) leads to the D() check; any
        // other value draws immediately.
        if (((((Number) changedArg)
                        .intValue()
                        & 3)
                == 2)
                && (composerImpl = (J_2) composer).D())
            composerImpl.U();
        else {
            f3_2.a(N2.f_2.r(), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    public ElementIconSlot() {}
}
