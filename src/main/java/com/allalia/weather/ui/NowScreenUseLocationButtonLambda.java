/*
 * Singleton callback that emits "Use location" as text for a z0_2 receiver, with the same flag
 * test and U() fallback as the other text callbacks.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import a0.l_2;


import v.z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class NowScreenUseLocationButtonLambda implements Function3 {
    public static final NowScreenUseLocationButtonLambda INSTANCE = new NowScreenUseLocationButtonLambda();

    public NowScreenUseLocationButtonLambda() {
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        z0_2 scope = (z0_2) scopeObject;
        l_2 composer = (l_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Throws on a null receiver, so the composer receives nothing in that case.
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // Example: flags 48 mask to 16 and defer to D(); flags 49 mask to 17 and emit the text.
        if ((changed & 17) != 16 || !((J_2) composer).D()) {
            F6.b("Use location", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
