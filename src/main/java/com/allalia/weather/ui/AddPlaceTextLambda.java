/*
 * Hands the fixed string "Add a place" to F6.b. When the low two flag bits equal 2 and D() is
 * true, it calls U() on the J_2 cast of the first argument instead.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class AddPlaceTextLambda implements Function2 {
    public static final AddPlaceTextLambda INSTANCE = new AddPlaceTextLambda();

    public AddPlaceTextLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 $composer = (a0.l_2) obj;
        int $changed = ((Number) obj2).intValue();
        J_2 composerImpl;
        // With flags 0 the test is true at once, so the J_2 cast is skipped.
        if (($changed & 3) != 2 || !(composerImpl = (J_2) $composer).D()) {
            F6.b("Add a place", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
