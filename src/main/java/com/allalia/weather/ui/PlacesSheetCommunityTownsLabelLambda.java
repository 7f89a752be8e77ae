/*
 * Singleton callback for an x.b_2 receiver that hands "Community towns" to
 * PlacesSheetKt.SectionLabel, with null as the second argument and 6 as the last.
 */
package com.allalia.weather.ui;

import a0.J_2;
import a0.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


final class PlacesSheetCommunityTownsLabelLambda implements Function3 {
    public static final PlacesSheetCommunityTownsLabelLambda INSTANCE = new PlacesSheetCommunityTownsLabelLambda();

    public PlacesSheetCommunityTownsLabelLambda() {
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        x.b_2 scope = (x.b_2) scopeObject;
        l_2 composer = (l_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // A null receiver throws here, before SectionLabel runs.
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Flags of 16 under mask 17 leave the choice to D(); other values, such as 1, call
        // SectionLabel.
        if ((changed & 17) != 16 || !((J_2) composer).D()) {
            PlacesSheetKt.SectionLabel("Community towns", null, composer, 6);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
