/*
 * Content lambda for a town row's label. Unless the skip condition holds, it reads the town's
 * label and passes it to F6.b with a color from the theme value read through N3_2.b. That color is
 * field a.a when the row is selected and a.q otherwise.
 */
package com.allalia.weather.ui;

import U.F6;
import U.J3_2;
import U.N3_2;

import a0.J_2;

import com.allalia.weather.data.Community;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class SetupScreenKt$SetupScreen$1$1$1$1$1$1$2$2 implements Function2 {
    final Community.Town town;
    final boolean on;

    public SetupScreenKt$SetupScreen$1$1$1$1$1$1$2$2(Community.Town town, boolean on) {
        this.town = town;
        this.on = on;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        J_2 composerImpl;
        // The body is skipped only when the low two bits of the flags equal 2 and D() returns
        // true; any other value, e.g. flags 0 or 3, runs the else branch and redraws the label.
        if ((((Number) changedObj).intValue() & 3) == 2 && (composerImpl = (J_2) composer).D()) {
            composerImpl.U();
        } else {
            String label = this.town.getLabel();
            J_2 impl;
            long color;
            if (this.on) {
                impl = (J_2) composer;
                // Each branch calls b0 with its own key, and both fall through to the single
                // q(false) after the if, so exactly one b0 call is paired with it on every path.
                impl.b0(1582067754);
                color = ((J3_2) impl.k(N3_2.b)).a.a;
            } else {
                impl = (J_2) composer;
                impl.b0(1582069004);
                color = ((J3_2) impl.k(N3_2.b)).a.q;
            }
            impl.q(false);
            F6.b(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
        }
        return Unit.INSTANCE;
    }
}
