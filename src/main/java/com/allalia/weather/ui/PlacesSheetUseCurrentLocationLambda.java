/*
 * Singleton two-argument callback that emits the text "Use my current location", or calls U() on
 * the composer when the masked flags equal 2 and D() is true.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import a0.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class PlacesSheetUseCurrentLocationLambda implements Function2 {
    public static final PlacesSheetUseCurrentLocationLambda INSTANCE = new PlacesSheetUseCurrentLocationLambda();

    public PlacesSheetUseCurrentLocationLambda() {
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        l_2 composer = (l_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Example: flags 6 mask to 2 and defer to D(); flags 4 mask to 0 and emit the text.
        if ((changed & 3) != 2 || !((J_2) composer).D()) {
            F6.b("Use my current location", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
