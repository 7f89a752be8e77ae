/*
 * Renders the "Storm Center" settings row. On first use it builds an icon named Outlined.Cyclone
 * from two separately registered paths, each with its own fill of the same color value t_2.b. It
 * then caches the result in the static field a0_2.b. The click handler comes from the caller and
 * is passed straight through, with no slot caching. Apart from the null check on the scope,
 * nothing else is read or stored.
 */
package com.allalia.weather.ui;

import E0.I_2;

import a0.J_2;

import androidx.glance.appwidget.protobuf.a0_2;


import x0.U_2;
import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class StormCenterRowContent implements Function3 {
    /**
     * Caller-supplied click handler, forwarded unchanged to SettingsGroupRow on every pass without
     * the slot caching that the other rows use.
     */
    final Function0 $onStorms;

    public StormCenterRowContent(Function0 onStorms) {
        this.$onStorms = onStorms;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        x.b_2 scope = (x.b_2)scopeArg;
        a0.l_2 composer = (a0.l_2)composerArg;
        int changed = ((Number)changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$riseItem");
        if ((changed & 17) == 16 && ((J_2)composer).D()) {
            ((J_2)composer).U();
        } else {
            // Build the outlined cyclone icon once and cache it
            if (a0_2.b == null) {
                E0.e_2 iconBuilder = new E0.e_2("Outlined.Cyclone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = I_2.a;
                long black = t_2.b;
                U_2 innerFill = new U_2(black);
                // Inner path seeded by C4.k_2.c at (12, 8). It holds two groups, each ended by
                // e(), and is registered with its own fill before the outer path is started.
                E0.g_2 innerPath = C4.k_2.c(12.0F, 8.0F);
                innerPath.g(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                innerPath.g(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
                innerPath.g(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                innerPath.f(16.0F, 9.79F, 14.21F, 8.0F, 12.0F, 8.0F);
                innerPath.e();
                innerPath.m(12.0F, 14.0F);
                innerPath.g(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                innerPath.g(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                innerPath.o(2.0F, 0.9F, 2.0F, 2.0F);
                innerPath.f(14.0F, 13.1F, 13.1F, 14.0F, 12.0F, 14.0F);
                innerPath.e();
                E0.e_2.b(iconBuilder, innerPath.a, innerFill, 1.0F, null, 1.0F, 0, 14336);
                // Second fill object with the same color value; the icon ends up with two
                // registered paths rather than one combined path.
                U_2 outerFill = new U_2(black);
                E0.g_2 outerPath = new E0.g_2(0);
                outerPath.m(22.0F, 7.47F);
                outerPath.r(5.35F);
                outerPath.f(20.05F, 4.77F, 16.56F, 4.0F, 12.0F, 4.0F);
                outerPath.f(9.85F, 4.0F, 7.89F, 4.86F, 6.46F, 6.24F);
                outerPath.f(6.59F, 5.39F, 6.86F, 3.84F, 7.47F, 2.0F);
                outerPath.i(5.35F);
                outerPath.f(4.77F, 3.95F, 4.0F, 7.44F, 4.0F, 12.0F);
                outerPath.g(0.0F, 2.15F, 0.86F, 4.11F, 2.24F, 5.54F);
                outerPath.g(-0.85F, -0.14F, -2.4F, -0.4F, -4.24F, -1.01F);
                outerPath.s(2.12F);
                outerPath.f(3.95F, 19.23F, 7.44F, 20.0F, 12.0F, 20.0F);
                outerPath.g(2.15F, 0.0F, 4.11F, -0.86F, 5.54F, -2.24F);
                outerPath.g(-0.14F, 0.85F, -0.4F, 2.4F, -1.01F, 4.24F);
                outerPath.j(2.12F);
                outerPath.f(19.23F, 20.05F, 20.0F, 16.56F, 20.0F, 12.0F);
                outerPath.g(0.0F, -2.15F, -0.86F, -4.11F, -2.24F, -5.54F);
                outerPath.f(18.61F, 6.59F, 20.16F, 6.86F, 22.0F, 7.47F);
                outerPath.e();
                // Second group of the outer path: it starts at (12, 18), and its final n(...) call
                // also ends at (12, 18) before e().
                outerPath.m(12.0F, 18.0F);
                outerPath.g(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                outerPath.o(2.69F, -6.0F, 6.0F, -6.0F);
                outerPath.o(6.0F, 2.69F, 6.0F, 6.0F);
                outerPath.n(15.31F, 18.0F, 12.0F, 18.0F);
                outerPath.e();
                E0.e_2.b(iconBuilder, outerPath.a, outerFill, 1.0F, null, 1.0F, 0, 14336);
                // Both paths are added before c() runs, so the cached icon contains the inner and
                // outer shapes together.
                a0_2.b = iconBuilder.c();
            }

            E0.f_2 icon = a0_2.b;
            SettingsScreenKt.SettingsGroupRow(icon, "Storm Center", "Hurricanes and tropical storms", 2, 6, this.$onStorms, composer, 28080);
        }

        return Unit.INSTANCE;
    }
}
