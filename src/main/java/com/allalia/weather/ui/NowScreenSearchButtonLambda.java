/*
 * Singleton callback that emits the text "Search a city" for a z0_2 receiver; unlike the All and
 * Forecast callbacks, no icon follows it.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import a0.l_2;


import v.z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class NowScreenSearchButtonLambda implements Function3 {
    public static final NowScreenSearchButtonLambda INSTANCE = new NowScreenSearchButtonLambda();

    public NowScreenSearchButtonLambda() {
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        z0_2 scope = (z0_2) scopeObject;
        l_2 composer = (l_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // Flags of 16 under mask 17 defer to D(); any other masked value, such as 0, emits the
        // text.
        if ((changed & 17) != 16 || !((J_2) composer).D()) {
            F6.b("Search a city", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        } else {
            ((J_2) composer).U();
        }
        // Unit.INSTANCE satisfies the Object return type of Function3; callers get no data back.
        return Unit.INSTANCE;
    }
}
