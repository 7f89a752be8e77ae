/*
 * Draws the data-credit line with the theme's b.o style, the a.s color and a modifier padded by 8.
 * Both theme values come from composerImpl.k(N3_2.b), and the first argument is never read.
 */
package com.allalia.weather.ui;

import U.F6;
import U.J3_2;
import U.N3_2;

import a0.J_2;
import a0.e1_2;

import c1.Q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;


final class ComposableSingletons$TownsScreenKt$lambda$_767184144$1 implements Function3 {
    public static final ComposableSingletons$TownsScreenKt$lambda$_767184144$1 INSTANCE = new ComposableSingletons$TownsScreenKt$lambda$_767184144$1();

    public ComposableSingletons$TownsScreenKt$lambda$_767184144$1() {
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        J_2 skippingComposer;
        // Skips only when (changed & 17) == 16 and D() is true; for example 18 may skip, while 17
        // always draws.
        if ((changed & 17) == 16 && (skippingComposer = (J_2) composer).D()) {
            skippingComposer.U();
        } else {
            e1_2 themeLocal = N3_2.b;
            J_2 composerImpl = (J_2) composer;
            Q_2 style = ((J3_2) composerImpl.k(themeLocal)).b.o;
            long color = ((J3_2) composerImpl.k(themeLocal)).a.s;
            // Compared with the 6 and 131066 masks in the sibling themed text call, supplying a
            // modifier here changes 6 to 54 and 131066 to 131064, so these masks move with which
            // arguments are given.
            F6.b("Forecast data: NOAA HRRR & GFS, ECMWF open data, Environment Canada GDPS & RDPS, Google WeatherNext — via Ridgeline Data. Zmanim via Hebcal.", v.c_2.A(q0.n_2.a, 8), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, 54, 0, 131064);
        }
        return Unit.INSTANCE;
    }
}
