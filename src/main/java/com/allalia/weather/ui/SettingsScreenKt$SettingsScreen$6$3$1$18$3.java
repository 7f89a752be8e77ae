/*
 * Chooses the icon for the battery row from `off`. When true, it passes `f5.k_2.s()` with scheme
 * colour `a.s` to `f3_2.a`; when false, it passes `f5.k_2.o()` with colour `a.a`.
 */
package com.allalia.weather.ui;

import U.J3_2;
import U.N3_2;
import U.f3_2;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class SettingsScreenKt$SettingsScreen$6$3$1$18$3 implements Function2 {

    final boolean off;

    public SettingsScreenKt$SettingsScreen$6$3$1$18$3(boolean z) {
        this.off = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        J_2 skipComposer;
        if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (J_2) composer).D()) {
            skipComposer.U();
        } else {
            boolean z = this.off;
            E0.f_2 icon = z ? f5.k_2.s() : f5.k_2.o();
            J_2 composerImpl;
            long j;
            // The two branches open `b0` with different integers but share the single `q(false)`
            // after them. A branch added here must keep that one close.
            if (z) {
                composerImpl = (J_2) composer;
                composerImpl.b0(-1827080546);
                j = ((J3_2) composerImpl.k(N3_2.b)).a.s;
            } else {
                composerImpl = (J_2) composer;
                composerImpl.b0(-1827079019);
                j = ((J3_2) composerImpl.k(N3_2.b)).a.a;
            }
            composerImpl.q(false);
            f3_2.a(icon, null, null, j, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
