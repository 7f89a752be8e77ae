/*
 * Composable body that passes a remembered RadarWebAction for the held RadarWeb, together with a
 * lambda from ComposableSingletons$RadarScreenKt, to E_2.f. It follows the same remember steps as
 * RadarAnimatedContent but with action code 2. Its body is skipped when the low two bits of
 * changedArg equal 2 and D() returns true.
 */
package com.allalia.weather.ui;

import U.E_2;

import app.ui.lambda.RadarWebAction;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


final class RadarFabContent implements Function2 {
    final RadarWeb $web;
    public RadarFabContent(final RadarWeb $web) {
        this.$web = $web;
    }
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final a0.l_2 composer = (a0.l_2) composerArg;
        J_2 skipComposer;
        if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (J_2) composer).D()) {
            skipComposer.U();
        } else {
            final J_2 composerImpl = (J_2) composer;
            composerImpl.b0(5004770);
            final RadarWeb web = this.$web;
            final boolean changed = composerImpl.g(web);
            Object remembered = composerImpl.O();
            // Remember the click action per RadarWeb instance.
            if (changed || remembered == a0.k_2.a) {
                // Rebuilt only when web changed or nothing was stored yet; otherwise the same
                // action object is handed to E_2.f on every call.
                remembered = new RadarWebAction(web, 2);
                composerImpl.m0(remembered);
            }
            final Function0 onClick = (Function0) remembered;
            composerImpl.q(false);
            E_2.f(onClick, null, false, null, null, null, null,
                    ComposableSingletons$RadarScreenKt.getLambda$1805704704$app_release(), composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
