/*
 * Passes E4.b_2.l() and the string "Remove" to f3_2.a. When the low two flag bits equal 2 and D()
 * is true, it calls U() instead.
 */
package com.allalia.weather.ui;

import U.f3_2;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class RemoveButtonLambda implements Function2 {
    public static final RemoveButtonLambda INSTANCE = new RemoveButtonLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 $composer = (a0.l_2) obj;
        int $changed = ((Number) obj2).intValue();
        J_2 composerImpl;
        // Flags 3 give 3 & 3 = 3, which is not 2, so the call below runs without D() being asked.
        if (($changed & 3) != 2 || !(composerImpl = (J_2) $composer).D()) {
            f3_2.a(E4.b_2.l(), "Remove", null, 0L, $composer, 48, 12);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }

    public RemoveButtonLambda() {
    }
}
