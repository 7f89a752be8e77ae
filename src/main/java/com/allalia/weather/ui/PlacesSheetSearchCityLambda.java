/*
 * Singleton two-argument callback that emits the text "Search for a city"; unlike the NowScreen
 * "Search a city" callback, it takes no receiver.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import a0.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class PlacesSheetSearchCityLambda implements Function2 {
    public static final PlacesSheetSearchCityLambda INSTANCE = new PlacesSheetSearchCityLambda();

    public PlacesSheetSearchCityLambda() {
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        l_2 composer = (l_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Flags of 2 under mask 3 defer to D(); flags of 0 emit the text.
        if ((changed & 3) != 2 || !((J_2) composer).D()) {
            F6.b("Search for a city", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
