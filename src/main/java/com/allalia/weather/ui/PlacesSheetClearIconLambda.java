/*
 * Singleton callback that passes the E4.b_2.l() image to f3_2.a with the string "Clear" as its
 * second argument.
 */
package com.allalia.weather.ui;

import U.f3_2;

import a0.J_2;
import a0.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class PlacesSheetClearIconLambda implements Function2 {
    public static final PlacesSheetClearIconLambda INSTANCE = new PlacesSheetClearIconLambda();

    public PlacesSheetClearIconLambda() {
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        l_2 composer = (l_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Flags of 2 under mask 3 defer to D(); flags of 1 or 3 emit straight away.
        if ((changed & 3) != 2 || !((J_2) composer).D()) {
            // The remove callback passes the same image; only the string argument differs between
            // the two.
            f3_2.a(E4.b_2.l(), "Clear", null, 0L, composer, 48, 12);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
