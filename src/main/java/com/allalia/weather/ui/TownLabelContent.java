/*
 * Composable label content that shows one captured town's label through F6.b, skipping via U()
 * when the changed bits and D() allow it.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;

import com.allalia.weather.data.Community;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class TownLabelContent implements Function2 {
    final Community.Town $town;

    public TownLabelContent(Community.Town town) {
        this.$town = town;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        a0.l_2 composer = (a0.l_2)composerArg;
        int changed = ((Number)changedArg).intValue();
        // Uses mask 3 against 2, unlike the three-argument row contents, which test mask 17
        // against 16.
        if ((changed & 3) == 2 && ((J_2)composer).D()) {
            ((J_2)composer).U();
        } else {
            F6.b(this.$town.getLabel(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }

        return Unit.INSTANCE;
    }
}
