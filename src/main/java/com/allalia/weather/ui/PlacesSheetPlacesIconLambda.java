/*
 * Singleton callback that passes the N2.f_2.t() image to f3_2.a along with a long read from the
 * composer, or calls U() when the flags and D() allow.
 */
package com.allalia.weather.ui;

import U.J3_2;
import U.N3_2;
import U.f3_2;

import a0.J_2;
import a0.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class PlacesSheetPlacesIconLambda implements Function2 {
    public static final PlacesSheetPlacesIconLambda INSTANCE = new PlacesSheetPlacesIconLambda();

    public PlacesSheetPlacesIconLambda() {
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        l_2 composer = (l_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        if ((changed & 3) != 2 || !((J_2) composer).D()) {
            // The long is the a.a field of the J3_2 from k(N3_2.b), which is a different field
            // from the a.s that the NowScreen icon reads.
            f3_2.a(N2.f_2.t(), null, null, ((J3_2) ((J_2) composer).k(N3_2.b)).a.a, composer, 48, 4);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
