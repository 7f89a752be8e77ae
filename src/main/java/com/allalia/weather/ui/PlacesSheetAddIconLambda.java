/*
 * Singleton two-argument callback that passes the z3.a_2.q() image, with a null second argument,
 * to f3_2.a, or calls U() when the flags masked by 3 equal 2 and D() returns true.
 */
package com.allalia.weather.ui;

import U.f3_2;

import a0.J_2;
import a0.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class PlacesSheetAddIconLambda implements Function2 {
    public static final PlacesSheetAddIconLambda INSTANCE = new PlacesSheetAddIconLambda();

    public PlacesSheetAddIconLambda() {
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        l_2 composer = (l_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        if ((changed & 3) != 2 || !((J_2) composer).D()) {
            // The long argument is 0L here, whereas the NowScreen and places icon callbacks read
            // theirs from the composer.
            f3_2.a(z3.a_2.q(), null, null, 0L, composer, 48, 12);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
