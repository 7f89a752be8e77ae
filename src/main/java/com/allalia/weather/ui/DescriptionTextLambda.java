/*
 * Passes one long description string to F6.b, with every other argument fixed. When the low two
 * flag bits equal 2 and D() is true, it calls U() instead.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class DescriptionTextLambda implements Function2 {
    public static final DescriptionTextLambda INSTANCE = new DescriptionTextLambda();

    public DescriptionTextLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 $composer = (a0.l_2) obj;
        int $changed = ((Number) obj2).intValue();
        J_2 composerImpl;
        // For flags 2, 2 & 3 is 2, so the text call runs only if D() returns false.
        if (($changed & 3) != 2 || !(composerImpl = (J_2) $composer).D()) {
            F6.b("Clock & weather, weather now, next hours, rain & alerts. How to add them, and each one's colors", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
