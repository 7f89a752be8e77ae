/*
 * Three-argument callback that keeps only the label it was built with. On each invoke it either
 * calls U() and returns at once, or makes a b0 call keyed -904655708 followed immediately by
 * q(false), then passes the label to F6.b with 2 and 1 among the arguments.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;


final class ExpressiveKt$ConnectedChoice$1$1$3 implements Function3 {
    final String $label;

    public ExpressiveKt$ConnectedChoice$1$1$3(boolean active, String label) {
        this.$label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int intValue;
        a0.l_2 composer = (a0.l_2) composerArg;
        intValue = ((Number) changedArg).intValue();
        // Bit 16 set and bit 1 clear in the flags, plus D() being true, is the only case that
        // skips the F6.b call.
        if ((intValue & 17) == 16) {
            J_2 impl = (J_2) composer;
            if (impl.D()) {
                impl.U();
                return Unit.INSTANCE;
            }
        }
        J_2 impl2 = (J_2) composer;
        impl2.b0(-904655708);
        impl2.q(false);
        F6.b(this.$label, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 28032, 233470);
        return Unit.INSTANCE;
    }
}
