/*
 * Singleton callback that emits the text "Try again" for a z0_2 receiver; the NowScreen holder
 * stores it under key -15783283.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import a0.l_2;


import v.z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class NowScreenTryAgainButtonLambda implements Function3 {
    public static final NowScreenTryAgainButtonLambda INSTANCE = new NowScreenTryAgainButtonLambda();

    public NowScreenTryAgainButtonLambda() {
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        z0_2 scope = (z0_2) scopeObject;
        l_2 composer = (l_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The receiver name given here differs from the TextButton callbacks, but the check
        // behaves the same way: a null receiver throws before any output.
        Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
        // Flags 16 mask to 16 and defer to D(); flags 0 mask to 0 and emit the text.
        if ((changed & 17) != 16 || !((J_2) composer).D()) {
            F6.b("Try again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
