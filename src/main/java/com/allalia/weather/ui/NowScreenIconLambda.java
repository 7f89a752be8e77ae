/*
 * Singleton two-argument callback that passes the M_2.q() icon to f3_2.a together with a long
 * value read from the composer.
 */
package com.allalia.weather.ui;

import E2.M_2;

import U.J3_2;
import U.N3_2;
import U.f3_2;

import a0.J_2;
import a0.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class NowScreenIconLambda implements Function2 {
    public static final NowScreenIconLambda INSTANCE = new NowScreenIconLambda();

    public NowScreenIconLambda() {
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        l_2 composer = (l_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // This two-argument form tests mask 3 against 2: flags 2 defer to D(), while flags 0 or 3
        // emit the icon.
        if ((changed & 3) != 2 || !((J_2) composer).D()) {
            // The button callbacks pass 0L in this position; here the long comes from the a.s
            // field of the J3_2 fetched with k(N3_2.b).
            f3_2.a(M_2.q(), null, null, ((J3_2) ((J_2) composer).k(N3_2.b)).a.s, composer, 48, 4);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
