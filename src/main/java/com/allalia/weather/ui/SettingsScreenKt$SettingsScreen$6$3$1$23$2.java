/*
 * Renders the text for the background-location row. When `needsAlways` is true it shows a prompt
 * to allow location all the time, coloured with field `a.w` of the scheme; otherwise it shows an
 * explanation coloured with `t_2.k`.
 */
package com.allalia.weather.ui;

import U.F6;
import U.J3_2;
import U.N3_2;

import a0.J_2;


import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SettingsScreenKt$SettingsScreen$6$3$1$23$2 implements Function2 {

    /**
     * True only when follow-background is on but background permission is missing, as computed by
     * the parent row.
     */
    final boolean needsAlways;

    public SettingsScreenKt$SettingsScreen$6$3$1$23$2(boolean z) {
        this.needsAlways = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        J_2 skipComposer;
        if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (J_2) composer).D()) {
            skipComposer.U();
        } else {
            boolean z = this.needsAlways;
            String str = z ? "Only while the app is open. Tap to allow location “All the time”" : "Keeps your spot fresh for notifications when the app is closed";
            J_2 composerImpl = (J_2) composer;
            composerImpl.b0(795741301);
            // The scheme is read only on the prompt path; the `b0` and `q(false)` around this line
            // bracket that read.
            long j = z ? ((J3_2) composerImpl.k(N3_2.b)).a.w : t_2.k;
            composerImpl.q(false);
            F6.b(str, null, j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
        }
        return Unit.INSTANCE;
    }
}
