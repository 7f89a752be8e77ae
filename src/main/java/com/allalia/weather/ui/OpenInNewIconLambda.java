/*
 * Passes the value from f5.k_2.s() to f3_2.a on each run, caching nothing. When the low two flag
 * bits equal 2 and D() is true, it calls U() instead.
 */
package com.allalia.weather.ui;

import U.f3_2;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class OpenInNewIconLambda implements Function2 {
    public static final OpenInNewIconLambda INSTANCE = new OpenInNewIconLambda();

    public OpenInNewIconLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 $composer = (a0.l_2) obj;
        int $changed = ((Number) obj2).intValue();
        J_2 composerImpl;
        if (($changed & 3) != 2 || !(composerImpl = (J_2) $composer).D()) {
            // f5.k_2.s() is called anew on every run of this branch.
            f3_2.a(f5.k_2.s(), null, null, 0L, $composer, 48, 12);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
