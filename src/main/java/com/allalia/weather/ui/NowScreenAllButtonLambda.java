/*
 * Singleton callback taking a z0_2 receiver, a composer and an int of flags; it hands the label
 * "All" and then the M_2.q() icon to the composer, or calls U() instead.
 */
package com.allalia.weather.ui;

import E2.M_2;

import U.F6;
import U.f3_2;

import a0.J_2;
import a0.l_2;


import v.z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class NowScreenAllButtonLambda implements Function3 {
    public static final NowScreenAllButtonLambda INSTANCE = new NowScreenAllButtonLambda();

    public NowScreenAllButtonLambda() {
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        z0_2 scope = (z0_2) scopeObject;
        l_2 composer = (l_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // Only the bits under mask 17 count: flags of 16 leave the choice to D(), while flags of 0
        // or 17 emit both items without asking D().
        if ((changed & 17) != 16 || !((J_2) composer).D()) {
            F6.b("All", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            f3_2.a(M_2.q(), null, null, 0L, composer, 48, 12);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
