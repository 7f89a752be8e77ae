/*
 * Singleton callback that passes the E4.b_2.l() image to f3_2.a with "Remove" as the second
 * argument.
 */
package com.allalia.weather.ui;

import U.f3_2;

import a0.J_2;
import a0.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class PlacesSheetRemoveIconLambda implements Function2 {
    public static final PlacesSheetRemoveIconLambda INSTANCE = new PlacesSheetRemoveIconLambda();

    public PlacesSheetRemoveIconLambda() {
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        l_2 composer = (l_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Only the low two bits count: flags 6 mask to 2 and defer to D(), while flags 7 mask to 3
        // and emit.
        if ((changed & 3) != 2 || !((J_2) composer).D()) {
            f3_2.a(E4.b_2.l(), "Remove", null, 0L, composer, 48, 12);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
