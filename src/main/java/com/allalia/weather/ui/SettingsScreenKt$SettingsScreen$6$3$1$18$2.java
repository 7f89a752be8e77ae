/*
 * Builds the text shown under the battery row as a column. The `off` flag is fixed when the object
 * is created, and it picks both the message and its colour. A second hint line is added only when
 * `K4.r_2.M` returns true for `Build.MANUFACTURER` and "samsung". Each `b0` call here is matched
 * by a later `q(false)`.
 */
package com.allalia.weather.ui;

import U.F6;
import U.J3_2;
import U.N3_2;

import a0.J_2;
import a0.e1_2;
import a0.r0_2;
import a0.r_2;

import android.os.Build;

import c1.Q_2;

import v.x_2;
import v.y_2;

import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SettingsScreenKt$SettingsScreen$6$3$1$18$2 implements Function2 {

    /**
     * True when the battery exemption is missing, because the parent row passes
     * `!getBatteryExempt()`. It chooses both the message wording and the colour.
     */
    final boolean off;

    public SettingsScreenKt$SettingsScreen$6$3$1$18$2(boolean z) {
        this.off = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        J_2 skipComposer;
        // The skip check needs the low two bits of the flags to be exactly 2 and `D()` to return
        // true. For example, flags 2 can take `U()` instead of drawing, while 3 or 0 always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (J_2) composer).D()) {
            skipComposer.U();
        } else {
            q0.n_2 modifierCompanion = q0.n_2.a;
            y_2 columnMeasurePolicy = x_2.a(v.j_2.c, q0.b_2.r, composer, 0);
            J_2 composerImpl = (J_2) composer;
            // The hash of `T_2` is computed here and passed later as the value for `R0.g_2.g`.
            int i = Long.hashCode(composerImpl.T_2);
            r0_2 localMap = composerImpl.m();
            q0.q_2 modifierMaterialize = q0.a_2.c(composer, modifierCompanion);
            R0.h_2.b.getClass();
            R0.f_2 nodeFactory = R0.g_2.b;
            // Inlined column: emit the layout node, then apply its properties
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.p0();
            }
            r_2.D(R0.g_2.f, composer, columnMeasurePolicy);
            r_2.D(R0.g_2.e, composer, localMap);
            Integer numValueOf = Integer.valueOf(i);
            r_2.D(R0.g_2.g, composer, numValueOf);
            r_2.z(composer, R0.g_2.h);
            r_2.D(R0.g_2.d, composer, modifierMaterialize);
            boolean z = this.off;
            // When `off` is true, the text explains the problem and invites a tap; when it is
            // false, it confirms the updates are not held back.
            String str = z ? "Off. Android may delay updates while your phone is idle. Tap to let CWX run in the background" : "On. Android won't hold back the 15-min updates";
            composerImpl.b0(-240446175);
            // The off state takes field `w` of the `a` scheme read through `N3_2.b`, and the on
            // state uses the constant `t_2.k`. The scheme is read only on the off path, inside the
            // `b0`/`q(false)` pair.
            long j = z ? ((J3_2) composerImpl.k(N3_2.b)).a.w : t_2.k;
            composerImpl.q(false);
            F6.b(str, null, j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
            composerImpl.b0(-240442913);
            // The `b0` just above is opened whether or not this branch runs, and the `q(false)`
            // after the branch closes it, so both paths go through the same pair.
            if (K4.r_2.M(Build.MANUFACTURER, "samsung")) {
                e1_2 compositionLocal = N3_2.b;
                Q_2 style = ((J3_2) composerImpl.k(compositionLocal)).b.l;
                long color = ((J3_2) composerImpl.k(compositionLocal)).a.s;
                // Style `b.l` and colour `a.s` both come from the same `N3_2.b` lookup as the main
                // line. `v.c_2.E` gets `4` as its only non-zero value.
                F6.b("On Samsung, also open Settings → Battery → Background usage limits → Never sleeping apps and add CWX.", v.c_2.E(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 131064);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        }
        return Unit.INSTANCE;
    }
}
