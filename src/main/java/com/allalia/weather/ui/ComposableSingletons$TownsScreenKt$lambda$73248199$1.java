/*
 * Draws the sentence about snow and rain totals using the theme's b.k text style and a.s color,
 * both read through composerImpl.k(N3_2.b). The first argument is never read, and the change mask
 * only decides between drawing and skipping.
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


final class ComposableSingletons$TownsScreenKt$lambda$73248199$1 implements Function3 {
    public static final ComposableSingletons$TownsScreenKt$lambda$73248199$1 INSTANCE = new ComposableSingletons$TownsScreenKt$lambda$73248199$1();

    public ComposableSingletons$TownsScreenKt$lambda$73248199$1() {
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        J_2 skippingComposer;
        // Skips only when (changed & 17) == 16 and D() is true; for example 18 gives 16 and may
        // skip, while 17 always draws.
        if ((changed & 17) == 16 && (skippingComposer = (J_2) composer).D()) {
            skippingComposer.U();
        } else {
            e1_2 themeLocal = N3_2.b;
            J_2 composerImpl = (J_2) composer;
            Q_2 style = ((J3_2) composerImpl.k(themeLocal)).b.k;
            // The theme is read twice, once for the style and once for the color; the 131066 mask
            // accompanies the supplied color, as in the other themed text calls.
            F6.b("Snow and rain totals for our towns, from up to six weather models, in plain English.", null, ((J3_2) composerImpl.k(themeLocal)).a.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, 6, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
