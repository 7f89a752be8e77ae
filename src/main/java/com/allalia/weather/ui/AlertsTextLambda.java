/*
 * Passes the label "My alerts" to F6.b. When the low two flag bits equal 2 and D() is true, it
 * calls U() instead.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class AlertsTextLambda implements Function2 {
    public static final AlertsTextLambda INSTANCE = new AlertsTextLambda();

    public AlertsTextLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 $composer = (a0.l_2) obj;
        int $changed = ((Number) obj2).intValue();
        J_2 composerImpl;
        // Flags 6 give 6 & 3 = 2, so D() decides; flags 1 go straight to the text call.
        if (($changed & 3) != 2 || !(composerImpl = (J_2) $composer).D()) {
            F6.b("My alerts", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
