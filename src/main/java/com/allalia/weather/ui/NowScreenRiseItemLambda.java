/*
 * Singleton callback for an x.b_2 receiver that emits the text "Current conditions" with a
 * modifier from v.c_2.E and a c1.Q_2 style read from the composer, or calls U() when the masked
 * flags equal 16 and D() is true.
 */
package com.allalia.weather.ui;

import U.F6;
import U.J3_2;
import U.N3_2;

import a0.J_2;
import a0.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


final class NowScreenRiseItemLambda implements Function3 {
    public static final NowScreenRiseItemLambda INSTANCE = new NowScreenRiseItemLambda();

    public NowScreenRiseItemLambda() {
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        x.b_2 scope = (x.b_2) scopeObject;
        l_2 composer = (l_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$riseItem");
        if ((changed & 17) != 16 || !((J_2) composer).D()) {
            J_2 composerImpl = (J_2) composer;
            // The style is the b.h field of the J3_2 that k(N3_2.b) returns, so it follows
            // whatever the composer provides rather than being fixed here.
            c1.Q_2 textStyle = ((J3_2) composerImpl.k(N3_2.b)).b.h;
            // Unlike the other text calls, this one passes both a modifier and a style, so its
            // trailing int arguments differ as well.
            F6.b("Current conditions", v.c_2.E(q0.n_2.a, 8.0F, 8.0F, 0.0F, 0.0F, 12), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 54, 0, 131068);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
